/*
 * Dagger factory that builds a PhoneVerificationPresenter for the register phone-verification
 * screen by handing seven dependencies to
 * RegisterPhoneVerificationFragmentModule.providesPresenter. create stores the module and one
 * Provider per dependency. Each get() calls provideInstance, which pulls a value from every
 * Provider and passes them to proxyProvidesPresenter; that method invokes the module method and
 * rejects a null result. Nothing is cached here, so every get() asks the providers again and calls
 * the module again, and any reuse of instances depends on them.
 */
package com.melvevio.localeconomies.app.onboarding.register.verification;

import android.content.Context;
import android.os.Looper;

import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.onboarding.login.verification.PhoneVerificationPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state beyond the module and the seven providers, all final and set once in the
 * constructor. The provider order matches providesPresenter's parameter order and must stay
 * aligned across the constructor, create, provideInstance and proxyProvidesPresenter.
 */
public final class RegisterPhoneVerificationFragmentModule_ProvidesPresenterFactory implements Factory<PhoneVerificationPresenter> {
  private final RegisterPhoneVerificationFragmentModule module;

  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  /**
   * Both Looper providers share one type and are told apart only by position: the main-thread one
   * is passed before the background one, so swapping two arguments would silently swap the
   * threads.
   */
  private final Provider<Looper> mainThreadLooperProvider;

  private final Provider<Looper> backgroundThreadLooperProvider;

  private final Provider<RetroUsersApi> retroUsersApiProvider;

  private final Provider<SessionTokenStore> sessionTokenStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public RegisterPhoneVerificationFragmentModule_ProvidesPresenterFactory(
      RegisterPhoneVerificationFragmentModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<Looper> mainThreadLooperProvider,
      Provider<Looper> backgroundThreadLooperProvider,
      Provider<RetroUsersApi> retroUsersApiProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<Gson> gsonProvider,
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
    return provideInstance(
        module,
        presentersStateCacheProvider,
        mainThreadLooperProvider,
        backgroundThreadLooperProvider,
        retroUsersApiProvider,
        sessionTokenStoreProvider,
        gsonProvider,
        contextProvider);
  }

  /**
   * Calls get() on each provider in parameter order, so a provider that throws stops construction
   * before the module method is reached.
   */
  public static PhoneVerificationPresenter provideInstance(
      RegisterPhoneVerificationFragmentModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<Looper> mainThreadLooperProvider,
      Provider<Looper> backgroundThreadLooperProvider,
      Provider<RetroUsersApi> retroUsersApiProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return proxyProvidesPresenter(
        module,
        presentersStateCacheProvider.get(),
        mainThreadLooperProvider.get(),
        backgroundThreadLooperProvider.get(),
        retroUsersApiProvider.get(),
        sessionTokenStoreProvider.get(),
        gsonProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wires the providers and resolves
   * nothing until get() is called.
   */
  public static RegisterPhoneVerificationFragmentModule_ProvidesPresenterFactory create(
      RegisterPhoneVerificationFragmentModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<Looper> mainThreadLooperProvider,
      Provider<Looper> backgroundThreadLooperProvider,
      Provider<RetroUsersApi> retroUsersApiProvider,
      Provider<SessionTokenStore> sessionTokenStoreProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new RegisterPhoneVerificationFragmentModule_ProvidesPresenterFactory(
        module,
        presentersStateCacheProvider,
        mainThreadLooperProvider,
        backgroundThreadLooperProvider,
        retroUsersApiProvider,
        sessionTokenStoreProvider,
        gsonProvider,
        contextProvider);
  }

  /**
   * Takes resolved values rather than providers and is the single place where the module method is
   * invoked; get and provideInstance both end here.
   */
  public static PhoneVerificationPresenter proxyProvidesPresenter(
      RegisterPhoneVerificationFragmentModule instance,
      PresentersStateCache presentersStateCache,
      Looper mainThreadLooper,
      Looper backgroundThreadLooper,
      RetroUsersApi retroUsersApi,
      SessionTokenStore sessionTokenStore,
      Gson gson,
      Context context) {
    // A null from providesPresenter throws a NullPointerException with this message instead of
    // reaching the fragment, because the module method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providesPresenter(
            presentersStateCache,
            mainThreadLooper,
            backgroundThreadLooper,
            retroUsersApi,
            sessionTokenStore,
            gson,
            context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
