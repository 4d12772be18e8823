package com.melvevio.localeconomies.app.common.network.models;

import com.google.gson.annotations.Expose;

/**
 * Field names double as JSON keys, so their spelling must stay.
 */
public class IsEmailRegisteredResponseSM {

    @Expose
    public String account_id;

    @Expose
    public boolean registered;

    @Expose
    public String method;


}
