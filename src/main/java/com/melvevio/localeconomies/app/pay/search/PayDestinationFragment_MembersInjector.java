/*
 * Fills the injectable fields of a PayDestinationFragment from five providers, one per dependency.
 * A caller builds the injector through create or the constructor, then calls injectMembers on a
 * fragment. Each call reads every provider once, in this order: child fragment injector, push
 * manager, presenter, current user state, KycDataManager. The first two fields belong to the
 * fragment's parent types and are set through those types' own injector helpers. The static
 * injectM methods write the fragment's own package-visible fields directly, so each can also be
 * called on its own.
 */
package com.melvevio.localeconomies.app.pay.search;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PayDestinationFragment_MembersInjector implements MembersInjector<PayDestinationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<PayDestinationPresenter> mPresenterProvider;

  private final Provider<CurrentUserState> mCurentUserStateProvider;

  private final Provider<KycDataManager> mKycDataManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public PayDestinationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PayDestinationPresenter> mPresenterProvider,
      Provider<CurrentUserState> mCurentUserStateProvider,
      Provider<KycDataManager> mKycDataManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mCurentUserStateProvider = mCurentUserStateProvider;
    this.mKycDataManagerProvider = mKycDataManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PayDestinationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<PayDestinationPresenter> mPresenterProvider,
      Provider<CurrentUserState> mCurentUserStateProvider,
      Provider<KycDataManager> mKycDataManagerProvider) {
    return new PayDestinationFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPushManagerProvider,
        mPresenterProvider,
        mCurentUserStateProvider,
        mKycDataManagerProvider);
  }

  @Override
  public void injectMembers(PayDestinationFragment instance) {
    // Parent-type fields are set before the fragment's own fields, so the base types are wired
    // first.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCurentUserState(instance, mCurentUserStateProvider.get());
    injectMKycDataManager(instance, mKycDataManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null presenter is stored as is.
   */
  public static void injectMPresenter(PayDestinationFragment instance,
      PayDestinationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMCurentUserState(PayDestinationFragment instance,
      CurrentUserState mCurentUserState) {
    instance.mCurentUserState = mCurentUserState;
  }

  public static void injectMKycDataManager(PayDestinationFragment instance,
      KycDataManager mKycDataManager) {
    instance.mKycDataManager = mKycDataManager;
  }
}
