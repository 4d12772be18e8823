package com.melvevio.localeconomies.app.injection.components;

import androidx.fragment.app.Fragment;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_ColuContainerFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_InviteFriendsDialog;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.InviteFriendsDialog;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.InviteFriendsDialog_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fragment-injection subcomponent implementations and builders that wire the
 * invite-friends dialog members.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CryptoRepository> provideCryptoRepositoryProvider;
  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private final class InviteFriendsDialogSubcomponentBuilder
      extends FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder {
    private InviteFriendsDialog seedInstance;

    @Override
    public void seedInstance(InviteFriendsDialog instance) {
      // Rejects null at seeding time, so a null dialog fails here rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent build() {
      // build() requires seedInstance() to have been called first; otherwise it throws an
      // IllegalStateException naming the dialog's canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(InviteFriendsDialog.class.getCanonicalName() + " must be set");
      }
      return new InviteFriendsDialogSubcomponentImpl(this);
    }
  }

  private final class InviteFriendsDialogSubcomponentImpl
      implements FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent {
    private InviteFriendsDialogSubcomponentImpl(InviteFriendsDialogSubcomponentBuilder builder) {
    }

    /**
     * A new injector is created on every call, built from the map of fragment classes to injector
     * factories, so fragments hosted inside the dialog can be injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Sets the child-fragment injector first, then the two fields. Each provider is queried once
     * per injection.
     */
    private InviteFriendsDialog injectInviteFriendsDialog(InviteFriendsDialog instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      InviteFriendsDialog_MembersInjector.injectMCryptoRepository(instance, DaggerAppComponent.this.provideCryptoRepositoryProvider.get());
      InviteFriendsDialog_MembersInjector.injectMCurrentUserState(instance, DaggerAppComponent.this.provideCurrentUserStateProvider.get());
      return instance;
    }

    @Override
    public void inject(InviteFriendsDialog dialog) {
      injectInviteFriendsDialog(dialog);
    }
  }

  private final class ColuContainerFragmentSubcomponentImpl
      implements FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent {
    private ColuContainerFragmentSubcomponentImpl(ColuContainerFragmentSubcomponentBuilder builder) {
    }

  }
}
