/*
 * Hooks ColuFirebaseMessagingService into dagger.android service injection. It declares a
 * subcomponent that injects the service and binds that subcomponent's Builder into the map of
 * service injector factories.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Service;

import com.melvevio.localeconomies.app.common.push.firebase.ColuFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServicesModule_ColuFirebaseMessagingService.ColuFirebaseMessagingServiceSubcomponent.class)
public abstract class ServicesModule_ColuFirebaseMessagingService {

    private ServicesModule_ColuFirebaseMessagingService() { }

    /**
     * The map key is the service class, so a second binding under the same key would be a
     * duplicate. The private constructor keeps this module from being instantiated.
     */
    @Binds @IntoMap
    @ServiceKey(ColuFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindAndroidInjectorFactory(ColuFirebaseMessagingServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface ColuFirebaseMessagingServiceSubcomponent extends AndroidInjector<ColuFirebaseMessagingService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ColuFirebaseMessagingService> {}
    }

}
