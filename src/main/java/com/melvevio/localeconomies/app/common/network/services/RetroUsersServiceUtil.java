/*
 * Builds the string-keyed form maps sent with user sign-up, login and account-linking requests.
 * Two private builders each fill a fixed set of keys. The public methods only choose the "method"
 * and "action" values and pass the caller's fields through, so every map from one builder carries
 * the same keys whether or not a value was given.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.app.common.network.NonNullableHashMap;

import java.util.Map;

public class RetroUsersServiceUtil {

    /**
     * Sent as the "redirect" field of every link-account map built here.
     */
    public static final String REDIRECT_LINK = "";

    /**
     * Shared by register and login. The identifier goes under "account_id" and "method" names what
     * kind of identifier it is, so the same seven keys are put for either action.
     */
    private static Map<String, String> buildLogisterForm(String method,
                                                         String value,
                                                         String firstName,
                                                         String lastName,
                                                         String avatarBase64,
                                                         String action,
                                                         String passHash) {
        Map<String, String> map = new NonNullableHashMap<>();
        map.put("method", method);
        map.put("account_id", value);
        map.put("user_first_name", firstName);
        map.put("user_last_name", lastName);
        map.put("user_avatar", avatarBase64);
        map.put("action", action);
        map.put("pass_hash", passHash);
        return map;
    }

    /**
     * Link-account form: as in the register/login form, the identifier goes under "account_id",
     * joined by the token, the social value and the fixed redirect.
     */
    private static Map<String, String> buildLinkAccountParams(String method,
                                                              String value,
                                                              String token,
                                                              String social) {
        Map<String, String> map = new NonNullableHashMap<>();
        map.put("method", method);
        map.put("account_id", value);
        map.put("token", token);
        map.put("redirect", REDIRECT_LINK);
        map.put("social", social);
        return map;
    }

    /**
     * Registration by phone: method "phone_number" and action "register", with name, avatar and
     * password hash all filled in.
     */
    public static Map<String, String> buildRegisterPhoneNumberParams(String phoneNumber,
                                                                     String firstName,
                                                                     String lastName,
                                                                     String avatarBase64,
                                                                     String passHash) {
        return buildLogisterForm("phone_number",
                phoneNumber,
                firstName,
                lastName,
                avatarBase64,
                "register",
                passHash);
    }

    /**
     * Login by email puts null for first name, last name and avatar; those nulls are handed to the
     * NonNullableHashMap as they are.
     */
    public static Map<String, String> buildLoginEmailParams(String email,
                                                            String passHash) {
        return buildLogisterForm("email",
                email,
                null,
                null,
                null,
                "login",
                passHash);
    }

    public static Map<String, String> buildLinkEmailAccountParams(String email,
                                                                  String token,
                                                                  String social) {
        return buildLinkAccountParams("email",
                email,
                token,
                social);
    }

}
