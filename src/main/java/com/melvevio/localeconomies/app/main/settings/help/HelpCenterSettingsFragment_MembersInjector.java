/*
 * Fills every injectable field of a HelpCenterSettingsFragment from five Providers. The first
 * three fields are inherited, and their setters are borrowed from the DaggerFragment, BaseFragment
 * and BaseSettingsFragment injectors. The presenter and the email helper are set by this class's
 * own static setters. Nothing is fetched when the injector is built: each injectMembers call asks
 * every Provider for a fresh value, so how often objects are shared depends on how each Provider
 * is scoped.
 */
package com.melvevio.localeconomies.app.main.settings.help;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HelpCenterSettingsFragment_MembersInjector
    implements MembersInjector<HelpCenterSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<ImageLoadingUtil> imageLoaderProvider;

  /**
   * Usually backed by HelpCenterSettingsPresenter_Factory, which builds a new presenter on every
   * get().
   */
  private final Provider<HelpCenterSettingsPresenter> presenterProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  public HelpCenterSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider,
      Provider<HelpCenterSettingsPresenter> presenterProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.emailUtilsProvider = emailUtilsProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the Provider order of the
   * constructor, so swapping two arguments of the same type would go unnoticed.
   */
  public static MembersInjector<HelpCenterSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider,
      Provider<HelpCenterSettingsPresenter> presenterProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    return new HelpCenterSettingsFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPushManagerProvider,
        imageLoaderProvider,
        presenterProvider,
        emailUtilsProvider);
  }

  @Override
  public void injectMembers(HelpCenterSettingsFragment instance) {
    // The order is inherited fields first (child injector, push manager, image loader), then the
    // fields declared on HelpCenterSettingsFragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    // Reuses the base settings setter rather than assigning imageLoader here, because this class
    // lives in another package from the field's owner.
    BaseSettingsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
  }

  /**
   * Static so that code holding an already built presenter can set the field without creating a
   * Provider.
   */
  public static void injectPresenter(
      HelpCenterSettingsFragment instance, HelpCenterSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field write with no null check; a Provider that returns null leaves emailUtils null.
   */
  public static void injectEmailUtils(HelpCenterSettingsFragment instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }
}
