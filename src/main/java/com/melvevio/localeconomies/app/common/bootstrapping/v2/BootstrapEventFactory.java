/*
 * Turns a BootstrapError into a network-type, error-level LogEvent for event tracking.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.eventtracking.events.LogEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.LogEventParameter;

import java.util.HashMap;
import java.util.Map;

public class BootstrapEventFactory {

    private static final String EVENT_ITEM_TYPE = "bootstrapping_error";
    private static final String EVENT_ACTION = "Bootstrapping";

    /**
     * Every field of the error becomes a string parameter. For example, a type-only
     * NO_BALANCE_ERROR gives ITEM_NAME "NO_BALANCE_ERROR", error code "-1", and both emitter and
     * internal error "Irrelevant".
     */
    public static LogEvent createBootstrappingErrorEvent(BootstrapError error) {
        Map<LogEventParameter, String> params = new HashMap<>();
        params.put(LogEventParameter.ITEM_TYPE, EVENT_ITEM_TYPE);
        params.put(LogEventParameter.ACTION, EVENT_ACTION);
        params.put(LogEventParameter.ITEM_NAME, error.getType().name());
        params.put(LogEventParameter.BOOTSTRAP_ERROR_CODE, String.valueOf(error.getErrorCode()));
        params.put(LogEventParameter.BOOTSTRAP_EMITTER, error.getEmitter());
        params.put(LogEventParameter.BOOTSTRAP_INTERNAL_ERROR, error.getInternalError());
        return new LogEvent(LogEvent.Type.NETWORK, LogEvent.Level.ERROR, params);
    }
}
