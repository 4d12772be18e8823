/*
 * Fills the injectable fields of an existing AccountFragment: injectMembers pulls one value from
 * each of the four providers and writes it into the fragment. This covers the child fragment
 * injector and push manager, which are set through injectors for its base classes, as well as the
 * fragment's own pager adapter and presenter. Each static inject method assigns a single field and
 * can be called on its own.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<AccountPagerAdapter> accountPagerAdapterProvider;

  private final Provider<BasePresenter<AccountAction, AccountUiState>> mPresenterProvider;

  public AccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<AccountPagerAdapter> accountPagerAdapterProvider,
      Provider<BasePresenter<AccountAction, AccountUiState>> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.accountPagerAdapterProvider = accountPagerAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<AccountPagerAdapter> accountPagerAdapterProvider,
      Provider<BasePresenter<AccountAction, AccountUiState>> mPresenterProvider) {
    return new AccountFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, accountPagerAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Base-class fields are set first and the fragment's own fields after; each provider is read
    // at most once per injectMembers call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    // DoubleCheck.lazy builds no adapter here: the first get on the Lazy creates one, and later
    // gets on that same Lazy return it.
    injectAccountPagerAdapter(instance, DoubleCheck.lazy(accountPagerAdapterProvider));
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectAccountPagerAdapter(AccountFragment instance,
      Lazy<AccountPagerAdapter> accountPagerAdapter) {
    // Writes the field directly, so the field must be visible from this package.
    instance.accountPagerAdapter = accountPagerAdapter;
  }

  public static void injectMPresenter(AccountFragment instance,
      BasePresenter<AccountAction, AccountUiState> mPresenter) {
    // Replaces any presenter the field already held.
    instance.mPresenter = mPresenter;
  }
}
