package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_BusinessSearchMapActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycRequiredActivity;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredActivity;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredActivity_MembersInjector;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivity;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivityModule;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private final class KYCRequiredActivitySubcomponentBuilder
      extends ActivitiesModule_KycRequiredActivity.KYCRequiredActivitySubcomponent.Builder {
    private KYCRequiredActivity seedInstance;

    @Override
    public ActivitiesModule_KycRequiredActivity.KYCRequiredActivitySubcomponent build() {
      if (seedInstance == null) {
        // build() refuses to run until seedInstance() has been called, so every subcomponent is
        // tied to one KYCRequiredActivity.
        throw new IllegalStateException(KYCRequiredActivity.class.getCanonicalName() + " must be set");
      }
      return new KYCRequiredActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KYCRequiredActivity instance) {
      // A null activity is rejected here, which leaves the build() check to catch only the case
      // where seeding was skipped.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class KYCRequiredActivitySubcomponentImpl
      implements ActivitiesModule_KycRequiredActivity.KYCRequiredActivitySubcomponent {
    /**
     * Nothing is read from the builder, and the seeded activity is not kept, because injection
     * receives its instance directly.
     */
    private KYCRequiredActivitySubcomponentImpl(KYCRequiredActivitySubcomponentBuilder builder) {
    }

    /**
     * Fills the activity's fields in place and returns the same object. The presenter is created
     * fresh on each call, so no two activities share one.
     */
    private KYCRequiredActivity injectKYCRequiredActivity(KYCRequiredActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance,
          getDispatchingAndroidInjectorOfFragment2());
      // The user state comes from the outer component's provider, so every activity injected here
      // gets whatever that provider hands out.
      BaseActivity_MembersInjector.injectMCurrentUserState(
          instance,
          DaggerAppComponent.this.provideCurrentUserStateProvider.get());
      KYCRequiredActivity_MembersInjector.injectKycRequiredActivityPresenter(
          instance,
          new com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredActivityPresenter());
      return instance;
    }
  }

  private final class BusinessSearchMapActivitySubcomponentImpl
      implements ActivitiesModule_BusinessSearchMapActivity.BusinessSearchMapActivitySubcomponent {
    private BusinessSearchMapActivityModule businessSearchMapActivityModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private BusinessSearchMapActivity seedInstance;

    private BusinessSearchMapActivitySubcomponentImpl(BusinessSearchMapActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
