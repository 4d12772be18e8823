package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.ColuApplication_MembersInjector;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragment;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragmentModule;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.eventtracking.TrackerConfig;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_BootstrapLoadingFragment;

import javax.inject.Provider;

/**
 * Supplies the application's dependencies through providers held in fields; each provider must be
 * assigned before inject runs.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<EventTrackingManager> eventTrackingManagerProvider;

    private Provider<TrackerConfig> provideTrackerConfigProvider;

    private Provider<SessionTokenStoreImpl> sessionTokenStoreImplProvider;

    /**
     * Fills the application's injectable members in place; the instance passed in is the one that
     * receives them.
     */
    @Override
    public void inject(ColuApplication coluApplicationParam) {
        injectColuApplication(coluApplicationParam);
    }

    /**
     * Injects a BootstrapLoadingFragment, keeping the module that configures its bindings.
     */
    private final class BootstrapLoadingFragmentSubcomponentImpl implements FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent {

        private BootstrapLoadingFragmentModule bootstrapLoadingFragmentModule;

        private BootstrapLoadingFragmentSubcomponentImpl(BootstrapLoadingFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private BootstrapLoadingFragment seedInstance;
    }

    private ColuApplication injectColuApplication(ColuApplication instance) {
        ColuApplication_MembersInjector.injectMActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
        ColuApplication_MembersInjector.injectMReceiverDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
        ColuApplication_MembersInjector.injectMServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
        // Each provider is read once per injection, and a provider field still null here throws
        // NullPointerException.
        ColuApplication_MembersInjector.injectMEventTrackingManager(instance, eventTrackingManagerProvider.get());
        ColuApplication_MembersInjector.injectMTrackerConfig(instance, provideTrackerConfigProvider.get());
        ColuApplication_MembersInjector.injectMSessionTokenStore(instance, sessionTokenStoreImplProvider.get());
        return instance;
    }
}
