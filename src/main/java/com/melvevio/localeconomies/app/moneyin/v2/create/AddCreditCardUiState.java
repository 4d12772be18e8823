package com.melvevio.localeconomies.app.moneyin.v2.create;

import org.immutables.value.Value;

/**
 * A Ui state for the add credit card page.
 */
@Value.Immutable
public abstract class AddCreditCardUiState {

    /**
     * Drawable resource id of the card icon, chosen from the detected card type.
     */
    abstract int ccImage();

    abstract boolean isNextEnabled();

    abstract boolean showLoadingIndicator();

    abstract boolean shouldShowSeamlessPay();

    abstract boolean isSeamlessPayIsOn();
}
