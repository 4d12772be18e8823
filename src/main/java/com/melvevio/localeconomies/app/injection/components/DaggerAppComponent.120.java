package com.melvevio.localeconomies.app.injection.components;
import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycFlowActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycVerifyIdentityActivity;
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity;
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity_MembersInjector;
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowPresenter;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private final class KYCFlowActivitySubcomponentImpl
      implements ActivitiesModule_KycFlowActivity.KYCFlowActivitySubcomponent {
    private KYCFlowActivitySubcomponentImpl(KYCFlowActivitySubcomponentBuilder builder) {}

    private KYCFlowPresenter getKYCFlowPresenter() {
      // A new presenter is built on every call, so each injected activity gets its own instance.
      // The data manager comes from its provider at that moment.
      return new KYCFlowPresenter(getKycRepositoryImpl(), kycDataManagerProvider.get());
    }

    @Override
    public void inject(KYCFlowActivity activity) {
      injectKYCFlowActivity(activity);
    }

    /**
     * Members are set from the inherited types down. The fragment injectors and the user state
     * from the base classes come first, and the activity's own presenter comes last. Returns the
     * same instance it was given.
     */
    private KYCFlowActivity injectKYCFlowActivity(KYCFlowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(instance, provideCurrentUserStateProvider.get());
      KYCFlowActivity_MembersInjector.injectPresenter(instance, getKYCFlowPresenter());
      return instance;
    }
  }

  private final class KYCFlowActivitySubcomponentBuilder
      extends ActivitiesModule_KycFlowActivity.KYCFlowActivitySubcomponent.Builder {
    private KYCFlowActivity seedInstance;

    @Override
    public ActivitiesModule_KycFlowActivity.KYCFlowActivitySubcomponent build() {
      // Fails when seedInstance was never called. A null can't reach here because seedInstance
      // rejects it.
      if (seedInstance == null) {
        throw new IllegalStateException(KYCFlowActivity.class.getCanonicalName() + " must be set");
      }
      return new KYCFlowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KYCFlowActivity instance) {
      // Rejects null at once, so the error points at the caller rather than at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class KYCVerifyIdentityActivitySubcomponentImpl
      implements ActivitiesModule_KycVerifyIdentityActivity.KYCVerifyIdentityActivitySubcomponent {
    private KYCVerifyIdentityActivitySubcomponentImpl(KYCVerifyIdentityActivitySubcomponentBuilder builder) {}

  }
}
