/*
 * Applies the same wiring to NotifyJobService. Its subcomponent extends
 * AndroidInjector<NotifyJobService>, and the abstract Builder supplies the injector factory.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Service;

import com.melvevio.localeconomies.app.common.push.firebase.NotifyJobService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServicesModule_NotifyJobService.NotifyJobServiceSubcomponent.class)
public abstract class ServicesModule_NotifyJobService {

    private ServicesModule_NotifyJobService() { }

    /**
     * Binds the Builder as the AndroidInjector.Factory stored under NotifyJobService.class in the
     * service injector-factory map, which is where service injection finds it.
     */
    @Binds
    @IntoMap
    @ServiceKey(NotifyJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(NotifyJobServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface NotifyJobServiceSubcomponent extends AndroidInjector<NotifyJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotifyJobService> {}
    }
}
