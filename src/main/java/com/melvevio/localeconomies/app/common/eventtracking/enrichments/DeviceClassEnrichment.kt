/*
 * Adds the device year class, computed by the YearClass library from the application context, to
 * each event as a string parameter.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments

import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.eventtracking.events.Event
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter
import com.facebook.device.yearclass.YearClass
import javax.inject.Inject

class DeviceClassEnrichment @Inject constructor() : EventEnrichment {
    override fun enrich(event: Event): Event {
        // The class is computed again from the context on each call rather than cached.
        return event.setParameter(EventAdditionalParameter.DEVICE_YEAR_CLASS.getName(),
                             YearClass.get(ColuApplication.getAppContext()).toString())
    }
}
