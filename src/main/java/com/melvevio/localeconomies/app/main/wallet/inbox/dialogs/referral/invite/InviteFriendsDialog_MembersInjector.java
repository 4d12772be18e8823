/*
 * Fills the injected fields of InviteFriendsDialog from three providers. On every call,
 * injectMembers fetches one object from each provider and assigns them in turn. The child fragment
 * injector goes through the base dialog class's injector, and the crypto repository and the
 * current user state go straight into the dialog's package-private fields. It has to run before
 * the dialog builds its view, because initContent uses both fields.
 */
package com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsDialog_MembersInjector implements MembersInjector<InviteFriendsDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CryptoRepository> mCryptoRepositoryProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  public InviteFriendsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CryptoRepository> mCryptoRepositoryProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCryptoRepositoryProvider = mCryptoRepositoryProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<InviteFriendsDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CryptoRepository> mCryptoRepositoryProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider) {
    return new InviteFriendsDialog_MembersInjector(childFragmentInjectorProvider, mCryptoRepositoryProvider, mCurrentUserStateProvider);
  }

  @Override
  public void injectMembers(InviteFriendsDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCryptoRepository(instance, mCryptoRepositoryProvider.get());
    injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
  }

  /**
   * Assigns only this one field from a value already in hand; injectMembers calls it with the
   * provider's result.
   */
  public static void injectMCryptoRepository(InviteFriendsDialog instance,
      CryptoRepository mCryptoRepository) {
    instance.mCryptoRepository = mCryptoRepository;
  }

  public static void injectMCurrentUserState(InviteFriendsDialog instance,
      CurrentUserState mCurrentUserState) {
    instance.mCurrentUserState = mCurrentUserState;
  }
}
