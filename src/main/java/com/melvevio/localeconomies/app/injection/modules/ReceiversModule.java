/*
 * Module class holding a single abstract MixPanelNotificationReceiver method that carries no
 * binding annotation of its own.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.push.mixpanel.MixPanelNotificationReceiver;

@dagger.Module
public abstract class ReceiversModule {

    abstract MixPanelNotificationReceiver mixPanelNotificationReceiver();

}
