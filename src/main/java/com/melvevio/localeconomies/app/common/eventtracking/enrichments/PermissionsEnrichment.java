/*
 * Records the current fine-location and notification permission states on each event as "enabled"
 * or "disabled" strings. Both checks run through the injected PermissionsHelper when enrich is
 * called. The values therefore reflect permission state at enrichment time, not at construction.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import com.melvevio.localeconomies.app.common.eventtracking.events.Event;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;
import com.melvevio.localeconomies.app.common.permission.PermissionsHelper;

import javax.inject.Inject;

public class PermissionsEnrichment implements EventEnrichment{

    private PermissionsHelper mPermissionsHelper;

    @Inject
    PermissionsEnrichment(PermissionsHelper permissionsHelper) {
        mPermissionsHelper = permissionsHelper;
    }

    @Override
    public Event enrich(Event event) {
        // Location is checked by its Android permission name, while notifications use a separate
        // helper method.
        boolean locationPermission = mPermissionsHelper.hasPermission(PermissionsConstants.ACCESS_FINE_LOCATION_PERMISSION);
        boolean notificationPermission = mPermissionsHelper.hasNotificationPermission();
        // A true result maps to "enabled" and false maps to "disabled". Both parameters are always
        // set, so neither is left out of the event.
        String locationPermissionString = (locationPermission) ? PermissionsConstants.PERMISSION_ENABLE : PermissionsConstants.PERMISSION_DISABLED;
        String notificationPermissionString = (notificationPermission) ? PermissionsConstants.PERMISSION_ENABLE : PermissionsConstants.PERMISSION_DISABLED;
        event.setParameter(EventAdditionalParameter.LOCATION_PERMISSION.getName(), locationPermissionString);
        event.setParameter(EventAdditionalParameter.NOTIFICATION_PERMISSION.getName(), notificationPermissionString);
        return event;
    }
}
