/*
 * Injects five dependencies into a KYCRequiredFragment from providers stored at construction.
 * injectMembers first sets the child fragment injector through DaggerFragment_MembersInjector and
 * the push manager through BaseFragment_MembersInjector. It then sets the fragment's own
 * presenter, current user state and email utilities through the static methods below. Each
 * provider is called once per injectMembers call.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class KYCRequiredFragment_MembersInjector implements MembersInjector<KYCRequiredFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<KYCRequiredPresenter> presenterProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  public KYCRequiredFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<KYCRequiredPresenter> presenterProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.presenterProvider = presenterProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.emailUtilsProvider = emailUtilsProvider;
  }

  public static MembersInjector<KYCRequiredFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<KYCRequiredPresenter> presenterProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<EmailUtils> emailUtilsProvider) {
    // Same as the constructor. No provider is called until injectMembers runs.
    return new KYCRequiredFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, presenterProvider, currentUserStateProvider, emailUtilsProvider);
  }

  @Override
  public void injectMembers(KYCRequiredFragment instance) {
    // Fields declared higher in the class hierarchy are filled first, so they are already set when
    // the fragment's own fields are assigned.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    // This presenter is a KYCRequiredPresenter, whose construction may in turn need a
    // KYCRequiredType, depending on how the provider is wired.
    injectPresenter(instance, presenterProvider.get());
    injectCurrentUserState(instance, currentUserStateProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
  }

  /**
   * Direct assignment, so presenter must not be private in KYCRequiredFragment. A test may call it
   * to set a presenter by hand.
   */
  public static void injectPresenter(KYCRequiredFragment instance,
      KYCRequiredPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This fragment keeps its own currentUserState field, which is separate from the
   * mCurrentUserState field that the activity injectors set.
   */
  public static void injectCurrentUserState(KYCRequiredFragment instance,
      CurrentUserState currentUserState) {
    instance.currentUserState = currentUserState;
  }

  /**
   * Stores the given EmailUtils without checking it, so null is kept as passed.
   */
  public static void injectEmailUtils(KYCRequiredFragment instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }
}
