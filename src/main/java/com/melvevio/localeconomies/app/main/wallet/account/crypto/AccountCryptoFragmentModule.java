/*
 * Dagger module for the crypto account screen, with every binding held in
 * CryptoChartFragmentScope. The presenter is built by hand from the interactor, the app context,
 * the remote config provider and the filter manager. The interactor interface is bound to its
 * Impl, and the fragment itself is exposed as the balance interaction interface. Because the
 * bindings are scoped, a component reuses one object of each.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto;

import android.content.Context;

import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.melvevio.localeconomies.app.injection.scopes.CryptoChartFragmentScope;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel.CryptoBalanceViewModelInteractionInterface;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module providing the presenter, interactor and interaction interface
 * of the crypto account screen.
 */
@Module
public class AccountCryptoFragmentModule {

  @CryptoChartFragmentScope
  @Provides
  AccountCryptoPresenter providePresenter(AccountCryptoInteractor interactor,
                                          @AppContext Context context,
                                          RemoteConfigProvider remoteConfigProvider,
                                          TransactionsFilterManager transactionsFilterManager) {
    return new AccountCryptoPresenter(interactor, context, remoteConfigProvider, transactionsFilterManager);
  }

  @CryptoChartFragmentScope
  @Provides
  AccountCryptoInteractor interactor(AccountCryptoInteractorImpl impl) {
    return impl;
  }

  @CryptoChartFragmentScope
  @Provides
  CryptoBalanceViewModelInteractionInterface providesInteractionInterface(AccountCryptoFragment fragment) {
    return fragment;
  }
}
