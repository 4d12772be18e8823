/*
 * Builds a PhoneVerificationPresenter by pulling one value from each of seven providers and
 * passing them, with the module, to providesPresenter. The constructor and the static create only
 * store the module and providers, and nothing is fetched until get. get goes through
 * provideInstance and then proxyProvidesPresenter. Each get asks every provider again and calls
 * the module again, so this class holds no instance between calls. A null presenter from the
 * module becomes a NullPointerException.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification;

import android.content.Context;
import android.os.Looper;

import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPhoneVerificationFragmentModule_ProvidesPresenterFactory implements Factory<PhoneVerificationPresenter> {
  private final LoginPhoneVerificationFragmentModule module;

  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  // The two Looper providers share a type and are told apart only by position: the main-thread one
  // is passed third and the background one fourth, so swapping them in a call swaps the threads
  // the presenter receives.
  private final Provider<Looper> mainThreadLooperProvider;

  private final Provider<Looper> backgroundThreadLooperProvider;

  private final Provider<RetroUsersApi> retroUsersApiProvider;

  private final Provider<SessionTokenStore> sessionTokenStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public LoginPhoneVerificationFragmentModule_ProvidesPresenterFactory(
      LoginPhoneVerificationFragmentModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<Looper> mainThreadLooperProvider,
      Provider<Looper> backgroundThreadLooperProvider,
      Provider<RetroUsersApi> retroUsersApiProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.mainThreadLooperProvider = mainThreadLooperProvider;
    this.backgroundThreadLooperProvider = backgroundThreadLooperProvider;
    this.retroUsersApiProvider = retroUsersApiProvider;
    this.sessionTokenStoreProvider = sessionTokenStoreProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneVerificationPresenter get() {
    // Forwards the stored providers unchanged and leaves resolving them to provideInstance.
    return provideInstance(module, presentersStateCacheProvider, mainThreadLooperProvider, backgroundThreadLooperProvider, retroUsersApiProvider, sessionTokenStoreProvider, gsonProvider, contextProvider);
  }

  public static PhoneVerificationPresenter provideInstance(
      LoginPhoneVerificationFragmentModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<Looper> mainThreadLooperProvider,
      Provider<Looper> backgroundThreadLooperProvider,
      Provider<RetroUsersApi> retroUsersApiProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    // Providers are read left to right before the module is called, so if any provider throws,
    // providesPresenter is never reached.
    return proxyProvidesPresenter(module, presentersStateCacheProvider.get(), mainThreadLooperProvider.get(), backgroundThreadLooperProvider.get(), retroUsersApiProvider.get(), sessionTokenStoreProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  // Static twin of the constructor, taking the same eight arguments in the same order.
  public static LoginPhoneVerificationFragmentModule_ProvidesPresenterFactory create(
      LoginPhoneVerificationFragmentModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<Looper> mainThreadLooperProvider,
      Provider<Looper> backgroundThreadLooperProvider,
      Provider<RetroUsersApi> retroUsersApiProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new LoginPhoneVerificationFragmentModule_ProvidesPresenterFactory(module, presentersStateCacheProvider, mainThreadLooperProvider, backgroundThreadLooperProvider, retroUsersApiProvider, sessionTokenStoreProvider, gsonProvider, contextProvider);
  }

  public static PhoneVerificationPresenter proxyProvidesPresenter(
      LoginPhoneVerificationFragmentModule instance, PresentersStateCache presentersStateCache,
      Looper mainThreadLooper, Looper backgroundThreadLooper, RetroUsersApi retroUserApi,
      SessionTokenStore sessionTokenStore, Gson gson, Context context) {
    // checkNotNull raises this message when providesPresenter returns null, which keeps get from
    // handing out null.
    return Preconditions.checkNotNull(instance.providesPresenter(presentersStateCache, mainThreadLooper, backgroundThreadLooper, retroUserApi, sessionTokenStore, gson, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
