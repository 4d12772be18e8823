/*
 * Constructs SocialRegisterPresenter directly through its two-argument constructor, taking a
 * TelephonyManager and a RetroUsersApi. get() resolves both providers through provideInstance and
 * returns a new presenter on every call. newSocialRegisterPresenter does the same from
 * already-resolved values. Unlike SocialRegisterFragmentModule_ProvidePresenterFactory, it
 * involves no module instance.
 */
package com.melvevio.localeconomies.app.onboarding.register.facebook;

import android.telephony.TelephonyManager;

import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialRegisterPresenter_Factory implements Factory<SocialRegisterPresenter> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<RetroUsersApi> retroUsersApiProvider;

  public SocialRegisterPresenter_Factory(Provider<TelephonyManager> telephonyManagerProvider,
      Provider<RetroUsersApi> retroUsersApiProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.retroUsersApiProvider = retroUsersApiProvider;
  }

  @Override
  public SocialRegisterPresenter get() {
    return provideInstance(telephonyManagerProvider, retroUsersApiProvider);
  }

  public static SocialRegisterPresenter provideInstance(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<RetroUsersApi> retroUsersApiProvider) {
    return new SocialRegisterPresenter(telephonyManagerProvider.get(), retroUsersApiProvider.get());
  }

  public static SocialRegisterPresenter_Factory create(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<RetroUsersApi> retroUsersApiProvider) {
    return new SocialRegisterPresenter_Factory(telephonyManagerProvider, retroUsersApiProvider);
  }

  // Skips the providers entirely; the caller must supply both dependencies itself.
  public static SocialRegisterPresenter newSocialRegisterPresenter(
      TelephonyManager telephonyManager, RetroUsersApi retroUsersApi) {
    return new SocialRegisterPresenter(telephonyManager, retroUsersApi);
  }
}
