/*
 * Drives the onboarding welcome screen, turning user actions into analytics events, pending routes
 * or UI states, and running Facebook sign-up. ACTION_REGISTER_FACEBOOK_CALLBACK attaches a login
 * callback to the shared CallbackManager, so it has to arrive before a Facebook result comes back.
 * That callback ensures a current profile exists, then asks the Graph API for email and names. On
 * success it routes to social details with a SocialInfo. Login errors, a missing profile and Graph
 * errors set UI_STATE_FACEBOOK_LOGIN_FAILURE, while a cancel is only logged.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding;

import android.os.Bundle;

import com.melvevio.localeconomies.app.common.appmodel.SocialInfo;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.LogEventParameter;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.LogEventFactory;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragment;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import javax.inject.Inject;

import org.json.JSONObject;

public class OnBoardingPresenter extends BasePresenter<OnBoardingAction, OnBoardingUiState> {
    /**
     * This is the same scoped instance the fragment holds. registerFacebookCallbacks attaches the
     * login callback to it.
     */
    private CallbackManager mCallbackManager;

    @Inject
    OnBoardingPresenter(CallbackManager callbackManager) {
        mCallbackManager = callbackManager;
        // Runs in the constructor, so each new presenter tracks the welcome view event once and
        // starts in UI_STATE_INIT.
        generateInitialUiState();
    }

    @Override
    protected void generateInitialUiState() {
        EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.WELCOME_ONBOARDING,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.ONBOARDING));
        setUIState(new OnBoardingUiState(OnBoardingUiState.UiState.UI_STATE_INIT));
    }

    @Override
    public void processAction(OnBoardingAction action) {
        // The base class sees every action first. Action types not matched below get no further
        // handling here.
        super.processAction(action);
        switch (action.getType()) {
            case ACTION_LOG_IN_CLICK:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.LOGIN_BUTTON,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.WELCOME_ONBOARDING));
                // Email login and sign-up leave this screen through a pending route, not a UI
                // state.
                setPendingRoute(new Route.OnboardingRoute(Route.Type.ONBOARDING_EMAIL_LOGIN));
                break;
            case ACTION_SIGN_UP_CLICK:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.SIGNUP,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.WELCOME_ONBOARDING));
                setPendingRoute(new Route.OnboardingRoute(Route.Type.ONBOARDING_EMAIL_SIGNUP));
                break;
            case ACTION_SIGN_UP_FACEBOOK_CLICK:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.FACEBOOK_SIGNUP,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.WELCOME_ONBOARDING));
                // Both states are set back to back, CLICK first and CLICKED last.
                setUIState(new OnBoardingUiState(OnBoardingUiState.UiState.UI_STATE_SIGN_UP_FACEBOOK_CLICK));
                setUIState(new OnBoardingUiState(OnBoardingUiState.UiState.UI_STATE_SIGN_UP_FACEBOOK_CLICKED));
                break;
            case ACTION_REGISTER_FACEBOOK_CALLBACK:
                // Every time this action arrives, another callback is registered on LoginManager
                // for mCallbackManager.
                registerFacebookCallbacks();
                break;
        }
    }

    private void registerFacebookCallbacks() {
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {

                    // Held as a field so that the tracker's own callback can stop it.
                    private ProfileTracker mProfileTracker;

                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        // No profile is loaded yet. Wait for the SDK to report one before fetching
                        // user data with it.
                        if (Profile.getCurrentProfile() == null) {
                            mProfileTracker = new ProfileTracker() {
                                @Override
                                protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                                    // The new profile is stored as current and the fetch runs.
                                    // Tracking then stops, so later profile changes don't start a
                                    // second fetch. A null newProfile ends in the failure state
                                    // inside getFacebookUserMe.
                                    Profile.setCurrentProfile(newProfile);
                                    getFacebookUserMe(loginResult, newProfile);
                                    mProfileTracker.stopTracking();
                                }
                            };
                        } else {
                            getFacebookUserMe(loginResult, Profile.getCurrentProfile());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancel is only tracked and the UI state is left unchanged.
                        EventTracker.track(LogEventFactory.facebookError(LogEventParameter.FACEBOOK_LOGIN_CANCEL.getName(),
                                new Exception("user dismissed facebook login view")));
                    }

                    @Override
                    public void onError(FacebookException error) {
                        EventTracker.track(LogEventFactory.facebookError(LogEventParameter.FACEBOOK_LOGIN_ERROR.getName(),
                                error));
                        setUIState(new OnBoardingUiState(OnBoardingUiState.UiState.UI_STATE_FACEBOOK_LOGIN_FAILURE));
                    }
                }
        );
    }

    private void getFacebookUserMe(LoginResult loginResult, Profile profile) {
        // A null profile, for example one reported by the tracker, ends in the failure state
        // without sending a Graph request.
        if (profile == null) {
            setUIState(new OnBoardingUiState(OnBoardingUiState.UiState.UI_STATE_FACEBOOK_LOGIN_FAILURE));
            return;
        }
        // The request uses the token from this login result. The lambda runs only after
        // executeAsync gets a response.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (JSONObject object, GraphResponse graphResponse) -> {
                    if (graphResponse.getError() != null) {
                        EventTracker.track(LogEventFactory.facebookError(LogEventParameter.FACEBOOK_GRAPH_ERROR.getName(),
                                graphResponse.getError().getException()));
                        setUIState(new OnBoardingUiState(OnBoardingUiState.UiState.UI_STATE_FACEBOOK_LOGIN_FAILURE));
                        return;
                    }

                    String profileImageUrl;
                    String facebookEmailAddress;
                    String facebookFirstName;
                    String facebookLastName;

                    // Asks for a 120 by 120 picture URI, and falls back to an empty string when
                    // the SDK gives none.
                    profileImageUrl = profile.getProfilePictureUri(120, 120) != null ?
                            profile.getProfilePictureUri(120, 120).toString() :
                            "";
                    // Missing fields become empty strings in SocialInfo.
                    facebookEmailAddress = object.optString("email", "");
                    facebookFirstName = object.optString("first_name", "");
                    facebookLastName = object.optString("last_name", "");

                    // The token stored in SocialInfo is read from
                    // AccessToken.getCurrentAccessToken(), not from loginResult.
                    SocialInfo socialInfo = new SocialInfo(SocialRegisterFragment.getSocialMethodFacebook(),
                            AccessToken.getCurrentAccessToken().getToken(),
                            facebookEmailAddress,
                            facebookFirstName,
                            facebookLastName,
                            profileImageUrl);

                    // The access token is a secret and is kept out of the tracked event
                    EventTracker.track(LogEventFactory.facebookEvent("<redacted>",
                            profile.getId(),
                            object.optString("email", "no email"),
                            object.optString("first_name", "no first name"),
                            object.optString("last_name", "no last name")));

                    // The tracked event above uses defaults such as "no email", while SocialInfo
                    // uses empty strings. This keeps missing fields recognisable in the logs.
                    setPendingRoute(new Route.SocialDetailsRoute(socialInfo));
                });
        Bundle parameters = new Bundle();
        // The requested fields must include every key read in the callback, or optString falls
        // back to its default.
        parameters.putString("fields", "email, first_name, last_name");
        request.setParameters(parameters);
        // Returns at once. Nothing changes state on this path until the callback above runs.
        request.executeAsync();
    }
}
