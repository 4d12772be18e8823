/*
 * Serializable content stored in a dialog's arguments: a cancelable flag that is false unless set,
 * and an optional serializable extra that AlertDialogFragment passes back to the initiator on
 * dismissal.
 */
package com.melvevio.localeconomies.app.common.dialog.v2.base;

import java.io.Serializable;

public class DialogContent implements Serializable {

    private Serializable extra;
    private boolean isCancelable;

    public DialogContent() {
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public void setIsCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }


    public Serializable getExtra() {
        return extra;
    }

    public void setExtra(Serializable extra) {
        this.extra = extra;
    }
}
