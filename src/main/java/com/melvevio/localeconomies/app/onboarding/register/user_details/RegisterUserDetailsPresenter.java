/*
 * Drives the user-details step of sign-up. It checks the full name and email sent by the view,
 * asks the users API whether the email is already registered, and turns each outcome into a
 * RegisterUserDetailsUiState through displayState. The lookup's outcomes come back into
 * processAction as ACTION_EMAIL_ALREADY_REGISTERED or ACTION_EMAIL_NOT_REGISTERED, so they go
 * through the same switch as user actions. The one exception is a failure that carries a
 * throwable, which shows the no-connection state directly. The initial state also carries both
 * validators and records a screen-view analytics event.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.network.ColuCallback;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.network.models.IsEmailRegisteredResponseSM;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;
import com.melvevio.localeconomies.app.onboarding.login.email.EmailValidator;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterUserDetailsPresenter extends BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState> {

    private final RetroUsersApi mRetroUsersApi;

    /**
     * These validator instances are also handed to the initial UI state, so the view and this
     * presenter check input with the same objects. The name validator belongs to each presenter,
     * while the email validator is shared by all instances.
     */
    private final FullNameValidator FULL_NAME_VALIDATOR = new FullNameValidator();
    private static final EmailValidator EMAIL_VALIDATOR = new EmailValidator();

    /**
     * Built through RegisterUserDetailsPresenter_Factory. The UI-state class and the state cache
     * go to BasePresenter, and the API is kept for the email lookup.
     */
    @Inject
    RegisterUserDetailsPresenter(Class<RegisterUserDetailsUiState> clazzOfUiState, PresentersStateCache presentersStateCache, RetroUsersApi retroUsersApi) {
        super(clazzOfUiState, presentersStateCache);

        mRetroUsersApi = retroUsersApi;
    }

    @Override
    public void processAction(RegisterUserDetailsAction action) {

        // Action types with no case here leave the screen state unchanged.
        switch (action.getType()) {

            // The editor action and the Next button share one path. The name is checked before the
            // email, and the first invalid field shows its error state and stops, so the lookup
            // runs only when both pass. The networking state is displayed before the request
            // starts, ahead of any callback result.
            case ACTION_ON_EDITOR_ACTION_CHANGE:
            case ACTION_NEXT_BUTTON_CLICK:
                boolean isFullNameValid = FULL_NAME_VALIDATOR.isInputValid(null, action.getFullNameText());
                if (!isFullNameValid) {
                    displayState(new RegisterUserDetailsUiState(RegisterUserDetailsUiState.UiState.UI_STATE_NAME_NOT_VALID));
                    break;
                }

                boolean isEmailValid = EMAIL_VALIDATOR.isInputValid(null, action.getEmailText());
                if (!isEmailValid) {
                    displayState(new RegisterUserDetailsUiState(RegisterUserDetailsUiState.UiState.UI_STATE_EMAIL_NOT_VALID));
                    break;
                }

                displayState(new RegisterUserDetailsUiState(RegisterUserDetailsUiState.UiState.UI_STATE_PERFORMING_NETWORKING));
                fetchEmailValidity(action.getEmailText(), action.getFullNameText());
                break;
            case ACTION_LOG_IN_CLICK:
                displayState(new RegisterUserDetailsUiState(RegisterUserDetailsUiState.UiState.UI_STATE_LOG_IN_CLICKED));
                break;
            case ACTION_EMAIL_NOT_REGISTERED:
                // The Next click on the email sign-up screen is tracked only once the email is
                // known to be free, not on every press of the button.
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.NEXT, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.EMAIL_SIGNUP)
                );

                RegisterUserDetailsUiState state = new RegisterUserDetailsUiState(RegisterUserDetailsUiState.UiState.UI_STATE_NEXT_BUTTON_CLICKED);
                String fullNameText = action.getFullNameText();
                // Splits at the first space: "Mary Ann Lee" gives first name "Mary" and last name
                // "Ann Lee".
                String firstName = fullNameText.substring(0, fullNameText.indexOf(" "));
                String lastName = fullNameText.substring(fullNameText.indexOf(" ") + 1);
                state.setFirstNameText(firstName);
                state.setLastNameText(lastName);
                state.setEmailText(action.getEmailText());
                displayState(state);
                break;
            case ACTION_EMAIL_ALREADY_REGISTERED:
                displayState(new RegisterUserDetailsUiState(RegisterUserDetailsUiState.UiState.UI_STATE_SHOW_EMAIL_ALREADY_REGISTERED_ERROR));
                break;
            case ACTION_FIELD_VALIDATION_UPDATED:
                displayState(new RegisterUserDetailsUiState(RegisterUserDetailsUiState.UiState.UI_STATE_VALIDATION_UPDATED));
                break;
        }
    }

    /**
     * Enqueues the lookup and returns at once. The callback captures email and fullName because
     * the follow-up action must carry them back into processAction.
     */
    protected void fetchEmailValidity(final String email, final String fullName) {

        Call<IsEmailRegisteredResponseSM> call = mRetroUsersApi.isEmailRegistered(email);
        call.enqueue(new ColuCallback<IsEmailRegisteredResponseSM>() {

            @Override
            public void onResponseSuccess(Call<IsEmailRegisteredResponseSM> call, Response<IsEmailRegisteredResponseSM> response) {

                IsEmailRegisteredResponseSM isEmailRegisteredResponseSM = response.body();

                // A registered email ends in the already-registered error. Otherwise a new action
                // carries the email and name, so that the not-registered branch can split the name
                // and build the next-step state.
                if (isEmailRegisteredResponseSM.registered) {
                    processAction(new RegisterUserDetailsAction(RegisterUserDetailsAction.Action.ACTION_EMAIL_ALREADY_REGISTERED));
                } else {
                    RegisterUserDetailsAction registerUserDetailsAction = new RegisterUserDetailsAction(RegisterUserDetailsAction.Action.ACTION_EMAIL_NOT_REGISTERED);
                    registerUserDetailsAction.setEmailText(email);
                    registerUserDetailsAction.setFullNameText(fullName);
                    processAction(registerUserDetailsAction);
                }
            }

            @Override
            public void onResponseFailure(Call<IsEmailRegisteredResponseSM> call, Response<IsEmailRegisteredResponseSM> response, Throwable throwable) {

                // A failure carrying a throwable shows the no-connection state. A failure without
                // one takes the same path as an unregistered email, so the user still moves to the
                // next step.
                if (null != throwable) {
                    displayState(new RegisterUserDetailsUiState(RegisterUserDetailsUiState.UiState.UI_STATE_NO_CONNECTION));
                } else {
                    RegisterUserDetailsAction registerUserDetailsAction = new RegisterUserDetailsAction(RegisterUserDetailsAction.Action.ACTION_EMAIL_NOT_REGISTERED);
                    registerUserDetailsAction.setEmailText(email);
                    registerUserDetailsAction.setFullNameText(fullName);
                    processAction(registerUserDetailsAction);
                }
            }
        });
    }

    /**
     * Attaches both validators so the view can check fields with them, and records the email
     * sign-up screen view each time this runs.
     */
    @Override
    protected RegisterUserDetailsUiState generateInitialUiState() {

        RegisterUserDetailsUiState registerUserDetailsUiState = new RegisterUserDetailsUiState(RegisterUserDetailsUiState.UiState.UI_STATE_INIT_UI_STATE);

        registerUserDetailsUiState.setFullNameValidator(FULL_NAME_VALIDATOR);
        registerUserDetailsUiState.setEmailValidator(EMAIL_VALIDATOR);
        EventTracker.track(
                AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.EMAIL_SIGNUP, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.ONBOARDING)
        );

        return registerUserDetailsUiState;
    }
}
