/*
 * Fills the four injectable fields of a PaymentSettingsFragment. injectMembers pulls one value
 * from each Provider per call. Three inherited fields are set through the static setters of the
 * DaggerFragment, BaseFragment and BaseSettingsFragment injectors, and the presenter is set
 * through injectPresenter declared here. Both the constructor and create only store Providers, so
 * nothing is fetched before injectMembers runs.
 */
package com.melvevio.localeconomies.app.main.settings.payment;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentSettingsFragment_MembersInjector
    implements MembersInjector<PaymentSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<ImageLoadingUtil> imageLoaderProvider;

  private final Provider<PaymentSettingsPresenter> presenterProvider;

  public PaymentSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider,
      Provider<PaymentSettingsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<ImageLoadingUtil> imageLoaderProvider,
      Provider<PaymentSettingsPresenter> presenterProvider) {
    return new PaymentSettingsFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPushManagerProvider,
        imageLoaderProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PaymentSettingsFragment instance) {
    // Base-class fields are set before the subclass's presenter; none of these setters reads
    // another field, so the order matches the class layering and no setter relies on a value set
    // earlier.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    BaseSettingsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // presenterProvider is typically PaymentSettingsPresenter_Factory, whose get() builds a new
    // PaymentSettingsPresenter on every call.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible within this package. Any existing
   * presenter is overwritten if injection runs twice.
   */
  public static void injectPresenter(
      PaymentSettingsFragment instance, PaymentSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
