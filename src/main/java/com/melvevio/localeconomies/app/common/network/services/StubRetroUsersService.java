/*
 * Serves the user sign-up and login API from raw JSON resources. Each method parses a resource
 * with MockFactory into the response type, gets a Call for the same interface method from the
 * BehaviorDelegate, and passes it to the base class's stub under a name registered in the static
 * map. The request data (email, device id, form maps, codes and token) only reaches the delegate
 * and does not change what is returned.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.network.models.IsEmailRegisteredResponseSM;
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM;
import com.melvevio.localeconomies.app.common.network.models.User;
import com.melvevio.localeconomies.app.common.network.models.VerifyCodeResponse;
import com.melvevio.localeconomies.app.common.utils.MockFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;

import okio.Buffer;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.Query;
import retrofit2.mock.BehaviorDelegate;

public class StubRetroUsersService extends BaseStubService implements RetroUsersService {

    /**
     * Five call names, each mapped to null, shared by every instance.
     */
    private final static Map<String, List<Boolean>> whenToSucceedCall = new HashMap<>();

    private final BehaviorDelegate<RetroUsersService> mDelegate;

    static {
        whenToSucceedCall.put("isEmailRegistered", null);
        whenToSucceedCall.put("logister", null);
        whenToSucceedCall.put("verifyCode", null);
        whenToSucceedCall.put("linkAccount", null);
        whenToSucceedCall.put("userDetails", null);
    }

    public StubRetroUsersService(BehaviorDelegate<RetroUsersService> delegate) {
        super(whenToSucceedCall);
        mDelegate = delegate;
    }

    @Override
    public Call<IsEmailRegisteredResponseSM> isEmailRegistered(String email, String deviceUuid) {
        // The same registration answer comes back whatever email is asked about.
        IsEmailRegisteredResponseSM resp = MockFactory.readObjectFromResource(R.raw.get_user_is_registered,
                                                                              IsEmailRegisteredResponseSM.class);
        return stub("isEmailRegistered",
                             mDelegate.returningResponse(resp).isEmailRegistered(email, deviceUuid));
    }

    @Override
    public Call<LogisterResponseSM> logister(@FieldMap Map<String, String> options) {
        // The form map, such as one built by RetroUsersServiceUtil, is forwarded untouched; any
        // form gets the same response.
        LogisterResponseSM resp = MockFactory.readObjectFromResource(R.raw.post_user_logister, LogisterResponseSM.class);
        return stub("logister", mDelegate.returningResponse(resp).logister(options));
    }

    @Override
    public Call<VerifyCodeResponse> verifyCode(@Query(value = "random_code") String randomCode, @Query(value = "token") String token) {
        // The same verification answer comes back for any code and token.
        VerifyCodeResponse resp = MockFactory.readObjectFromResource(R.raw.get_user_verify, VerifyCodeResponse.class);
        return stub("verifyCode",
                             mDelegate.returningResponse(resp).verifyCode(randomCode, token));
    }

    @Override
    public Call<ResponseBody> linkAccount(@FieldMap Map<String, String> options) {
        // Builds an empty body with no content type, length 0 and an empty Buffer, so reading it
        // yields no bytes.
        ResponseBody responseBody = new RealResponseBody(null, 0L, new Buffer());
        return stub("linkAccount",
                             mDelegate.returningResponse(responseBody).linkAccount(options));
    }

    @Override
    public Call<User> userDetails(String accessToken) {

        // The same user is returned whatever access token is given.
        User user = MockFactory.readObjectFromResource(R.raw.get_user_me, User.class);
        return stub("userDetails", mDelegate.returningResponse(user).userDetails(accessToken));
    }

}
