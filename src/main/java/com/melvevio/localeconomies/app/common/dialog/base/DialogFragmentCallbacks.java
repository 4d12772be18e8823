package com.melvevio.localeconomies.app.common.dialog.base;

import java.io.Serializable;

/**
 * Marker interface for dialog callbacks
 */
public interface DialogFragmentCallbacks extends Serializable {
    // marker
}
