package com.melvevio.localeconomies.app.onboarding.register.phone;

import java.io.Serializable;

/**
 * A country of the phone country chooser, read by Gson from R.raw.countries: its name, its
 * dialing code without "+", and its ISO alpha-2 code (also the name of its flag drawable).
 */
public class CountryObject implements Serializable {

    private String name;
    private String code;
    private String alphaCode;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAlphaCode() {
        return alphaCode;
    }
}
