/*
 * Binds InviteFriendsDialog into the fragment injector map. Injecting one dialog builds a
 * module-less subcomponent seeded with that dialog and fills its injected members.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.InviteFriendsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.class)
public abstract class FragmentsModule_InviteFriendsDialog {
  private FragmentsModule_InviteFriendsDialog() {}

  /**
   * The key is this exact class. If two modules add the same key to the map, Dagger reports a
   * duplicate map key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(InviteFriendsDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InviteFriendsDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface InviteFriendsDialogSubcomponent extends AndroidInjector<InviteFriendsDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteFriendsDialog> {
    }
  }
}
