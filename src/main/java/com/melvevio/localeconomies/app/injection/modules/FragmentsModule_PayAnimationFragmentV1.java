/*
 * Registers how the v1 PayAnimationFragment gets its dependencies injected. The class key maps to
 * the builder of a subcomponent that installs PayAnimationFragmentModule. Dagger builds that
 * subcomponent each time the fragment is injected.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PayAnimationFragmentV1.PayAnimationFragmentSubcomponent.class)
public abstract class FragmentsModule_PayAnimationFragmentV1 {

    /**
     * The private constructor blocks instances; Dagger reads only the annotations and the abstract
     * binding method.
     */
    private FragmentsModule_PayAnimationFragmentV1() {

    }

    @Binds
    @IntoMap
    @ClassKey(PayAnimationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PayAnimationFragmentSubcomponent.Builder builder);

    /**
     * Unlike the amount subcomponents, this one carries no scope annotation, so it keeps no
     * per-fragment scoped instances.
     */
    @Subcomponent(modules = {PayAnimationFragmentModule.class})
    public interface PayAnimationFragmentSubcomponent extends AndroidInjector<PayAnimationFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayAnimationFragment> {

        }
    }

}
