/*
 * Makes JoinCommunityErrorDialog injectable by class. The entry maps the dialog's class to the
 * builder of its own subcomponent, which inherits all parent bindings and adds none.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.emptystate.JoinCommunityErrorDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.class)
public abstract class FragmentsModule_JoinCommunityErrorDialog {
  private FragmentsModule_JoinCommunityErrorDialog() {}

  /**
   * Only the dialog's exact runtime class matches this key.
   */
  @Binds
  @IntoMap
  @ClassKey(JoinCommunityErrorDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(JoinCommunityErrorDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface JoinCommunityErrorDialogSubcomponent extends AndroidInjector<JoinCommunityErrorDialog> {
    /**
     * Calling create on this builder seeds the dialog and then builds the subcomponent used for
     * that one injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JoinCommunityErrorDialog> {
    }
  }
}
