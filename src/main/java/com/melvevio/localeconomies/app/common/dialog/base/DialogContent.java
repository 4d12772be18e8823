/*
 * Serializable holder of two flags for a dialog: whether it is single and whether it can be
 * cancelled. Both are false until set.
 */
package com.melvevio.localeconomies.app.common.dialog.base;

import java.io.Serializable;

public class DialogContent implements Serializable {

    private boolean mIsSingle;

    private boolean mIsCancelable;

    public boolean isSingle() {
        return mIsSingle;
    }

    public void setSingle(boolean single) {
        this.mIsSingle = single;
    }

    public boolean isCancelable() {
        return mIsCancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.mIsCancelable = cancelable;
    }
}
