/*
 * Declares the application-wide dependency graph that injects ColuApplication, assembled from the
 * listed modules.
 */
package com.melvevio.localeconomies.app.injection.components;

import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule;
import com.melvevio.localeconomies.app.injection.modules.AppBindsModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule;
import com.melvevio.localeconomies.app.injection.modules.ReceiversModule;
import com.melvevio.localeconomies.app.injection.modules.ServicesModule;
import com.melvevio.localeconomies.app.injection.modules.StatelessCommonUtilsModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * AndroidSupportInjectionModule provides the injector maps that the activity subcomponents
 * register into. Singleton ties single-instance bindings to this component's lifetime.
 */
@Singleton
@Component(modules = {
        AppProvidesModule.class,
        AppBindsModule.class,
        ActivitiesModule.class,
        FragmentsModule.class,
        ReceiversModule.class,
        ServicesModule.class,
        NetworkServicesModule.class,
        AndroidSupportInjectionModule.class,
        StatelessCommonUtilsModule.class
})
public interface AppComponent extends AndroidInjector<ColuApplication> {

    // The builder is seeded with the ColuApplication instance before build(), which makes that
    // instance itself available as a binding in the graph.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<ColuApplication> {
    }

}
