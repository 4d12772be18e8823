/*
 * Abstract dialog content whose subclasses supply the subtitle, balance title, button text and
 * bottom text strings.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent;

public abstract class SeamlessPayConfirmationDialogContent extends DialogContent {

  abstract String getSubtitle();

  abstract String getBalanceTitle();

  abstract String getButtonText();

  abstract String getBottomText();
}
