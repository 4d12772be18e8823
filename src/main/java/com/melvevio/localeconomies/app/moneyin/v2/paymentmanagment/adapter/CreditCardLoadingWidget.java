/*
 * Supplies the static placeholder row for the credit card section while cards load;
 * CreditCardSettingsAdapter adds it below the title and removes it once cards arrive.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.adapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel;

public class CreditCardLoadingWidget extends WidgetModel<CreditCardLoadingWidget.CreditCardLoadingHolder> {

    @Override
    protected CreditCardLoadingHolder createNewHolder() {
        return new CreditCardLoadingHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.widget_creditcard_loading;
    }

    /**
     * Has no views to look up, because nothing in the loading layout changes per bind.
     */
    public static class CreditCardLoadingHolder extends EpoxyHolder {
        @Override
        protected void bindView(View itemView) {

        }
    }
}
