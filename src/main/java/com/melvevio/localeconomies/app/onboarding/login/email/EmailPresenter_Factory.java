/*
 * Builds EmailPresenter for dependency injection from four providers, one per constructor
 * argument. get() asks each provider for a value and constructs a new presenter on every call,
 * with nothing cached. create wraps the providers in a factory, and newEmailPresenter builds a
 * presenter from instances the caller already holds.
 */
package com.melvevio.localeconomies.app.onboarding.login.email;

import android.content.Context;

import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPresenter_Factory implements Factory<EmailPresenter> {
  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  private final Provider<RetroUsersApi> retroUsersApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public EmailPresenter_Factory(Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<RetroUsersApi> retroUsersApiProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {  
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.retroUsersApiProvider = retroUsersApiProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call returns a new presenter; any scoping must come from the code that holds this
   * factory.
   */
  @Override public EmailPresenter get() {  
    return provideInstance(presentersStateCacheProvider, retroUsersApiProvider, gsonProvider, contextProvider);
  }

  public static EmailPresenter provideInstance(Provider<PresentersStateCache> presentersStateCacheProvider, Provider<RetroUsersApi> retroUsersApiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {  
    // Provider values are requested in constructor order: state cache, users API, Gson, then
    // context.
    return new EmailPresenter(presentersStateCacheProvider.get(), retroUsersApiProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static EmailPresenter_Factory create(Provider<PresentersStateCache> presentersStateCacheProvider, Provider<RetroUsersApi> retroUsersApiProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {  
    return new EmailPresenter_Factory(presentersStateCacheProvider, retroUsersApiProvider, gsonProvider, contextProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all four dependencies.
   */
  public static EmailPresenter newEmailPresenter(PresentersStateCache presentersStateCache, RetroUsersApi retroUsersApi, Gson gson, Context context) {  
    return new EmailPresenter(presentersStateCache, retroUsersApi, gson, context);
  }
}
