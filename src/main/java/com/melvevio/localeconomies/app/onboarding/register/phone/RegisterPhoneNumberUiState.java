/*
 * Holds one immutable-tagged snapshot of what the register-phone-number screen should show: a
 * UiState enum value passed to the constructor plus optional payload fields. The presenter builds
 * a new instance for each emission and fills only the fields that matter for that tag; every other
 * field stays null. The nested enum shares its simple name with the base class, so the superclass
 * is written with its full package path.
 */
package com.melvevio.localeconomies.app.onboarding.register.phone;

import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM;
import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;

import java.util.List;

/**
 * is represent the part of the presenter state mainly concerned about UI.
 */
public class RegisterPhoneNumberUiState extends com.melvevio.localeconomies.app.common.presenter.v1.UiState<RegisterPhoneNumberUiState.UiState> {
    /**
     * defined all ui states the register phone number presenter can display
     */
    public enum UiState {
        /**
         * Emitted when the presenter builds its initial state; it is the only state that gets the
         * validator.
         */
        UI_STATE_INIT,
        UI_STATE_DISPLAY_PROGRESS_DIALOG,
        UI_STATE_REGISTER_SUCCESS,
        UI_STATE_REGISTER_FAIL,
        UI_STATE_GET_COUNTRY_SUCCESS,
        UI_STATE_GET_COUNTRY_FAIL,
        UI_STATE_NO_SIM_AVAILABLE,
        UI_STATE_ERROR_GETTING_COUNTRIES_FROM_JSON,
        UI_STATE_SHOW_COUNTRY_CHOOSER_DIALOG,
        UI_STATE_ON_COUNTRY_CLICK_RESPONSE,
        UI_STATE_LOG_IN_CLICKED
    }

    /**
     * Set only with UI_STATE_REGISTER_SUCCESS, and it may be null if the response body was empty.
     */
    private LogisterResponseSM mRegisterPhoneNumberResponseSM;
    /**
     * Holds the number after formatting by the validator, also set only on register success.
     */
    private String fixedPhoneNumber;
    /**
     * Filled for GET_COUNTRY_SUCCESS and ON_COUNTRY_CLICK_RESPONSE.
     */
    private CountryObject mCountryObject;
    /**
     * Filled only for SHOW_COUNTRY_CHOOSER_DIALOG.
     */
    private List<CountryObject> mCountryObjectList;
    private PhoneNumberValidator mPhoneNumberValidator;
    /**
     * Set only for REGISTER_FAIL, always with a non-null message from the presenter.
     */
    private String mError;

    public LogisterResponseSM getRegisterPhoneNumberResponseSM() {
        return mRegisterPhoneNumberResponseSM;
    }

    public void setRegisterPhoneNumberResponseSM(LogisterResponseSM mPhoneNumberResponseSM) {
        this.mRegisterPhoneNumberResponseSM = mPhoneNumberResponseSM;
    }

    public CountryObject getCountryObject() {
        return mCountryObject;
    }

    public void setCountryObject(CountryObject mCountryObject) {
        this.mCountryObject = mCountryObject;
    }

    public List<CountryObject> getCountryObjectList() {
        return mCountryObjectList;
    }

    public void setCountryObjectList(List<CountryObject> mCountryObjectList) {
        this.mCountryObjectList = mCountryObjectList;
    }

    /**
     * Exposed under the broader ValidatedField.FieldValidator type, so PhoneNumberValidator must
     * implement that interface.
     */
    public ValidatedField.FieldValidator getPhoneNumberValidator() {
        return mPhoneNumberValidator;
    }

    public void setPhoneNumberValidator(PhoneNumberValidator mPhoneNumberValidator) {
        this.mPhoneNumberValidator = mPhoneNumberValidator;
    }

    public String getFixedPhoneNumber() {
        return fixedPhoneNumber;
    }

    public void setFixedPhoneNumber(String fixedPhoneNumber) {
        this.fixedPhoneNumber = fixedPhoneNumber;
    }

    public String getErrorMessage() {
        return mError;
    }

    public void setErrorMessage(String error) {
        this.mError = error;
    }

    /**
     * The tag is fixed at construction; payload fields are set afterwards through the setters.
     */
    public RegisterPhoneNumberUiState(UiState state) {
        super(state);
    }
}
