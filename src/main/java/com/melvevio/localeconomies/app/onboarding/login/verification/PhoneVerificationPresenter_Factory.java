/*
 * Dagger factory that builds PhoneVerificationPresenter from seven providers, one per constructor
 * parameter, passed in the constructor's order. get reads every provider and calls the constructor
 * each time it runs, so each call yields a new presenter. create wraps providers into a factory,
 * and newPhoneVerificationPresenter takes values that are already built.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification;

import android.content.Context;
import android.os.Looper;

import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationPresenter_Factory implements Factory<PhoneVerificationPresenter> {
  /**
   * Providers are held and only read when get runs, so dependencies are fetched when a presenter
   * is built rather than when the factory is made.
   */
  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  /**
   * The two Looper providers share a type and are told apart only by position: main thread first,
   * then background.
   */
  private final Provider<Looper> mainThreadLooperProvider;

  private final Provider<Looper> backgroundOperationsThreadLooperProvider;

  private final Provider<RetroUsersApi> retroUsersApiProvider;

  private final Provider<SessionTokenStore> sessionTokenStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public PhoneVerificationPresenter_Factory(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<Looper> mainThreadLooperProvider,
      Provider<Looper> backgroundOperationsThreadLooperProvider,
      Provider<RetroUsersApi> retroUsersApiProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.mainThreadLooperProvider = mainThreadLooperProvider;
    this.backgroundOperationsThreadLooperProvider = backgroundOperationsThreadLooperProvider;
    this.retroUsersApiProvider = retroUsersApiProvider;
    this.sessionTokenStoreProvider = sessionTokenStoreProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers.
   */
  @Override
  public PhoneVerificationPresenter get() {
    return provideInstance(
        presentersStateCacheProvider,
        mainThreadLooperProvider,
        backgroundOperationsThreadLooperProvider,
        retroUsersApiProvider,
        sessionTokenStoreProvider,
        gsonProvider,
        contextProvider);
  }

  /**
   * Calls get on each provider in parameter order and passes the results straight to the
   * constructor; swapping the two Looper arguments would swap the main and background roles
   * without any type error.
   */
  public static PhoneVerificationPresenter provideInstance(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<Looper> mainThreadLooperProvider,
      Provider<Looper> backgroundOperationsThreadLooperProvider,
      Provider<RetroUsersApi> retroUsersApiProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new PhoneVerificationPresenter(
        presentersStateCacheProvider.get(),
        mainThreadLooperProvider.get(),
        backgroundOperationsThreadLooperProvider.get(),
        retroUsersApiProvider.get(),
        sessionTokenStoreProvider.get(),
        gsonProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point that leaves the providers unread until get is called.
   */
  public static PhoneVerificationPresenter_Factory create(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<Looper> mainThreadLooperProvider,
      Provider<Looper> backgroundOperationsThreadLooperProvider,
      Provider<RetroUsersApi> retroUsersApiProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new PhoneVerificationPresenter_Factory(
        presentersStateCacheProvider,
        mainThreadLooperProvider,
        backgroundOperationsThreadLooperProvider,
        retroUsersApiProvider,
        sessionTokenStoreProvider,
        gsonProvider,
        contextProvider);
  }

  /**
   * Builds a presenter from values already resolved, without going through providers.
   */
  public static PhoneVerificationPresenter newPhoneVerificationPresenter(
      PresentersStateCache presentersStateCache,
      Looper looper,
      Looper backgroundOperationsThreadLooper,
      RetroUsersApi retroUsersApi,
      SessionTokenStore sessionTokenStore,
      Gson gson,
      Context context) {
    return new PhoneVerificationPresenter(
        presentersStateCache,
        looper,
        backgroundOperationsThreadLooper,
        retroUsersApi,
        sessionTokenStore,
        gson,
        context);
  }
}
