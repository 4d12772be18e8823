package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AboutSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_HelpCenterSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.about.AboutSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.about.AboutSettingsFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.settings.about.AboutSettingsPresenter;
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<PushManager> providePushManagerProvider;

  private AppProvidesModule appProvidesModule;

  /**
   * Per-fragment scope: reads appProvidesModule, applicationProvider and
   * providePushManagerProvider from the enclosing component.
   */
  private final class AboutSettingsFragmentSubcomponentImpl
      implements FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private AboutSettingsFragmentSubcomponentImpl(
        AboutSettingsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutSettingsFragmentSubcomponentBuilder builder) {
      // SingleCheck caches the first ImageLoadingUtil, so one fragment reuses it across get()
      // calls, but each new subcomponent builds its own.
      this.provideinitImageLoaderUtilProvider =
          SingleCheck.provider(
              AppProvidesModule_ProvideinitImageLoaderUtilFactory
                  .create(DaggerAppComponent.this.appProvidesModule, applicationProvider));
    }

    @Override
    public void inject(AboutSettingsFragment fragment) {
      injectAboutSettingsFragment(fragment);
    }

    /**
     * Fields are set from the furthest superclass down: DaggerFragment, BaseFragment,
     * BaseSettingsFragment, then AboutSettingsFragment's own.
     */
    private AboutSettingsFragment injectAboutSettingsFragment(AboutSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, DaggerAppComponent.this.providePushManagerProvider.get());
      BaseSettingsFragment_MembersInjector.injectImageLoader(
          instance, provideinitImageLoaderUtilProvider.get());
      // Each injection gets a fresh presenter; none is shared between fragment instances.
      AboutSettingsFragment_MembersInjector.injectPresenter(
          instance, new AboutSettingsPresenter());
      AboutSettingsFragment_MembersInjector.injectEmailUtils(
          instance, getEmailUtils());
      return instance;
    }
  }

  private final class AboutSettingsFragmentSubcomponentBuilder
      extends FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder {
    private AboutSettingsFragment seedInstance;

    @Override
    public FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent build() {
      // The fragment must be seeded before build(); otherwise this fails with the fragment's class
      // name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(AboutSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new AboutSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutSettingsFragment instance){
      // A null fragment is rejected here with a NullPointerException rather than surfacing later
      // in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HelpCenterSettingsFragmentSubcomponentImpl
      implements FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent {
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private HelpCenterSettingsFragmentSubcomponentImpl(
        HelpCenterSettingsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

  }

}
