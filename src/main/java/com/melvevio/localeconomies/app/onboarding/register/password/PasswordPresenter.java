/*
 * Turns password-screen actions into UI states. A validity action becomes an UpdateValidations
 * state with separate length and character flags. A submit action becomes a NavigateForward state
 * carrying the password as hashed by SecurityUtils.sha256. The base presenter's processAction runs
 * before the switch for every action. generateInitialUiState tracks a screen view event as it
 * builds the initial state.
 */
package com.melvevio.localeconomies.app.onboarding.register.password;

import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.utils.SecurityUtils;
import com.melvevio.localeconomies.app.onboarding.register.password.PasswordAction.InputValidityChangedAction;
import com.melvevio.localeconomies.app.onboarding.register.password.PasswordAction.SubmitDataAction;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import javax.inject.Inject;

import static com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName.ONBOARDING;
import static com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName.SET_PASSWORD;
import static com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType.SCREEN;
import static com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory.newViewEvent;
import static com.melvevio.localeconomies.app.onboarding.register.password.PasswordUiState.UI_STATE_UPDATE_VALIDATIONS;

public class PasswordPresenter extends BasePresenter<PasswordAction, PasswordUiState> {


    /**
     * Minimum length counted after trimming: "abc12345" has 8 characters and passes, while
     * "abc1234" fails.
     */
    private static final int PASSWORD_VALIDATION_TEXT_LENGTH = 8;
    /**
     * One alternative matches any single character that is not a word character, '*', '"' or
     * space; the other matches any digit. So "password1" passes through its digit, while
     * "pass_word" fails because underscore is a word character.
     */
    private static final String NUMBERS_AND_SYMBOLS_PATTERN = "[^\\w\\*\\\" \"]|[0-9]";
    private Pattern mPattern;


    @Inject
    PasswordPresenter(PresentersStateCache presentersStateCache) {
        super(presentersStateCache);
        // Compiled once per presenter and reused on every keystroke-driven validation.
        mPattern = Pattern.compile(NUMBERS_AND_SYMBOLS_PATTERN);
    }

    @Override
    public void processAction(Action<PasswordAction> action) {
        super.processAction(action);
        switch (action.getType()) {
            case ACTION_USER_INPUT_VALIDITY_CHANGED: {
                InputValidityChangedAction actionObj = (InputValidityChangedAction) action;
                // Trimming means outer spaces count toward neither check. An inner space still
                // fails the character check: "abc 1234" finds the digit but contains " ", so
                // charsValid is false.
                String text = actionObj.getPassword().trim();
                boolean charsValid = mPattern.matcher(text).find() && !(text.contains(" "));
                boolean lengthValid = text.length() >= PASSWORD_VALIDATION_TEXT_LENGTH;
                // Both flags are always sent, even when false; the fragment enables next only when
                // both are true.
                displayState(new PasswordUiState.UpdateValidations(UI_STATE_UPDATE_VALIDATIONS, lengthValid, charsValid));
                break;
            }
            case ACTION_SUBMIT_DATA: {
                // Any action typed ACTION_SUBMIT_DATA must be a SubmitDataAction; a
                // ParamlessAction with that type would fail this cast with ClassCastException.
                SubmitDataAction actionObj = (SubmitDataAction) action;
                String hashedPassword = null;
                // If hashing throws, the exception is only printed and no NavigateForward state is
                // displayed, so the screen does not move on.
                try {
                    hashedPassword = hashPassword(actionObj.getPassword());
                    displayState(new PasswordUiState.NavigateForward(hashedPassword));
                } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Receives the text exactly as the fragment sent it; this branch applies no trim of its own.
     */
    protected String hashPassword(String text) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        return SecurityUtils.sha256(text);
    }

    @Override
    protected State<PasswordUiState> generateInitialUiState() {
        // The view event is tracked inside the initial-state builder, so it fires whenever the
        // base presenter asks for a fresh initial state.
        EventTracker.track(newViewEvent(SCREEN, SET_PASSWORD, SCREEN, ONBOARDING));
        return new PasswordUiState.InitUiState();
    }
}
