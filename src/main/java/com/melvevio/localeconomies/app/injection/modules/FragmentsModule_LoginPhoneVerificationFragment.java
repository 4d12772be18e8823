/*
 * Registers how LoginPhoneVerificationFragment gets its dependencies injected. Its class keys the
 * builder of a subcomponent that installs LoginPhoneVerificationFragmentModule under
 * LoginPhoneVerificationFragmentScope. Each injection builds a fresh subcomponent, so scoped
 * objects live for one fragment instance only.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.LoginPhoneVerificationFragmentScope;
import com.melvevio.localeconomies.app.onboarding.login.verification.LoginPhoneVerificationFragment;
import com.melvevio.localeconomies.app.onboarding.login.verification.LoginPhoneVerificationFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_LoginPhoneVerificationFragment.LoginPhoneVerificationFragmentSubcomponent.class)
public abstract class FragmentsModule_LoginPhoneVerificationFragment {

    private FragmentsModule_LoginPhoneVerificationFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(LoginPhoneVerificationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginPhoneVerificationFragmentSubcomponent.Builder builder);

    /**
     * Bindings in the installed module that carry this scope are created once per subcomponent,
     * that is once per injected fragment, and a later fragment instance gets new ones.
     */
    @LoginPhoneVerificationFragmentScope
    @Subcomponent(modules = {LoginPhoneVerificationFragmentModule.class})
    public interface LoginPhoneVerificationFragmentSubcomponent extends AndroidInjector<LoginPhoneVerificationFragment> {

        // The inherited create call seeds the fragment instance before building, so the module's
        // bindings can depend on the fragment itself.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginPhoneVerificationFragment> {

        }
    }

}
