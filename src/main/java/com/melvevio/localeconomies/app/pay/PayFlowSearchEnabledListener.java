/*
 * Callback that tells the pay flow host whether its toolbar search bar should be enabled.
 */
package com.melvevio.localeconomies.app.pay;

public interface PayFlowSearchEnabledListener {
    void onSearchEnabledChanged(boolean searchEnabled);
}
