/*
 * Declares Retrofit endpoints for user details, code verification, email registration checks and
 * form-encoded link and logister requests.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.app.common.network.models.IsEmailRegisteredResponseSM;
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM;
import com.melvevio.localeconomies.app.common.network.models.User;
import com.melvevio.localeconomies.app.common.network.models.VerifyCodeResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetroUsersService {

	String LINK_ACCOUNT_METHOD_EMAIL = "email";

    @GET("/user/me")
    Call<User> userDetails(@Query("token") String sessionToken);

    /**
     * default_verification=true is fixed in the path. The phoneNumber argument goes out under the
     * token key, next to random_code.
     */
    @GET("/user/verify?default_verification=true")
    Call<VerifyCodeResponse> verifyCode(@Query("random_code") String verificationCode, @Query("token") String phoneNumber);

	/**
	 * The email argument is sent under account_id and validateMethod under method.
	 */
	@GET("/user/is_registered")
	Call<IsEmailRegisteredResponseSM> isEmailRegistered(@Query("account_id") String email,
														@Query("method") String validateMethod);

    /**
     * FieldMap entries become form fields, and Retrofit rejects a null map, key or value. The
     * caller must close the raw ResponseBody.
     */
    @FormUrlEncoded
    @POST("/user/link")
    Call<ResponseBody> linkAccount(@FieldMap Map<String, String> signUpData);

    @FormUrlEncoded
    @POST("/user/logister")
    Call<LogisterResponseSM> logister(@FieldMap Map<String, String> signUpData);
}
