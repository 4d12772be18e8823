package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.remoteconfigs.MixpanelTweaksProvider;
import com.melvevio.localeconomies.app.common.utils.SessionController;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_BusinessProfileActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PayFlowActivity;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;
import com.melvevio.localeconomies.app.pay.PayFlowActivity_MembersInjector;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentFlowChooserImplementation;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * These providers are shared by the inner activity subcomponents, which read them through the
 * enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<MixpanelTweaksProvider> mixpanelTweaksProvider;

  private Provider<SessionController> sessionControllerProvider;

  private final class PayFlowActivitySubcomponentImpl
      implements ActivitiesModule_PayFlowActivity.PayFlowActivitySubcomponent {
    /**
     * The builder is taken but none of its state is kept; all dependencies come from the outer
     * component's providers.
     */
    private PayFlowActivitySubcomponentImpl(PayFlowActivitySubcomponentBuilder builder) {
    }

    /**
     * A new chooser is built on every call, so each injected activity gets its own instance, fed
     * from the enclosing component's current-user-state and tweaks providers.
     */
    private PaymentFlowChooserImplementation getPaymentFlowChooserImplementation() {
      return new PaymentFlowChooserImplementation(provideCurrentUserStateProvider.get(), mixpanelTweaksProvider.get());
    }

    @Override
    public void inject(PayFlowActivity activity) {
      injectPayFlowActivity(activity);
    }

    /**
     * Order follows the class hierarchy: the DaggerAppCompatActivity fragment injectors first,
     * then BaseActivity and BaseLoggedInActivity fields, then the PayFlowActivity chooser last.
     */
    private PayFlowActivity injectPayFlowActivity(PayFlowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectMCurrentUserState(instance, provideCurrentUserStateProvider.get());
      BaseLoggedInActivity_MembersInjector.injectMSessionController(instance, sessionControllerProvider.get());
      PayFlowActivity_MembersInjector.injectPaymentFlowChooser(instance, getPaymentFlowChooserImplementation());
      return instance;
    }
  }

  private final class PayFlowActivitySubcomponentBuilder
      extends ActivitiesModule_PayFlowActivity.PayFlowActivitySubcomponent.Builder {
    private PayFlowActivity seedInstance;

    @Override
    public ActivitiesModule_PayFlowActivity.PayFlowActivitySubcomponent build() {
      // build() fails fast if seedInstance was never called. seedInstance itself rejects null, so
      // a set activity is never null.
      if (seedInstance == null) {
        throw new IllegalStateException(PayFlowActivity.class.getCanonicalName() + " must be set");
      }
      return new PayFlowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayFlowActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class NewBusinessProfileActivitySubcomponentImpl
      implements ActivitiesModule_BusinessProfileActivity.NewBusinessProfileActivitySubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private NewBusinessProfileActivity seedInstance;

    private NewBusinessProfileActivitySubcomponentImpl(NewBusinessProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
