/*
 * Supplies an AccountSettingsFragment with its four dependencies from Dagger providers.
 * Construction and create only keep the providers. injectMembers then pulls one value from each
 * and passes it to the setter of the class that owns the field: first the DaggerFragment child
 * injector, then the base fragment's push manager, then the base settings fragment's image loader,
 * and last the account presenter. It follows the same steps as the about screen's injector, minus
 * the email utilities.
 */
package com.melvevio.localeconomies.app.main.settings.account;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<ImageLoadingUtil> imageLoaderProvider;

  private final Provider<AccountSettingsPresenter> presenterProvider;

  public AccountSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider,
      Provider<AccountSettingsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector on every call and only stores the providers; no value is requested from
   * them until injectMembers runs.
   */
  public static MembersInjector<AccountSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider,
      Provider<AccountSettingsPresenter> presenterProvider) {
    return new AccountSettingsFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, imageLoaderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    BaseSettingsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package. It can also be
   * called on its own to hand the fragment a presenter built without a provider.
   */
  public static void injectPresenter(AccountSettingsFragment instance,
      AccountSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
