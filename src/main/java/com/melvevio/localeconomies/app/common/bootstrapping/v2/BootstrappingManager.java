/*
 * Contract for bootstrapping a community: starting or retrying the process, tracking its state,
 * and reporting start, error and success to the registered listeners.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.network.models.Community;

public interface BootstrappingManager {
    enum BootstrapState {
        INIT,
        IN_PROGRESS,
        FAILED,
        SUCCESS
    }

    interface BootstrapListener {
        void onBootstrapStart(Community community);

        /**
         * Receives a message together with the BootstrapError that caused the failure.
         */
        void onBootstrapError(String errorMessage, BootstrapError error);

        void onBootstrapSuccess();
    }

    void performBootstrapping(Community community, boolean forceResetBootstrap, boolean showLoader);
    void performBootstrapping(Community community, boolean forceRefresh, boolean forceResetBootstrap, boolean fetchPermissionsFromLocation);
    void retryBootstrapping(boolean forceResetBootstrap);
    void addListener(BootstrapListener listener);
    void dispose();
    Community getCommunity();
}
