package com.melvevio.localeconomies.app.common.network.models;

import com.google.gson.annotations.Expose;

public class LogisterResponseSM {

    @Expose
    public String token;

    /**
     * The field name is the JSON key, so its spelling must stay unchanged.
     */
    @Expose
    public VerifiedAccount verifing_account;

    public static class VerifiedAccount {

        @Expose
        public String method;

        @Expose
        public String account_id;
    }
}
