/*
 * Holds a verified account record with creation and update dates, method, verified flag,
 * normalized value and two ids. Only the method and account id are exposed through getters.
 */
package com.melvevio.localeconomies.app.common.network.models;

import java.util.Date;

public class VerifiedAccount {

    private Date created_at;
    private Date updated_at;
    private String method;
    private boolean verified;
    private String normalized;
    private String account_id;
    private String _id;

    public String getMethod() {
        return method;
    }

    public String getAccountId() {
        return account_id;
    }

}
