/*
 * Drives the register-phone-number screen by turning user actions into RegisterPhoneNumberUiState
 * objects passed to displayState, one new state object per outcome. When the initial state is
 * built, it first tries to preselect a country by matching the SIM country code against a country
 * list read from a raw JSON resource. A Next click formats the number with the shared validator,
 * shows a progress state, and enqueues an asynchronous register call whose callback emits a
 * success or failure state. Choosing a country reconfigures the same validator instance that the
 * initial state carries.
 */
package com.melvevio.localeconomies.app.onboarding.register.phone;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.network.ColuErrorCallback;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.network.models.ColuCommunityServerErrorResponse;
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;
import com.melvevio.localeconomies.app.common.utils.DeviceUtil;
import com.melvevio.localeconomies.app.common.utils.ResourceUtils;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * is a classic Presenter Implementation that is responsible of handling business logic
 * related to the register phone number screen/activity.
 */
public class RegisterPhoneNumberPresenter extends BasePresenter<RegisterPhoneNumberAction, RegisterPhoneNumberUiState> {

    /**
     * One validator per presenter instance, shared by reference with the initial UI state, so
     * alpha-code changes made here are visible to whoever holds that state.
     */
    private final PhoneNumberValidator PHONE_NUMBER_VALIDATOR = new PhoneNumberValidator();

    private TelephonyManager telephonyManager;
    private RetroUsersApi mRetroUsersApi;
    private final Gson mGson;
    private final Context mContext;

    @Inject
    RegisterPhoneNumberPresenter(Class<RegisterPhoneNumberUiState> clazzOfUiState, PresentersStateCache presentersStateCache,
                                 TelephonyManager telephonyManager, RetroUsersApi retroUsersApi,
                                 Gson gson, @AppContext Context context) {
        super(clazzOfUiState, presentersStateCache);
        this.telephonyManager = telephonyManager;
        this.mRetroUsersApi = retroUsersApi;
        this.mGson = gson;
        this.mContext = context;
    }

    @Override
    protected RegisterPhoneNumberUiState generateInitialUiState() {
        // Runs before the INIT state is built, so any country or no-SIM state reaches displayState
        // before this method returns the INIT state.
        getCurrentCountry(telephonyManager);
        RegisterPhoneNumberUiState uiState = new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_INIT);
        uiState.setPhoneNumberValidator(PHONE_NUMBER_VALIDATOR);
        EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.ENTER_PHONE,
                AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.ONBOARDING));
        return uiState;
    }

    @Override
    public void processAction(RegisterPhoneNumberAction action) {
        // Each action type produces at most one new state here, except Next, which emits a
        // progress state now and a result state later; unknown types are ignored.
        switch (action.getType()) {
            case ACTION_NEXT_BUTTON_CLICK:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.NEXT,
                        AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.ENTER_PHONE));
                performRegistration(action);
                break;
            case ACTION_LOG_IN_CLICK:
                // Carries no payload; the state tag alone signals the log-in click.
                displayState(new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_LOG_IN_CLICKED));
                break;
            case ACTION_ON_COUNTRY_CLICK:
                RegisterPhoneNumberUiState onCountryClickResponseUiState = new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_ON_COUNTRY_CLICK_RESPONSE);
                CountryObject selectedCountryObject = action.getCountryObject();
                onCountryClickResponseUiState.setCountryObject(selectedCountryObject);
                // Updates the shared validator so that a later performRegistration formats the
                // number against the newly picked country.
                PHONE_NUMBER_VALIDATOR.setAlphaCode(selectedCountryObject.getAlphaCode());
                displayState(onCountryClickResponseUiState);
                break;
            case ACTION_SHOW_COUNTRY_CHOOSER_DIALOG:
                RegisterPhoneNumberUiState showCountryChooserDialogUiState = new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_SHOW_COUNTRY_CHOOSER_DIALOG);
                try {
                    // The country file is read again on every dialog request rather than cached; a
                    // read failure shows the error state instead of the dialog.
                    List<CountryObject> countryObjectList = getCountriesFromJson();
                    showCountryChooserDialogUiState.setCountryObjectList(countryObjectList);
                    displayState(showCountryChooserDialogUiState);
                } catch (IOException e) {
                    displayState(new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_ERROR_GETTING_COUNTRIES_FROM_JSON));
                }
                break;
            default:
                break;
        }
    }

    /**
     * take country ISO from telephony manager to get the current country.
     *
     * @param telephonyManager android telephony manager ISO country
     */
    private void getCurrentCountry(TelephonyManager telephonyManager) {
        // Without a SIM there is nothing to match, so no country lookup happens and only the
        // NO_SIM state is emitted.
        if (DeviceUtil.isSimAvailable(telephonyManager)) {
            getCountryByAlphaCode(telephonyManager);
        } else {
            displayState(new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_NO_SIM_AVAILABLE));
        }

    }

    /**
     * collects user info then performs a register network call.
     *
     * @param action user info
     */
    private void performRegistration(RegisterPhoneNumberAction action) {
        String firstName = action.getFirstName();
        String lastName = action.getLastName();
        String password = action.getPassword();
        String avatarUrl = action.getAvatarUrl();
        // Formatted before the call so the server and the success state both get the same string;
        // it is final because the anonymous callback below captures it.
        final String phoneNumber = PHONE_NUMBER_VALIDATOR.formatPhoneNumberToE164(action.getPhoneNumber());

        // Shown before enqueue; the callback later replaces it with either REGISTER_SUCCESS or
        // REGISTER_FAIL.
        displayState(new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_DISPLAY_PROGRESS_DIALOG));
        Call<LogisterResponseSM> registerCall = mRetroUsersApi.register(phoneNumber, firstName, lastName, avatarUrl, password);
        registerCall.enqueue(new ColuErrorCallback<LogisterResponseSM>(mGson) {
            @Override
            public void onResponseSuccess(Call<LogisterResponseSM> call, Response<LogisterResponseSM> response) {
                RegisterPhoneNumberUiState state = new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_REGISTER_SUCCESS);
                LogisterResponseSM data = response.body();
                state.setRegisterPhoneNumberResponseSM(data);
                // Echoes back the formatted number that was actually sent, not the raw user input.
                state.setFixedPhoneNumber(phoneNumber);
                displayState(state);
            }

            @Override
            public void onResponseFailure(Call<LogisterResponseSM> call, ColuCommunityServerErrorResponse.Error error, Throwable t) {
                // A server error with a null message falls back to the incorrect-code string; a
                // null error object falls back to the generic loading-error string.
                if (error != null) {
                    onVerificationFailure((error.getMessage() != null) ? error.getMessage() : mContext.getString(R.string.logister_error_incorrect_code));
                } else {
                    // customized error message
                    onVerificationFailure(mContext.getString(R.string.local_economies_loading_error_message));
                }
            }
        });
    }

    /**
     * on api failure pass failure message to subscriber.
     *
     * @param errorMessage error message to be displayed.
     */
    private void onVerificationFailure(String errorMessage) {
        RegisterPhoneNumberUiState state = new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_REGISTER_FAIL);
        state.setErrorMessage(errorMessage);
        displayState(state);
    }

    /**
     * get current country by matching getSimCountryIso against the countries list.
     *
     * @param telephonyManager    TelephonyManager get sim CountryIso
     */
    public void getCountryByAlphaCode(TelephonyManager telephonyManager) {

        // Trimmed so surrounding whitespace in the SIM value cannot prevent a match.
        String countryAlphaCode = telephonyManager.getSimCountryIso().trim();
        try {
            List<CountryObject> countryObjectList = getCountriesFromJson();
            for (CountryObject countryObject : countryObjectList) {
                String alphaCode = countryObject.getAlphaCode();
                // The comparison ignores case, so a SIM value of "us" matches a list entry "US";
                // the list entry's own spelling is what the validator receives.
                if (countryAlphaCode.equalsIgnoreCase(alphaCode)) {
                    PHONE_NUMBER_VALIDATOR.setAlphaCode(alphaCode);
                    RegisterPhoneNumberUiState state = new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_GET_COUNTRY_SUCCESS);
                    state.setCountryObject(countryObject);
                    displayState(state);
                    // The first match wins, and returning here keeps the GET_COUNTRY_FAIL state
                    // below from also being emitted.
                    return;
                }
            }
        } catch (IOException e) {
            displayState(new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_ERROR_GETTING_COUNTRIES_FROM_JSON));
            // Returns so that a read error yields only the JSON error state, not an additional
            // country-fail state.
            return;
        }
        // Reached only when the list was read but no entry matched the SIM code, including when
        // the list is empty.
        displayState(new RegisterPhoneNumberUiState(RegisterPhoneNumberUiState.UiState.UI_STATE_GET_COUNTRY_FAIL));

    }

    public List<CountryObject> getCountriesFromJson() throws IOException {
        // The anonymous TypeToken subclass keeps the generic element type at runtime so the
        // resource is deserialized as a list of CountryObject; the cast is unchecked.
        return (List<CountryObject>) ResourceUtils.readObjectFromResource(R.raw.countries, new TypeToken<List<CountryObject>>() {
        }.getType());
    }
}
