/*
 * Registers AddCreditCardActivity for injection through an unscoped subcomponent with no extra
 * modules. The subcomponent's builder is bound as that activity's injector factory.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the AddCreditCardActivity subcomponent into the activity injector map.
 **/
@Module(subcomponents = ActivitiesModule_AddCreditCardActivity.AddCreditCardActivitySubcomponent.class)
public abstract class ActivitiesModule_AddCreditCardActivity {

    /**
     * Private so the module is never instantiated; it only carries abstract binding declarations.
     */
    private ActivitiesModule_AddCreditCardActivity() {
    }

    /**
     * Binds makes the subcomponent builder serve as the factory type, and the class key is how an
     * injection request for AddCreditCardActivity finds it.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddCreditCardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AddCreditCardActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AddCreditCardActivitySubcomponent extends AndroidInjector<AddCreditCardActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddCreditCardActivity> {
        }
    }
}
