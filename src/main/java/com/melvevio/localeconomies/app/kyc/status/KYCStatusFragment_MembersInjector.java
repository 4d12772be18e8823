/*
 * Fills the injectable fields of a KYCStatusFragment from four providers that are fixed when the
 * injector is built. injectMembers calls get once on each provider. It first passes the child
 * fragment injector and push manager to the shared fragment-base injectors, then sets the
 * presenter and email utils through this class's own static setters. The static setters write one
 * field with a ready value and involve no providers.
 */
package com.melvevio.localeconomies.app.kyc.status;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field, in the same order that create and the constructor take
 * them.
 */
public final class KYCStatusFragment_MembersInjector implements MembersInjector<KYCStatusFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<KYCStatusPresenter> presenterProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  public KYCStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<KYCStatusPresenter> presenterProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.presenterProvider = presenterProvider;
    this.emailUtilsProvider = emailUtilsProvider;
  }

  public static MembersInjector<KYCStatusFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<KYCStatusPresenter> presenterProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    return new KYCStatusFragment_MembersInjector(
            childFragmentInjectorProvider,
         mPushManagerProvider,
         presenterProvider,
         emailUtilsProvider);
  }

  /**
   * Base-class fields are set before the fragment's own fields. Whether get returns a new or a
   * shared object depends on how each provider is scoped, so calling this twice can replace
   * objects set earlier.
   */
  @Override
  public void injectMembers(KYCStatusFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be reachable from this package; a null argument
   * is stored unchanged.
   */
  public static void injectPresenter(KYCStatusFragment instance, KYCStatusPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter, for the email utils field.
   */
  public static void injectEmailUtils(KYCStatusFragment instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }
}
