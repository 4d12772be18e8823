/*
 * Runs the register-path verification on a background looper as a chain of Handler messages. start
 * posts a verify step, a successful verify posts either a social link step or an email link step,
 * and each step reports its outcome to the VerificationUiHandler. Each message carries its step as
 * the enum ordinal in what and the retries left in arg1, and a step to be retried reposts itself
 * after a delay with the lowered count. The session token from the verify step is kept in a field
 * and only written to SessionTokenStore once a link step succeeds. Network calls are made
 * synchronously and block the looper's thread while they run.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melvevio.localeconomies.app.common.appmodel.SocialInfo;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.network.models.Social;
import com.melvevio.localeconomies.app.common.network.models.VerifyCodeResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class VerificationHandler implements Handler.Callback {

    /**
     * Bound to the looper given to the constructor with this object as callback, so all steps and
     * retries run on that looper's thread.
     */
    protected Handler mBackgroundHandler;
    private RetroUsersApi mRetroUsersApi;
    private SessionTokenStore mSessionTokenStore;
    private VerificationUiHandler mVerificationUiHandler;

    /**
     * Inputs copied from VerificationHandlerData once, at construction.
     */
    private String mCode;
    private String mTempToken;
    private String mEmail;
    private SocialInfo mSocialInfo;
    /**
     * Set by a successful verify step and read by the link steps; it stays null until then, so the
     * link steps rely on verify having run first.
     */
    private String mSessionToken;

    /**
     * Attempt budgets per step; a step starting at 3 makes at most three calls.
     */
    private static final int USER_VERIFY_RETRIES = 3;
    private static final int LINK_EMAIL_RETRIES = 3;
    private static final int LINK_SOCIAL_RETRIES = 3;

    VerificationHandler(Looper looper,
                        VerificationUiHandler verificationUiHandler,
                        RetroUsersApi retroApi,
                        SessionTokenStore sessionTokenStore,
                        VerificationHandlerData verificationData) {
        mRetroUsersApi = retroApi;
        mSessionTokenStore = sessionTokenStore;
        mVerificationUiHandler = verificationUiHandler;
        mBackgroundHandler = new Handler(looper, this);
        setVerificationData(verificationData);
    }

    private void setVerificationData(VerificationHandlerData verificationData) {
        mCode = verificationData.getCode();
        mTempToken = verificationData.getTempToken();
        mEmail = verificationData.getEmail();
        mSocialInfo = verificationData.getSocialInfo();
    }

    @Override
    public boolean handleMessage(Message message) {
        // what is read as a MessageType ordinal, matching how every message here is posted.
        MessageType messageType = MessageType.byOrdinal(message.what);
        int retriesLeft = message.arg1;
        switch (messageType) {
            case PERFORM_USER_VERIFY:
                // A fresh Call is built for every message, so a retry never re-executes a Call
                // that has already run, which Retrofit does not allow.
                performCallWithRetries(mRetroUsersApi.verifyCode(mCode, mTempToken), MessageType.PERFORM_USER_VERIFY, retriesLeft,
                        new ProcessListener<VerifyCodeResponse>() {
                            @Override
                            public void onSuccess(VerifyCodeResponse entity) {
                                mSessionToken = entity.getSessionToken();
                                // Present social info selects the social link step, otherwise the
                                // email link step runs; either starts with its full retry budget.
                                if (mSocialInfo != null) {
                                    sendPerformLinkSocialMessage();
                                } else {
                                    sendPerformLinkEmailMessage();
                                }
                            }

                            @Override
                            public void onFailure() {
                                sendMessageToUiThread(VerificationUiHandler.MessageType.ERROR_USER_VERIFY);
                            }
                        });
                break;
            case PERFORM_LINK_EMAIL:
                // The email link passes null as the third argument, where the social step passes
                // the social info as a JSON string.
                performCallWithRetries(mRetroUsersApi.linkEmailAccount(mEmail, mSessionToken, null), MessageType.PERFORM_LINK_EMAIL,
                        retriesLeft, new ProcessListener<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody entity) {
                                // The session token is persisted only after the link succeeds.
                                mSessionTokenStore.setSessionToken(mSessionToken);
                                sendMessageToUiThread(VerificationUiHandler.MessageType.SUCCESS_LINK_EMAIL);
                            }

                            @Override
                            public void onFailure() {
                                sendMessageToUiThread(VerificationUiHandler.MessageType.ERROR_LINK_EMAIL);
                            }
                        });
                break;
            case PERFORM_LINK_SOCIAL:
                // Without social info the step fails at once and no call is made; returning false
                // passes the message on to the Handler's own handleMessage.
                if (mSocialInfo == null) {
                    sendMessageToUiThread(VerificationUiHandler.MessageType.ERROR_LINK_SOCIAL);
                    return false; // no point of continuing to try
                }
                performCallWithRetries(mRetroUsersApi.linkEmailAccount(mEmail, mSessionToken, Social.createFrom(mSocialInfo).toJsonString()),
                        MessageType.PERFORM_LINK_SOCIAL, retriesLeft, new ProcessListener<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody entity) {
                                mSessionTokenStore.setSessionToken(mSessionToken);
                                sendMessageToUiThread(VerificationUiHandler.MessageType.SUCCESS_LINK_SOCIAL);
                            }

                            @Override
                            public void onFailure() {
                                sendMessageToUiThread(VerificationUiHandler.MessageType.ERROR_LINK_SOCIAL);
                            }
                        });
                break;
        }
        return true;
    }

    // Executes the call synchronously and reschedules it with a delay on recoverable failures
    private <T> void performCallWithRetries(Call<T> call, MessageType messageType, int retriesLeft, ProcessListener<T> processListener) {
        // Worked example with 3 retries: the first call lowers the count to 2 and, on a 503,
        // reposts with 2; the second does the same with 1; the third lowers it to 0, so a 503 now
        // fails at once.
        if (retriesLeft > 0) {
            // The count is lowered before the call, so the value passed on a retry is what remains
            // after this attempt.
            retriesLeft--;
            try {
                Response<T> response = call.execute();
                if (response.isSuccessful()) {
                    T entity = response.body();
                    // A successful response with an empty body is retried even when the count has
                    // just reached 0; the next message then finds 0 and fails without making a
                    // call.
                    if (entity == null) { // empty body but still success
                        sendDelayedRetryMessage(messageType, retriesLeft);
                    } else {

                        processListener.onSuccess(entity);
                    }
                } else {
                    // A 400–499 code ends the step regardless of the remaining count; other codes
                    // use up one attempt.
                    if (isResponseCodeRecoverable(response.code())) {
                        if (retriesLeft == 0) {
                            processListener.onFailure();
                        } else {
                            sendDelayedRetryMessage(messageType, retriesLeft);
                        }
                    } else {
                        //could not recover regardless of retries
                        processListener.onFailure();
                    }
                }
            } catch (IOException e) {
                // I/O errors are retried like empty bodies, including after the last attempt, in
                // which case the reposted message fails without a call.
                sendDelayedRetryMessage(messageType, retriesLeft);
            }
        } else {
            // Reached when a message arrives with no retries left.
            processListener.onFailure();
        }
    }

    private void sendDelayedRetryMessage(MessageType messageType, int retriesLeft) {
        // The step is reposted by ordinal with the remaining count in arg1, 2500 ms later, so the
        // thread is not blocked during the wait.
        mBackgroundHandler.sendMessageDelayed(mBackgroundHandler.obtainMessage(messageType.ordinal(), retriesLeft, 0), 2500);
    }

    private boolean isResponseCodeRecoverable(int responseCode) {
        // Examples: 302 gives true, 404 gives false, 503 gives true.
        return responseCode < 400 || 500 <= responseCode;
    }

    private void sendPerformLinkEmailMessage() {
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MessageType.PERFORM_LINK_EMAIL.ordinal(),
                LINK_EMAIL_RETRIES, 0));
    }

    private void sendPerformLinkSocialMessage() {
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MessageType.PERFORM_LINK_SOCIAL.ordinal(),
                LINK_SOCIAL_RETRIES, 0));
    }

    /**
     * Forwards the outcome from this background thread to the handler given in the constructor.
     */
    private void sendMessageToUiThread(VerificationUiHandler.MessageType messageType) {
        mVerificationUiHandler.sendMessage(messageType);
    }

    /**
     * Begins the chain by posting the verify step with its full budget; no network request is made
     * until this is called.
     */
    public void start() {
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(MessageType.PERFORM_USER_VERIFY.ordinal(),
                USER_VERIFY_RETRIES, 0));
    }

    /**
     * Callbacks for one step's final outcome; onFailure covers both client-error codes and
     * exhausted retries.
     */
    private interface ProcessListener<T> {
        void onSuccess(T entity);

        void onFailure();
    }

    public enum MessageType {
        PERFORM_USER_VERIFY,
        PERFORM_LINK_EMAIL,
        PERFORM_LINK_SOCIAL;

        /**
         * An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
         */
        public static MessageType byOrdinal(int ordinal) {
            return MessageType.values()[ordinal];
        }
    }
}
