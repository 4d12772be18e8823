/*
 * Registers how LoginEmailFragment gets its dependencies injected. Dagger's fragment injector
 * looks up the fragment's class in the multibound factory map and finds this subcomponent's
 * builder. The subcomponent installs no modules of its own, so the fragment can draw only on
 * bindings from the enclosing graph.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.onboarding.login.email.LoginEmailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_LoginEmailFragment.LoginEmailFragmentSubcomponent.class)
public abstract class FragmentsModule_LoginEmailFragment {

    private FragmentsModule_LoginEmailFragment() {

    }

    /**
     * The key is the class object, and lookup uses the fragment's exact runtime class, so a
     * subclass of LoginEmailFragment would find no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginEmailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginEmailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LoginEmailFragmentSubcomponent extends AndroidInjector<LoginEmailFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginEmailFragment> {

        }
    }

}
