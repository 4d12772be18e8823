/*
 * Fronts the users service for email checks, registration, login, code verification and account
 * linking, and returns Retrofit Call objects. Registration, login and linking build their form
 * parameters through RetroUsersServiceUtil. Registration and login both go to the logister
 * endpoint, linking uses linkAccount, and the resend methods reuse register and login.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.models.IsEmailRegisteredResponseSM;
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM;
import com.melvevio.localeconomies.app.common.network.models.VerifyCodeResponse;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersServiceUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RetroUsersApi {

    /**
     * The default field name used by the one-argument isEmailRegistered overload; callers that
     * need another field name use the two-argument form.
     */
    private static final String EMAIL = "email";

    private RetroUsersService mRetroUsersService;

    @Inject
    RetroUsersApi(RetroUsersService retroUsersService) {
        mRetroUsersService = retroUsersService;
    }

    public Call<IsEmailRegisteredResponseSM> isEmailRegistered(String email) {
        return isEmailRegistered(email, EMAIL);
    }

    public Call<IsEmailRegisteredResponseSM> isEmailRegistered(String email, String emailFieldName) {
        return mRetroUsersService.isEmailRegistered(email, emailFieldName);
    }

    /**
     * The helper takes name, email, password, callingCode and phone by position. All are Strings,
     * so swapping two would compile but send wrong values.
     */
    public Call<LogisterResponseSM> register(String name, String email, String password,
                                             String callingCode, String phone) {
        Map<String, String> params = RetroUsersServiceUtil.buildRegisterPhoneNumberParams(name,
                email, password, callingCode, phone);
        return mRetroUsersService.logister(params);
    }

    public Call<LogisterResponseSM> login(String email, String password) {
        Map<String, String> params = RetroUsersServiceUtil.buildLoginEmailParams(email, password);
        return mRetroUsersService.logister(params);
    }

    /**
     * A resend issues a second login call that is identical to the first. Any change to login's
     * parameters therefore also changes what a resend sends.
     */
    public Call<LogisterResponseSM> resendCodeLogin(String email, String password) {
        return login(email, password);
    }

    /**
     * Registration works the same way: a resend rebuilds and sends the full register parameter
     * map.
     */
    public Call<LogisterResponseSM> resendCodeRegister(String name, String email, String password,
                                                       String callingCode, String phone) {
        return register(name, email, password, callingCode, phone);
    }

    public Call<VerifyCodeResponse> verifyCode(String accountId, String code) {
        return mRetroUsersService.verifyCode(accountId, code);
    }

    public Call<ResponseBody> linkEmailAccount(String accountId, String email, String password) {
        Map<String, String> params = RetroUsersServiceUtil.buildLinkEmailAccountParams(accountId, email, password);
        return mRetroUsersService.linkAccount(params);
    }
}
