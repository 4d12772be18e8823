/*
 * Lists the two actions an analytics event can record; the string forms the first part of its
 * name, as in "view_home".
 */
package com.melvevio.localeconomies.app.common.eventtracking.events.enums;

public enum AnalyticsEventActions {
    CLICK("click"),
    VIEW("view");

    private final String name;

    AnalyticsEventActions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
