package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_HelpCenterSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PaymentSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.settings.help.HelpCenterSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.help.HelpCenterSettingsFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponents reach these fields through DaggerAppComponent.this.
   */
  private Provider<Application> applicationProvider;

  private AppProvidesModule appProvidesModule;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private final class HelpCenterSettingsFragmentSubcomponentImpl
      implements FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private HelpCenterSettingsFragmentSubcomponentImpl(
        HelpCenterSettingsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private EmailUtils getEmailUtils() {
      // A new EmailUtils is made on each call. It gets the CurrentUserState current at injection
      // time.
      return new EmailUtils(provideCurrentUserStateProvider.get());
    }

    private void initialize(final HelpCenterSettingsFragmentSubcomponentBuilder builder) {
      // SingleCheck keeps the first ImageLoadingUtil, so every injection through this subcomponent
      // reuses one loader. A new subcomponent makes its own loader.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(
                  DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));
    }

    @Override
    public void inject(HelpCenterSettingsFragment fragment) {
      injectHelpCenterSettingsFragment(fragment);
    }

    private HelpCenterSettingsFragment injectHelpCenterSettingsFragment(
        HelpCenterSettingsFragment instance) {
      // Fields are injected in order: DaggerFragment's first, then BaseFragment's, then
      // BaseSettingsFragment's, then the fragment's own. Superclass members are set before
      // subclass ones.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The push manager comes from the enclosing component's provider, so it is shared with
      // everything that component injects.
      BaseFragment_MembersInjector.injectMPushManager(instance, providePushManagerProvider.get());
      BaseSettingsFragment_MembersInjector.injectImageLoader(
          instance, provideinitImageLoaderUtilProvider.get());
      HelpCenterSettingsFragment_MembersInjector.injectPresenter(
          instance, getHelpCenterSettingsPresenter());
      HelpCenterSettingsFragment_MembersInjector.injectEmailUtils(instance, getEmailUtils());
      return instance;
    }
  }

  private final class HelpCenterSettingsFragmentSubcomponentBuilder
      extends FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder {
    private HelpCenterSettingsFragment seedInstance;

    @Override
    public FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent build() {
      // build() fails unless seedInstance was called. A null seed is already rejected there, so
      // this check only catches a missing call.
      if (seedInstance == null) {
        throw new IllegalStateException(
            HelpCenterSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new HelpCenterSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpCenterSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PaymentSettingsFragmentSubcomponentImpl
      implements FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent {
    /**
     * As in the help-center subcomponent, each instance holds its own image-loader provider.
     */
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private PaymentSettingsFragmentSubcomponentImpl(
        PaymentSettingsFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

  }
}
