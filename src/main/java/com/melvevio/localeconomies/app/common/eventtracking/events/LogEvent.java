/*
 * Describes a log entry whose name is always "log", with its category and severity stored as
 * string parameters next to any caller values. All values are copied into one string map at
 * construction. setParameter adds to that same map, which getParameters returns.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events;

import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventType;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.LogEventParameter;

import java.util.HashMap;
import java.util.Map;

public class LogEvent implements Event {

    private final Map<String, String> mParameters;

    public LogEvent(Type type, Level level, Map<LogEventParameter, String> parameters) {
        mParameters = new HashMap<>();
        // A caller entry keyed by LOG_EVENT_TYPE or LOG_EVENT_LEVEL is copied afterwards and
        // replaces these values; a null type or level throws NullPointerException here.
        mParameters.put(LogEventParameter.LOG_EVENT_TYPE.getName(), type.getName());
        mParameters.put(LogEventParameter.LOG_EVENT_LEVEL.getName(), level.getName());
        if (parameters != null) {
            for (LogEventParameter eventParameter : parameters.keySet()) {
                mParameters.put(eventParameter.getName(), parameters.get(eventParameter));
            }
        }
    }

    @Override
    public String getEventName() {
        // Every log event shares this name, so entries are told apart by their type and level
        // parameters.
        return "log";
    }

    @Override
    public Map<String, String> getParameters() {
        return mParameters;
    }

    @Override
    public EventType getType() {
        return EventType.LOG;
    }

    @Override
    public Event setParameter(String name, String value) {
        mParameters.put(name, value);
        return this;
    }

    /**
     * Each constant's lower-case string is the value stored under the type key.
     */
    public enum Type {
        NETWORK("network"),
        NOTIFICATION("notification"),
        SOCKET("socket"),
        ZOOZ("zooz"),
        AUTOJOIN("autojoin"),
        UISTATE("uistate"),
        FACEBOOK("facebook"),
        FIREBASE("firebase"),
        SIGNUP("signup");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum Level {
        INFO("info"),
        WARNING("warning"),
        ERROR("error");

        private final String name;

        Level(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
