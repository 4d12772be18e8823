/*
 * Registers how PromotionalEmailDialog gets its dependencies injected. Its class keys the builder
 * of a subcomponent that has no modules or scope, so every injected member must already be bound
 * in the enclosing graph.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.wallet.PromotionalEmailDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PromotionalEmailDialog.PromotionalEmailDialogSubcomponent.class)
public abstract class FragmentsModule_PromotionalEmailDialog {

    private FragmentsModule_PromotionalEmailDialog() {

    }

    /**
     * The bound builder serves as the factory, so each dialog injection builds its own short-lived
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(PromotionalEmailDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PromotionalEmailDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface PromotionalEmailDialogSubcomponent extends AndroidInjector<PromotionalEmailDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PromotionalEmailDialog> {

        }
    }

}
