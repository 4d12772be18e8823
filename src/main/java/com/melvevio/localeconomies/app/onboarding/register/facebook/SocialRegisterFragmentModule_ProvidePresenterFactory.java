/*
 * Supplies a SocialRegisterPresenter by calling SocialRegisterFragmentModule.providePresenter with
 * a TelephonyManager and a RetroUsersApi. get() forwards to provideInstance, which resolves both
 * providers and passes the values to proxyProvidePresenter. That method calls the module and turns
 * a null result into a NullPointerException. No instance is cached, so each get() asks the
 * providers and the module again.
 */
package com.melvevio.localeconomies.app.onboarding.register.facebook;

import android.telephony.TelephonyManager;

import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialRegisterFragmentModule_ProvidePresenterFactory implements Factory<SocialRegisterPresenter> {
  private final SocialRegisterFragmentModule module;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<RetroUsersApi> retroUsersApiProvider;

  public SocialRegisterFragmentModule_ProvidePresenterFactory(SocialRegisterFragmentModule module,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<RetroUsersApi> retroUsersApiProvider) {
    this.module = module;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.retroUsersApiProvider = retroUsersApiProvider;
  }

  @Override
  public SocialRegisterPresenter get() {
    return provideInstance(module, telephonyManagerProvider, retroUsersApiProvider);
  }

  public static SocialRegisterPresenter provideInstance(SocialRegisterFragmentModule module,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<RetroUsersApi> retroUsersApiProvider) {
    // The telephony manager is resolved before the users API, matching the module method's
    // parameter order; a throwing provider stops the module from being called.
    return proxyProvidePresenter(module, telephonyManagerProvider.get(), retroUsersApiProvider.get());
  }

  public static SocialRegisterFragmentModule_ProvidePresenterFactory create(
      SocialRegisterFragmentModule module, Provider<TelephonyManager> telephonyManagerProvider,
      Provider<RetroUsersApi> retroUsersApiProvider) {
    return new SocialRegisterFragmentModule_ProvidePresenterFactory(module, telephonyManagerProvider, retroUsersApiProvider);
  }

  public static SocialRegisterPresenter proxyProvidePresenter(
      SocialRegisterFragmentModule instance, TelephonyManager telephonyManager,
      RetroUsersApi retroUsersApi) {
    // The check enforces that this module method, which is not marked @Nullable, never passes null
    // onward; a null return fails here with this message.
    return Preconditions.checkNotNull(instance.providePresenter(telephonyManager, retroUsersApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
