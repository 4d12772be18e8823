package com.melvevio.localeconomies.app.injection.components;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecuritySharedPrefsStorage;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_OnBoardingActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PinCodeSetupActivity;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivityModule;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivityModule_ProvideEventTrackingAnalyticsServiceAccountFactory;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupAction;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivity;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivityModule;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivityModule_Presenter$app_production_releaseFactory;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivity_MembersInjector;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupPresenter;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupUiState;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<SecuritySharedPrefsStorage> securitySharedPrefsStorageProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private final class OnBoardingActivitySubcomponentImpl
      implements ActivitiesModule_OnBoardingActivity.OnBoardingActivitySubcomponent {
    private OnBoardingActivityModule onBoardingActivityModule;

    private OnBoardingActivityModule_ProvideEventTrackingAnalyticsServiceAccountFactory
        provideEventTrackingAnalyticsServiceAccountProvider;

    private OnBoardingActivitySubcomponentImpl(OnBoardingActivitySubcomponentBuilder builder) {

      initialize(builder);
    }
  }

  private final class PinCodeSetupActivitySubcomponentImpl
      implements ActivitiesModule_PinCodeSetupActivity.PinCodeSetupActivitySubcomponent {
    private PinCodeSetupActivityModule pinCodeSetupActivityModule;

    /**
     * Builds a new presenter on every call, over the storage instance the provider currently
     * yields.
     */
    private PinCodeSetupPresenter getPinCodeSetupPresenter() {
      return new PinCodeSetupPresenter(securitySharedPrefsStorageProvider.get());
    }

    private BasePresenter<PinCodeSetupAction, PinCodeSetupUiState>
        getBasePresenterOfPinCodeSetupActionAndPinCodeSetupUiState() {
      // The concrete presenter goes through the module's presenter method, so the activity
      // receives it typed as a BasePresenter of PinCodeSetupAction and PinCodeSetupUiState.
      return PinCodeSetupActivityModule_Presenter$app_production_releaseFactory
          .proxyPresenter$app_production_release(
              pinCodeSetupActivityModule, getPinCodeSetupPresenter());
    }

    private void initialize(final PinCodeSetupActivitySubcomponentBuilder builder) {
      // Only the module is kept from the builder; the seeded activity is not stored.
      this.pinCodeSetupActivityModule = builder.pinCodeSetupActivityModule;
    }

    @Override
    public void inject(PinCodeSetupActivity activity) {
      injectPinCodeSetupActivity(activity);
    }

    /**
     * Fields are filled supertype first: the fragment injectors of DaggerAppCompatActivity, then
     * BaseActivity's current user state, then this activity's presenter.
     */
    private PinCodeSetupActivity injectPinCodeSetupActivity(PinCodeSetupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(
          instance, provideCurrentUserStateProvider.get());
      // Each injection gets its own presenter instance.
      PinCodeSetupActivity_MembersInjector.injectPresenter(
          instance, getBasePresenterOfPinCodeSetupActionAndPinCodeSetupUiState());
      return instance;
    }
  }

  private final class PinCodeSetupActivitySubcomponentBuilder
      extends ActivitiesModule_PinCodeSetupActivity.PinCodeSetupActivitySubcomponent.Builder {
    private PinCodeSetupActivityModule pinCodeSetupActivityModule;

    private PinCodeSetupActivity seedInstance;

    @Override
    public ActivitiesModule_PinCodeSetupActivity.PinCodeSetupActivitySubcomponent build() {
      // A caller may leave the module unset, so a default instance is built here. The activity
      // itself cannot be defaulted and must come through seedInstance.
      if (pinCodeSetupActivityModule == null) {
        this.pinCodeSetupActivityModule = new PinCodeSetupActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PinCodeSetupActivity.class.getCanonicalName() + " must be set");
      }
      return new PinCodeSetupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PinCodeSetupActivity instance) {
      // Rejects a null activity at seeding time, so build only has to check that seeding happened.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
