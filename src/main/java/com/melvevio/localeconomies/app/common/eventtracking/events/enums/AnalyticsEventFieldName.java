/*
 * Supplies the map keys under which AnalyticsEvent stores its action, item and parent values; no
 * extra-parameter name equals any of them.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events.enums;

public enum AnalyticsEventFieldName {
    ACTION("action"),
    ITEM_NAME("item_name"),
    ITEM_TYPE("item_type"),
    PARENT_NAME("parent_name"),
    PARENT_TYPE("parent_type");

    private final String name;

    AnalyticsEventFieldName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
