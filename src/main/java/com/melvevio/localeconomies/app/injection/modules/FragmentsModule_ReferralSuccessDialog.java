/*
 * Registers how ReferralSuccessDialog gets its dependencies injected. The dialog's class maps to a
 * builder for an unscoped subcomponent with no modules, so it draws all its injected members from
 * the parent graph.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.success.ReferralSuccessDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ReferralSuccessDialog.ReferralSuccessDialogSubcomponent.class)
public abstract class FragmentsModule_ReferralSuccessDialog {

    private FragmentsModule_ReferralSuccessDialog() {

    }

    /**
     * Keyed by the class object, so lookup matches only the exact runtime class
     * ReferralSuccessDialog.
     */
    @Binds
    @IntoMap
    @ClassKey(ReferralSuccessDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ReferralSuccessDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface ReferralSuccessDialogSubcomponent extends AndroidInjector<ReferralSuccessDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReferralSuccessDialog> {

        }
    }

}
