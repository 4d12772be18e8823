/*
 * Fills the injected fields of an AutoJoinFragment. injectMembers resolves each of the three
 * providers and writes the values in a fixed order: the child fragment injector through the
 * DaggerFragment helper, the push manager through the BaseFragment helper, and last the presenter
 * through injectMPresenter. The presenter provider is typed to the same
 * BasePresenter<AutoJoinAction, AutoJoinUiState> that
 * AutoJoinFragmentModule_ProvideAutoJoinPresenterFactory returns.
 */
package com.melvevio.localeconomies.app.onboarding.register.autojoin;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoJoinFragment_MembersInjector implements MembersInjector<AutoJoinFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<BasePresenter<AutoJoinAction, AutoJoinUiState>> mPresenterProvider;

  public AutoJoinFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<BasePresenter<AutoJoinAction, AutoJoinUiState>> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutoJoinFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<BasePresenter<AutoJoinAction, AutoJoinUiState>> mPresenterProvider) {
    return new AutoJoinFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AutoJoinFragment instance) {
    // Fields declared by the base classes are set first through their own injectors' static
    // helpers, so this fragment's own field is written only after the inherited ones.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AutoJoinFragment instance,
      BasePresenter<AutoJoinAction, AutoJoinUiState> mPresenter) {
    // A direct field write from another class, which compiles only while mPresenter is not private
    // in AutoJoinFragment; any earlier value is overwritten.
    instance.mPresenter = mPresenter;
  }
}
