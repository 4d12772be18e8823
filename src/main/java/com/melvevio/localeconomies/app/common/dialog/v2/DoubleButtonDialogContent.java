/*
 * Adds the negative button label to the single-button content, so one object carries every text
 * DoubleButtonDialog.initContent reads; it stays null until set.
 */
package com.melvevio.localeconomies.app.common.dialog.v2;

public class DoubleButtonDialogContent extends SingleButtonDialogContent {
    private String mNegativeBtnText;

    public DoubleButtonDialogContent() {
        super();
    }

    public String getNegativeBtnText() {
        return mNegativeBtnText;
    }

    public void setNegativeBtnText(String negativeBtnText) {
        mNegativeBtnText = negativeBtnText;
    }
}
