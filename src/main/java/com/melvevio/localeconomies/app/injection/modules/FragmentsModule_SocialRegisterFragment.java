/*
 * Lets dagger.android inject SocialRegisterFragment through a subcomponent that carries
 * SocialRegisterFragmentModule and is marked with SocialRegisterFragmentScope. The subcomponent's
 * builder is bound into the map of injector factories under the fragment's class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.SocialRegisterFragmentScope;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragment;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_SocialRegisterFragment.SocialRegisterFragmentSubcomponent.class)
public abstract class FragmentsModule_SocialRegisterFragment {
    /**
     * Bindings in SocialRegisterFragmentModule that carry SocialRegisterFragmentScope are created
     * once per subcomponent instance and reused for every request within it. A new subcomponent is
     * built per injection.
     */
    @SocialRegisterFragmentScope @Subcomponent(modules = SocialRegisterFragmentModule.class)
    public interface SocialRegisterFragmentSubcomponent extends AndroidInjector<SocialRegisterFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SocialRegisterFragment> { }
    }

    private FragmentsModule_SocialRegisterFragment() { }

    /**
     * The fragment class is the map key. Another binding with this key elsewhere in the graph
     * would be rejected as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(SocialRegisterFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            SocialRegisterFragmentSubcomponent.Builder builder);
}
