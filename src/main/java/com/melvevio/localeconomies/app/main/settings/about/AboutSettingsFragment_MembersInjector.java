/*
 * Fills the dependency fields of an AboutSettingsFragment from five Dagger providers. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That method calls get once on each provider per injection and passes the result to the
 * setter of the class that declares the field. The order runs from the most general base type to
 * the fragment itself: child fragment injector, push manager, image loader, then presenter and
 * email utilities.
 */
package com.melvevio.localeconomies.app.main.settings.about;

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

public final class AboutSettingsFragment_MembersInjector implements MembersInjector<AboutSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<ImageLoadingUtil> imageLoaderProvider;

  private final Provider<AboutSettingsPresenter> presenterProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  public AboutSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider,
      Provider<AboutSettingsPresenter> presenterProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.emailUtilsProvider = emailUtilsProvider;
  }

  /**
   * Works the same as the constructor, but returns the injector typed as the MembersInjector
   * interface, so callers never need to name this class.
   */
  public static MembersInjector<AboutSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider,
      Provider<AboutSettingsPresenter> presenterProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    return new AboutSettingsFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, imageLoaderProvider, presenterProvider, emailUtilsProvider);
  }

  @Override
  public void injectMembers(AboutSettingsFragment instance) {
    // Each get may return a new or a shared object, depending on how the provider is bound, so
    // injecting the same fragment twice can replace these fields with different instances.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    BaseSettingsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package. Like the
   * base-class setters called above, it is static, so a caller can set the field from an object it
   * already holds, without a provider.
   */
  public static void injectPresenter(AboutSettingsFragment instance, AboutSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Works the same way as injectPresenter: whatever is passed is stored as is, including null,
   * with no check.
   */
  public static void injectEmailUtils(AboutSettingsFragment instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }
}
