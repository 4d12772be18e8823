/*
 * Supplies bindings for the wallet screen. It provides a tab-bar flag read from remote config,
 * exposes WalletPresenter as the generic BasePresenter, and exposes WalletFragment as its own
 * WalletWidgetsCallbacks.
 */
package com.melvevio.localeconomies.app.main.wallet;

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigParameterKey;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.injection.qualifiers.IsNewTabBar;
import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

import dagger.Provides;

@dagger.Module
public class WalletFragmentModule {

    /**
     * Static, so no module instance is needed for this binding. It is unscoped, and the flag is
     * read from remote config each time it is provided.
     */
    @IsNewTabBar
    @Provides
    static boolean isNewTabBar(RemoteConfigProvider remoteConfigProvider) {
        return remoteConfigProvider.bool(RemoteConfigParameterKey.NEW_BOTTOM_TAB_BAR);
    }

    @Provides
    BasePresenter<WalletAction, WalletUiState> providePresenter(WalletPresenter walletPresenter) {
        return walletPresenter;
    }

    @Provides
    WalletWidgetsCallbacks provideWalletWidgetsCallbacks(WalletFragment fragment) {
        return fragment;
    }
}
