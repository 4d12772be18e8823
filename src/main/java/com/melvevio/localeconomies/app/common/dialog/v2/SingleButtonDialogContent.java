/*
 * Carries the title, message and positive button texts that SingleButtonDialog.initContent copies
 * into its views; each stays null until set. The extra and cancelable flag the dialogs read come
 * from the DialogContent parent, and DoubleButtonDialogContent extends this class to add the
 * negative label.
 */
package com.melvevio.localeconomies.app.common.dialog.v2;

import com.melvevio.localeconomies.app.common.dialog.v2.base.DialogContent;

public class SingleButtonDialogContent extends DialogContent {
    private String mTitleText;
    private String mMessageText;
    private String mPositiveBtnText;

    public SingleButtonDialogContent() {
        super();
    }

    public String getPositiveBtnText() {
        return mPositiveBtnText;
    }

    public String getTitleText() {
        return mTitleText;
    }

    public String getMessageText() {
        return mMessageText;
    }

    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
    }

    public void setMessageText(String messageText) {
        this.mMessageText = messageText;
    }

    public void setPositiveBtnText(String positiveBtnText) {
        this.mPositiveBtnText = positiveBtnText;
    }
}
