/*
 * Module class holding two abstract methods, one returning ColuFirebaseMessagingService and one
 * returning NotifyJobService, neither with a binding annotation.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.push.firebase.ColuFirebaseMessagingService;
import com.melvevio.localeconomies.app.common.push.firebase.NotifyJobService;

@dagger.Module
public abstract class ServicesModule {

    abstract ColuFirebaseMessagingService coluFirebaseMessagingService();
    abstract NotifyJobService notifyJobService();

}
