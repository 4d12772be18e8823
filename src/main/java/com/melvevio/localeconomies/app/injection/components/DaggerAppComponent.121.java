package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycRequiredActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycVerifyIdentityActivity;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCRequiredActivityPresenter;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private final class KYCRequiredActivitySubcomponentImpl implements ActivitiesModule_KycRequiredActivity.KYCRequiredActivitySubcomponent {

    private KYCRequiredActivitySubcomponentImpl(KYCRequiredActivitySubcomponentBuilder builder) {

    }

  }

  private final class KYCVerifyIdentityActivitySubcomponentImpl implements ActivitiesModule_KycVerifyIdentityActivity.KYCVerifyIdentityActivitySubcomponent {
    private KYCVerifyIdentityActivitySubcomponentImpl(KYCVerifyIdentityActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(KYCVerifyIdentityActivity activity) {
      injectKYCVerifyIdentityActivity(activity);
    }

    /**
     * Injects superclass members first (the fragment injectors, then the base activity's user
     * state), then this activity's own field.
     */
    private KYCVerifyIdentityActivity injectKYCVerifyIdentityActivity(KYCVerifyIdentityActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The provider is read at injection time, so it must be assigned before any activity is
      // injected.
      BaseActivity_MembersInjector.injectMCurrentUserState(instance, provideCurrentUserStateProvider.get());
      // A new presenter is created on every injection, so no two activity instances share one.
      KYCVerifyIdentityActivity_MembersInjector.injectKycRequiredActivityPresenter(instance, new KYCRequiredActivityPresenter());
      return instance;
    }
  }

  private final class KYCVerifyIdentityActivitySubcomponentBuilder extends ActivitiesModule_KycVerifyIdentityActivity.KYCVerifyIdentityActivitySubcomponent.Builder {
    private KYCVerifyIdentityActivity seedInstance;

    @Override
    public ActivitiesModule_KycVerifyIdentityActivity.KYCVerifyIdentityActivitySubcomponent build() {
      // Building without a seeded activity fails fast rather than yielding a subcomponent without
      // its instance.
      if (seedInstance == null) {
        throw new IllegalStateException(KYCVerifyIdentityActivity.class.getCanonicalName() + " must be set");
      }
      return new KYCVerifyIdentityActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KYCVerifyIdentityActivity instance) {
      // A null activity is rejected here, so a set seed is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
