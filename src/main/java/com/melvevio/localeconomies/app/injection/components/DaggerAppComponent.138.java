package com.melvevio.localeconomies.app.injection.components;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecuritySharedPrefsStorage;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PinCodeLockActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PinCodeSetupActivity;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockAction;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivity;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivityModule;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivityModule_Presenter$app_production_releaseFactory;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivity_MembersInjector;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockPresenter;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockUiState;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivityModule;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<SecuritySharedPrefsStorage> securitySharedPrefsStorageProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private final class PinCodeLockActivitySubcomponentBuilder
      extends ActivitiesModule_PinCodeLockActivity.PinCodeLockActivitySubcomponent.Builder {
    private PinCodeLockActivity seedInstance;

    private PinCodeLockActivityModule pinCodeLockActivityModule;

    @Override
    public void seedInstance(PinCodeLockActivity instance) {
      // A null activity is rejected at once rather than at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivitiesModule_PinCodeLockActivity.PinCodeLockActivitySubcomponent build() {
      if (pinCodeLockActivityModule == null) {
        this.pinCodeLockActivityModule = new PinCodeLockActivityModule();
      }
      // The module is filled in above, but the activity has no default, so building without one
      // fails here and names the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PinCodeLockActivity.class.getCanonicalName() + " must be set");
      }
      return new PinCodeLockActivitySubcomponentImpl(this);
    }
  }

  private final class PinCodeLockActivitySubcomponentImpl
      implements ActivitiesModule_PinCodeLockActivity.PinCodeLockActivitySubcomponent {
    private PinCodeLockActivityModule pinCodeLockActivityModule;

    private PinCodeLockActivitySubcomponentImpl(PinCodeLockActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private PinCodeLockPresenter getPinCodeLockPresenter() {
      // Each call makes a new presenter. Storage comes from the enclosing component's provider, so
      // all pin-code screens share that source.
      return new PinCodeLockPresenter(securitySharedPrefsStorageProvider.get());
    }

    private BasePresenter<PinCodeLockAction, PinCodeLockUiState>
        getBasePresenterOfPinCodeLockActionAndPinCodeLockUiState() {
      // The module decides which BasePresenter the activity receives; the concrete lock presenter
      // is only its input.
      return PinCodeLockActivityModule_Presenter$app_production_releaseFactory
          .proxyPresenter$app_production_release(
              pinCodeLockActivityModule, getPinCodeLockPresenter());
    }

    private void initialize(PinCodeLockActivitySubcomponentBuilder builder) {

      // Never null here, because build() defaults the module before this constructor runs.
      this.pinCodeLockActivityModule = builder.pinCodeLockActivityModule;
    }

    @Override
    public void inject(PinCodeLockActivity instance) {
      injectPinCodeLockActivity(instance);
    }

    private PinCodeLockActivity injectPinCodeLockActivity(PinCodeLockActivity instance) {
      // Members are set from the superclass fields down to the activity's own presenter. Each
      // inject call also builds a fresh presenter.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(
          instance, provideCurrentUserStateProvider.get());
      PinCodeLockActivity_MembersInjector.injectPresenter(
          instance, getBasePresenterOfPinCodeLockActionAndPinCodeLockUiState());
      return instance;
    }
  }

  /**
   * The pin-code setup screen's counterpart to the lock subcomponent, holding its own module
   * instance.
   */
  private final class PinCodeSetupActivitySubcomponentImpl
      implements ActivitiesModule_PinCodeSetupActivity.PinCodeSetupActivitySubcomponent {
    private PinCodeSetupActivityModule pinCodeSetupActivityModule;

    private PinCodeSetupActivitySubcomponentImpl(PinCodeSetupActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
