/*
 * Fills the injectable fields of an AccountCryptoFragment after the fragment exists, since Android
 * creates fragment instances itself. injectMembers first sets the fields inherited from the Dagger
 * fragment base and BaseFragment, which are the child fragment injector and the push manager. It
 * then sets the fragment's own presenterAccount and epoxyAdapterController, resolving one value
 * from each provider per call.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.AccountCryptoAdapterController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link AccountCryptoFragment}.
 */
public final class AccountCryptoFragment_MembersInjector
    implements MembersInjector<AccountCryptoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<AccountCryptoPresenter> presenterAccountProvider;

  private final Provider<AccountCryptoAdapterController> epoxyAdapterControllerProvider;

  public AccountCryptoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<AccountCryptoPresenter> presenterAccountProvider,
      Provider<AccountCryptoAdapterController> epoxyAdapterControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.presenterAccountProvider = presenterAccountProvider;
    this.epoxyAdapterControllerProvider = epoxyAdapterControllerProvider;
  }

  /**
   * Stores the four providers without resolving them. Values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<AccountCryptoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider,
      Provider<AccountCryptoPresenter> presenterAccountProvider,
      Provider<AccountCryptoAdapterController> epoxyAdapterControllerProvider) {
    return new AccountCryptoFragment_MembersInjector(
        childFragmentInjectorProvider,
        mPushManagerProvider,
        presenterAccountProvider,
        epoxyAdapterControllerProvider);
  }

  /**
   * Order runs from superclass fields to subclass fields. Each provider is called once here, so an
   * unscoped binding yields a fresh object for every injection.
   */
  @Override
  public void injectMembers(AccountCryptoFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    injectPresenterAccount(instance, presenterAccountProvider.get());
    injectEpoxyAdapterController(instance, epoxyAdapterControllerProvider.get());
  }

  /**
   * Writes the field directly, so presenterAccount cannot be private in AccountCryptoFragment and
   * must be visible within this package.
   */
  public static void injectPresenterAccount(
      AccountCryptoFragment instance, AccountCryptoPresenter presenterAccount) {
    instance.presenterAccount = presenterAccount;
  }

  /**
   * Same direct field write as above, applied to epoxyAdapterController.
   */
  public static void injectEpoxyAdapterController(
      AccountCryptoFragment instance, AccountCryptoAdapterController epoxyAdapterController) {
    instance.epoxyAdapterController = epoxyAdapterController;
  }
}
