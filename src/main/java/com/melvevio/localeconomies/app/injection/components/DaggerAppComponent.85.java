package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi_Factory;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterUserDetailsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_SocialRegisterFragment;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.StatelessCommonUtilsModule_ProvideTelephonyManagerFactory;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragment;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragmentModule;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragmentModule_ProvidePresenterFactory;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragment_MembersInjector;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterPresenter;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragmentModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * The providers on this component are shared by every fragment subcomponent it creates.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<Application> applicationProvider;

  private Provider<PushManager> providePushManagerProvider;

  private NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory
      provideRetroUsersService$app_production_releaseProvider;

  private StatelessCommonUtilsModule_ProvideTelephonyManagerFactory
      provideTelephonyManagerProvider;

  private AppProvidesModule appProvidesModule;

  /**
   * This holds the per-fragment bindings for SocialRegisterFragment. It reads the outer
   * component's shared providers through DaggerAppComponent.this.
   */
  private final class SocialRegisterFragmentSubcomponentImpl
      implements FragmentsModule_SocialRegisterFragment.SocialRegisterFragmentSubcomponent {
    private RetroUsersApi_Factory retroUsersApiProvider;

    private Provider<SocialRegisterPresenter> providePresenterProvider;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private SocialRegisterFragmentSubcomponentImpl(SocialRegisterFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SocialRegisterFragmentSubcomponentBuilder builder) {
      // This must be assigned before the presenter factory below, which captures it. Moving it
      // later would hand that factory a null provider.
      this.retroUsersApiProvider =
          RetroUsersApi_Factory.create(
              DaggerAppComponent.this.provideRetroUsersService$app_production_releaseProvider);
      // DoubleCheck caches the presenter, so every get() on this subcomponent returns the same
      // instance. A new subcomponent builds a new presenter.
      this.providePresenterProvider =
          DoubleCheck.provider(
              SocialRegisterFragmentModule_ProvidePresenterFactory.create(
                  builder.socialRegisterFragmentModule,
                  DaggerAppComponent.this.provideTelephonyManagerProvider,
                  retroUsersApiProvider));
      // SingleCheck caches the first value it creates, but it takes no lock.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  DaggerAppComponent.this.appProvidesModule,
                  DaggerAppComponent.this.applicationProvider));
    }

    @Override
    public void inject(SocialRegisterFragment socialRegisterFragment) {
      injectSocialRegisterFragment(socialRegisterFragment);
    }

    /**
     * Fields are set in this order: the DaggerFragment child injector, then the BaseFragment push
     * manager, then this fragment's presenter and image loader.
     */
    private SocialRegisterFragment injectSocialRegisterFragment(
        SocialRegisterFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, DaggerAppComponent.this.providePushManagerProvider.get());
      SocialRegisterFragment_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
      SocialRegisterFragment_MembersInjector.injectMImageLoader(
          instance, provideinitImageLoaderUtilProvider.get());
      return instance;
    }
  }

  private final class SocialRegisterFragmentSubcomponentBuilder
      extends FragmentsModule_SocialRegisterFragment.SocialRegisterFragmentSubcomponent.Builder {
    private SocialRegisterFragmentModule socialRegisterFragmentModule;

    private SocialRegisterFragment seedInstance;

    @Override
    public FragmentsModule_SocialRegisterFragment.SocialRegisterFragmentSubcomponent build() {
      // A missing fragment module is not an error. A fresh SocialRegisterFragmentModule is created
      // instead.
      if (socialRegisterFragmentModule == null) {
        this.socialRegisterFragmentModule = new SocialRegisterFragmentModule();
      }
      // The fragment is the only required input. build() fails fast if seedInstance was never
      // called.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SocialRegisterFragment.class.getCanonicalName() + " must be set");
      }
      return new SocialRegisterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SocialRegisterFragment instance) {
      // A null fragment is rejected here, at seeding time, instead of later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RegisterUserDetailsFragmentSubcomponentImpl
      implements FragmentsModule_RegisterUserDetailsFragment.RegisterUserDetailsFragmentSubcomponent {
    private RegisterUserDetailsFragmentModule registerUserDetailsFragmentModule;

    private RegisterUserDetailsFragmentSubcomponentImpl(
        RegisterUserDetailsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }
  }
}
