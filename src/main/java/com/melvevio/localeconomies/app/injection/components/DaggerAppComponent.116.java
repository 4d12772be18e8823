package com.melvevio.localeconomies.app.injection.components;

import com.appsflyer.AppsFlyerLib;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.deeplink.DeepLinkActivity;
import com.melvevio.localeconomies.app.deeplink.DeepLinkActivity_MembersInjector;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_DeeplinkActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_GetMoreCoinsActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final class DeepLinkActivitySubcomponentBuilder extends ActivitiesModule_DeeplinkActivity.DeepLinkActivitySubcomponent.Builder {
    private DeepLinkActivity seedInstance;

    @Override
    public ActivitiesModule_DeeplinkActivity.DeepLinkActivitySubcomponent build() {
      // Build fails fast with IllegalStateException when seedInstance was never called, so no
      // subcomponent exists without its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(DeepLinkActivity.class.getCanonicalName() + " must be set");
      }
      return new DeepLinkActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkActivity instance) {
      // A null activity is rejected here, at seeding time, rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class GetMoreCoinsActivitySubcomponentImpl implements ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent {
    private GetMoreCoinsActivitySubcomponentImpl(GetMoreCoinsActivitySubcomponentBuilder builder) {
    }
  }

  private final class DeepLinkActivitySubcomponentImpl implements ActivitiesModule_DeeplinkActivity.DeepLinkActivitySubcomponent {
    private DeepLinkActivitySubcomponentImpl(DeepLinkActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    /**
     * Injects the base-class fragment injectors before the DeepLinkActivity fields, superclass
     * members first, and returns the same instance it was given.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // get() runs on every injection, so whether activities share one CurrentUserState depends on
      // how the provider is bound.
      DeepLinkActivity_MembersInjector.injectCurrentUserState(instance, provideCurrentUserStateProvider.get());
      DeepLinkActivity_MembersInjector.injectAppsFlyerLib(instance, provideAppsFlyerLibProvider.get());
      return instance;
    }
  }

  private Provider<AppsFlyerLib> provideAppsFlyerLibProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;
}
