/*
 * Registers MixPanelNotificationReceiver for dagger.android injection. A subcomponent for the
 * receiver builds its injector, and that subcomponent's Builder is bound into the map of
 * broadcast-receiver injector factories, keyed by the receiver class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.BroadcastReceiver;

import com.melvevio.localeconomies.app.common.push.mixpanel.MixPanelNotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReceiversModule_MixPanelNotificationReceiver.MixPanelNotificationReceiverSubcomponent.class)
public abstract class ReceiversModule_MixPanelNotificationReceiver {

    private ReceiversModule_MixPanelNotificationReceiver() { }

    /**
     * Adds the subcomponent Builder, which is an AndroidInjector.Factory, to the multibound map
     * under MixPanelNotificationReceiver.class. Injecting that receiver looks up this entry.
     */
    @Binds @IntoMap
    @BroadcastReceiverKey(MixPanelNotificationReceiver.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver>
    bindAndroidInjectorFactory(MixPanelNotificationReceiverSubcomponent.Builder builder);

    @Subcomponent
    public interface MixPanelNotificationReceiverSubcomponent extends AndroidInjector<MixPanelNotificationReceiver> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MixPanelNotificationReceiver> {}
    }
}
