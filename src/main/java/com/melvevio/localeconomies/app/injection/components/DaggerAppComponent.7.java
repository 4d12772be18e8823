package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragment;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragmentModule;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingPresenter;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkProgressInterceptor;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_BootstrapLoadingFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayTransactionFragmentV3;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragmentModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<LanguageChooser> languageManagerProvider;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<ColuNetworkProgressInterceptor> providesColuNetworkProgressInterceptorProvider;

  private final class BootstrapLoadingFragmentSubcomponentBuilder
      extends FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder {
    private BootstrapLoadingFragmentModule bootstrapLoadingFragmentModule;

    private BootstrapLoadingFragment seedInstance;

    @Override
    public FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent build() {
      // A module left unset falls back to a default instance, so callers only need to supply the
      // fragment.
      if (bootstrapLoadingFragmentModule == null) {
        this.bootstrapLoadingFragmentModule = new BootstrapLoadingFragmentModule();
      }
      // The fragment is required: build() fails fast here rather than producing a subcomponent
      // that would inject into nothing.
      if (seedInstance == null) {
        throw new IllegalStateException(BootstrapLoadingFragment.class.getCanonicalName() + " must be set");
      }
      return new BootstrapLoadingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BootstrapLoadingFragment instance) {
      // A null fragment is rejected at the call, so build() only ever sees an unset field, never
      // an explicit null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BootstrapLoadingFragmentSubcomponentImpl
      implements FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent {
    private BootstrapLoadingFragmentModule bootstrapLoadingFragmentModule;

    private BootstrapLoadingFragment seedInstance;

    private BootstrapLoadingFragmentSubcomponentImpl(BootstrapLoadingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new presenter is made on each call, so every injected fragment gets its own presenter and
     * never shares one.
     */
    private BootstrapLoadingPresenter getBootstrapLoadingPresenter() {
      return new BootstrapLoadingPresenter(getBootstrapLoadingData(), providesColuNetworkProgressInterceptorProvider.get());
    }

    /**
     * Copies the builder's state once; later calls on the same builder do not change this
     * subcomponent.
     */
    private void initialize(BootstrapLoadingFragmentSubcomponentBuilder builder) {
      this.bootstrapLoadingFragmentModule = builder.bootstrapLoadingFragmentModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(BootstrapLoadingFragment fragment) {
      injectBootstrapLoadingFragment(fragment);
    }

    /**
     * Fields are set from the base class downward, so superclass members are in place before the
     * fragment's own.
     */
    private BootstrapLoadingFragment injectBootstrapLoadingFragment(
        BootstrapLoadingFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The provider is queried on every injection rather than once per subcomponent.
      BaseFragment_MembersInjector.injectMPushManager(instance, providePushManagerProvider.get());
      BootstrapLoadingFragment_MembersInjector.injectPresenter(instance, getBootstrapLoadingPresenter());
      BootstrapLoadingFragment_MembersInjector.injectLanguageChooser(instance, languageManagerProvider.get());
      return instance;
    }
  }

  private final class FM_PTFV3_PayTransactionFragmentSubcomponentImpl
      implements FragmentsModule_PayTransactionFragmentV3.PayTransactionFragmentSubcomponent {
    private PayTransactionFragmentModule payTransactionFragmentModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private PayTransactionFragment seedInstance;

    private FM_PTFV3_PayTransactionFragmentSubcomponentImpl(FM_PTFV3_PayTransactionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
