/*
 * Supplies the auto-join screen's presenter, typed as BasePresenter<AutoJoinAction,
 * AutoJoinUiState>, by delegating to AutoJoinFragmentModule.provideAutoJoinPresenter. The factory
 * keeps the module instance and three dependency providers. get() passes them to provideInstance,
 * which resolves each provider once and hands the values to proxyProvideAutoJoinPresenter. That
 * method calls the module and rejects a null result. Nothing is cached here, so each get()
 * resolves the providers and calls the module again.
 */
package com.melvevio.localeconomies.app.onboarding.register.autojoin;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoJoinFragmentModule_ProvideAutoJoinPresenterFactory implements Factory<BasePresenter<AutoJoinAction, AutoJoinUiState>> {
  // The module whose provider method is called; it is held directly rather than through a
  // Provider, so the same module object serves every get().
  private final AutoJoinFragmentModule module;

  private final Provider<RxLocationHelper> rxLocationHelperProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<CommunitiesRxService> communitiesRxServiceProvider;

  public AutoJoinFragmentModule_ProvideAutoJoinPresenterFactory(AutoJoinFragmentModule module,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesRxService> communitiesRxServiceProvider) {
    this.module = module;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.communitiesRxServiceProvider = communitiesRxServiceProvider;
  }

  @Override
  public BasePresenter<AutoJoinAction, AutoJoinUiState> get() {
    return provideInstance(module, rxLocationHelperProvider, currentUserStateProvider, communitiesRxServiceProvider);
  }

  public static BasePresenter<AutoJoinAction, AutoJoinUiState> provideInstance(
      AutoJoinFragmentModule module, Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesRxService> communitiesRxServiceProvider) {
    // Providers are resolved in argument order, location helper, user state, then communities
    // service, before the module method runs; if an earlier provider throws, the later ones are
    // never asked.
    return proxyProvideAutoJoinPresenter(module, rxLocationHelperProvider.get(), currentUserStateProvider.get(), communitiesRxServiceProvider.get());
  }

  public static AutoJoinFragmentModule_ProvideAutoJoinPresenterFactory create(
      AutoJoinFragmentModule module, Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesRxService> communitiesRxServiceProvider) {
    return new AutoJoinFragmentModule_ProvideAutoJoinPresenterFactory(module, rxLocationHelperProvider, currentUserStateProvider, communitiesRxServiceProvider);
  }

  public static BasePresenter<AutoJoinAction, AutoJoinUiState> proxyProvideAutoJoinPresenter(
      AutoJoinFragmentModule instance, RxLocationHelper rxLocationHelper,
      CurrentUserState currentUserState, CommunitiesRxService communitiesRxService) {
    // Preconditions.checkNotNull turns a null return from the module into a NullPointerException
    // carrying this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideAutoJoinPresenter(rxLocationHelper, currentUserState, communitiesRxService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
