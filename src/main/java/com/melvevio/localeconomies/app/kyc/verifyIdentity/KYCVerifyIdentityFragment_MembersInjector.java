/*
 * Fills the injectable fields of a KYCVerifyIdentityFragment from three providers fixed at
 * construction. injectMembers resolves each provider once. It sets the child fragment injector and
 * push manager through the shared fragment-base injectors, then sets the presenter with this
 * class's static setter. The setter writes the field directly and can be called alone with a ready
 * presenter.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class KYCVerifyIdentityFragment_MembersInjector
    implements MembersInjector<KYCVerifyIdentityFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  /**
   * The source of the presenter is whatever provider is passed to create.
   */
  private final Provider<KYCVerifyIdentityPresenter> presenterProvider;

  public KYCVerifyIdentityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<KYCVerifyIdentityPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KYCVerifyIdentityFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<KYCVerifyIdentityPresenter> presenterProvider) {
    return new KYCVerifyIdentityFragment_MembersInjector(
            childFragmentInjectorProvider,
         mPushManagerProvider,
         presenterProvider);
  }

  /**
   * Base-class fields are set first, then the presenter. A provider that builds a new object per
   * call means repeated injection replaces earlier values.
   */
  @Override
  public void injectMembers(KYCVerifyIdentityFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be reachable from this package; a null argument
   * is stored unchanged.
   */
  public static void injectPresenter(
      KYCVerifyIdentityFragment instance,
      KYCVerifyIdentityPresenter presenter) {
    instance.presenter = presenter;
  }
}
