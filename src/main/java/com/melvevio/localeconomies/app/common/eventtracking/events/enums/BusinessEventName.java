/*
 * Names the business events; BusinessEvent reports the string unchanged as its event name, so
 * SIGNUP is sent as "signup".
 */
package com.melvevio.localeconomies.app.common.eventtracking.events.enums;

public enum BusinessEventName {
    SEND_MONEY("send_money"),
    SIGNUP("signup"),
    MONEY_IN("money_in"),
    ADDED_CC_DETAILS("added_cc_details"),
    SUCCESSFUL_REFERRAL("successful_referral");

    private final String name;

    BusinessEventName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
