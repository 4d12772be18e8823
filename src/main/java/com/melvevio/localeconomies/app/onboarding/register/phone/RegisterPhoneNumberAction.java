/*
 * A mutable event: the Action passed to the constructor goes to PresenterAction and is the only
 * value fixed at creation. Every other field starts null and is filled only through its setter.
 * Which fields a given Action needs is not enforced here, so a receiver must cope with fields the
 * sender left unset.
 */
package com.melvevio.localeconomies.app.onboarding.register.phone;

import com.melvevio.localeconomies.app.common.presenter.v1.PresenterAction;

/**
 * Event sent from the phone number screen to its presenter, carrying the registration fields
 * gathered in the earlier steps, the typed number and the chosen country.
 */
public class RegisterPhoneNumberAction extends PresenterAction<RegisterPhoneNumberAction.Action> {

    private String mFirstName;
    private String mLastName;
    private String mPassword;
    private String mAvatarUrl;
    private String mPhoneNumber;
    /**
     * Stays null unless setCountryObject is called; it holds the CountryObject as given, and
     * CountryObject is Serializable.
     */
    private CountryObject mCountryObject;

    /**
     * The event kinds the presenter can receive from the phone number screen; each instance
     * carries exactly one, chosen at construction.
     */
    public enum Action {
        ACTION_NEXT_BUTTON_CLICK,
        ACTION_LOG_IN_CLICK,
        ACTION_ON_COUNTRY_CLICK,
        ACTION_SHOW_COUNTRY_CHOOSER_DIALOG
    }

    public RegisterPhoneNumberAction(Action action) {
        super(action);
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        mAvatarUrl = avatarUrl;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public CountryObject getCountryObject() {
        return mCountryObject;
    }

    public void setCountryObject(CountryObject countryObject) {
        mCountryObject = countryObject;
    }
}
