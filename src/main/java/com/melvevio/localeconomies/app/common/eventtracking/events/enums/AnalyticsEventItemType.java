/*
 * Lists the kinds of element an analytics event refers to. The string is stored under item_type or
 * parent_type but never appears in the event name.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events.enums;

public enum AnalyticsEventItemType {
    POPUP("popup"),
    WIDGET("widget"),
    SEARCH_BAR("search_bar"),
    TEXT("text"),
    CARD("card"),
    BUTTON("button"),
    IMAGE("image"),
    TAB("tab"),
    ELEMENT("element"),
    LIST_ITEM("list_item"),
    DROP_DOWN_MENU("drop_down_menu"),
    SCREEN("screen"),
    SWITCH("switch"),
    LINK("link");

    private final String name;

    AnalyticsEventItemType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
