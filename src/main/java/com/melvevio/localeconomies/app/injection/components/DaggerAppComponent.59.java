package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_ColuContainerFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAnimationFragmentV1;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragmentModule;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated Dagger component: fragment subcomponents that wire fragments to their injected members.
public final class DaggerAppComponent implements AppComponent {
  private Provider<PushManager> providePushManagerProvider;

  private final class ColuContainerFragmentSubcomponentImpl
      implements FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent {
    /**
     * The builder is not read, so the seeded fragment is not kept by this subcomponent.
     */
    private ColuContainerFragmentSubcomponentImpl(ColuContainerFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(ColuContainerFragment fragment) {
      // The fragment passed here is injected, not necessarily the one given to the builder.
      injectColuContainerFragment(fragment);
    }

    private ColuContainerFragment injectColuContainerFragment(
        ColuContainerFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
      // The return value is discarded by inject.
      return instance;
    }
  }

  private final class ColuContainerFragmentSubcomponentBuilder
      extends FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder {
    private ColuContainerFragment seedInstance;

    @Override
    public FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent build() {
      // build() refuses to run until seedInstance(...) has been called, so a builder used without
      // a fragment fails here rather than producing a subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(ColuContainerFragment.class.getCanonicalName() + " must be set");
      }
      return new ColuContainerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ColuContainerFragment instance) {
      // A null fragment is rejected at seeding time, so a non-null seedInstance is enough for
      // build() to succeed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PayAnimationFragmentSubcomponentImpl
      implements FragmentsModule_PayAnimationFragmentV1.PayAnimationFragmentSubcomponent {
    private PayAnimationFragmentModule payAnimationFragmentModule;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private PayAnimationFragment seedInstance;

    private PayAnimationFragmentSubcomponentImpl(PayAnimationFragmentSubcomponentBuilder builder) {
      // injectPayAnimationFragment reads provideinitImageLoaderUtilProvider, so it has to be
      // assigned during construction, before inject is called.
      initialize(builder);
    }

    @Override
    public void inject(PayAnimationFragment fragment) {
      injectPayAnimationFragment(fragment);
    }

    private PayAnimationFragment injectPayAnimationFragment(
        PayAnimationFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The push manager comes from the outer component's provider on every injection, shared with
      // the other fragment subcomponent.
      BaseFragment_MembersInjector.injectMPushManager(instance, DaggerAppComponent.this.providePushManagerProvider.get());
      PayAnimationFragment_MembersInjector.injectImageLoadingUtil(instance, provideinitImageLoaderUtilProvider.get());
      return instance;
    }
  }
}
