package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManagerImplementation;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PaymentSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.settings.payment.PaymentSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.payment.PaymentSettingsFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.settings.payment.PaymentSettingsPresenter;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * App-wide providers live here; the nested subcomponents read them through the enclosing instance,
 * so fragments share the same user state, push manager and remote config.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private AppProvidesModule appProvidesModule;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private final class AccountSettingsFragmentSubcomponentImpl implements FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private AccountSettingsFragmentSubcomponentImpl(AccountSettingsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

  }

  private final class PaymentSettingsFragmentSubcomponentImpl implements FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private PaymentSettingsFragmentSubcomponentImpl(PaymentSettingsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private SeamlessPayManagerImplementation getSeamlessPayManagerImplementation() {
      // Not scoped: each call builds a fresh manager around the shared user state and remote
      // config.
      return new SeamlessPayManagerImplementation(provideCurrentUserStateProvider.get(), (RemoteConfigProvider) firebaseRemoteConfigProvider.get());
    }

    private PaymentSettingsPresenter getPaymentSettingsPresenter() {
      return new PaymentSettingsPresenter(provideCurrentUserStateProvider.get(), getAccountsRxService(), getSeamlessPayManagerImplementation());
    }

    private void initialize(final PaymentSettingsFragmentSubcomponentBuilder builder) {

      // SingleCheck memoizes the util per subcomponent instance, so every get() within one
      // fragment's injection returns the same ImageLoadingUtil, built lazily on first use.
      this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));
    }

    @Override
    public void inject(PaymentSettingsFragment paymentSettingsFragment) {

      injectPaymentSettingsFragment(paymentSettingsFragment);
    }

    /**
     * Members are injected from the base classes down (DaggerFragment, BaseFragment,
     * BaseSettingsFragment, then PaymentSettingsFragment), so base-class fields are set before the
     * presenter is assigned.
     */
    private PaymentSettingsFragment injectPaymentSettingsFragment(PaymentSettingsFragment instance) {

      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, providePushManagerProvider.get());
      BaseSettingsFragment_MembersInjector.injectImageLoader(instance, provideinitImageLoaderUtilProvider.get());
      // A new presenter is built on every injection and is never reused across fragment instances.
      PaymentSettingsFragment_MembersInjector.injectPresenter(instance, getPaymentSettingsPresenter());

      return instance;
    }
  }

  private final class PaymentSettingsFragmentSubcomponentBuilder extends FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Builder {
    private PaymentSettingsFragment seedInstance;

    @Override
    public FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent build() {
      // seedInstance must be called before build(); otherwise building fails with
      // IllegalStateException naming the fragment class.
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PaymentSettingsFragment arg0) {
      // Null is rejected here, so build() can only see null when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }
}
