/*
 * Drives the social sign-up form: it finds the country from the SIM or the chooser, sets that
 * country on the phone validator, and registers through two chained calls, first checking the
 * email and then registering the phone. Each outcome is published as a new SocialRegUiState that
 * names it with a flag. The validator that receives the country is the same one that formats the
 * number when next is clicked.
 */
package com.melvevio.localeconomies.app.onboarding.register.facebook

import android.telephony.TelephonyManager
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi
import com.melvevio.localeconomies.app.common.appmodel.SocialInfo
import com.melvevio.localeconomies.app.common.network.models.IsEmailRegisteredResponseSM
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.utils.DeviceUtil
import com.melvevio.localeconomies.app.common.utils.ResourceUtils
import com.melvevio.localeconomies.app.common.utils.SecurityUtils
import com.melvevio.localeconomies.app.onboarding.login.email.EmailValidator
import com.melvevio.localeconomies.app.onboarding.register.phone.CountryObject
import com.melvevio.localeconomies.app.onboarding.register.phone.PhoneNumberValidator
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.UUID

/**
 * Social sign-up details: finds the SIM's country, lets the user pick another one, and registers
 * the phone number with the names and picture of the social account (as the phone step of the
 * email sign-up does).
 */
class SocialRegisterPresenter(
    private val telephonyManager: TelephonyManager,
    private val retroUsersApi: RetroUsersApi
) : BasePresenter<SocialRegisterAction, SocialRegUiState>() {

    /**
     * Shared with the initial UI state, so the country set on it here also applies to whatever
     * reads it from that state.
     */
    private val phoneNumberValidator = PhoneNumberValidator()

    init {
        // Runs at construction, so a state exists before the first action arrives.
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        // Only this state carries the validators; every later state is built without them.
        setUIState(SocialRegUiState(
            showDefaultCountry = true,
            phoneNumberValidator = phoneNumberValidator,
            emailValidator = EmailValidator()
        ))
    }

    override fun processAction(action: SocialRegisterAction) {
        super.processAction(action)
        when (action) {
            is SocialRegisterAction.ACTION_GET_CURRENT_COUNTRY -> getCurrentCountry()
            is SocialRegisterAction.ACTION_SHOW_COUNTRY_SELECTOR -> {
                val countries = readCountries()
                // An unreadable country list becomes an error state instead of an empty chooser.
                if (countries == null) setUIState(SocialRegUiState(showErrorGettingCountryJson = true))
                else setPendingDialogRoute(DialogRoute.CountryChooserDialogRoute(DialogRoute.Type.SHOW_COUNTRY_CHOOSER, countries))
            }
            is SocialRegisterAction.ACTION_ON_COUNTRY_CLICK -> {
                // The validator switches to the chosen country before the state reports it, so the
                // next number is formatted for that country.
                phoneNumberValidator.setAlphaCode(action.countryObject.alphaCode)
                setUIState(SocialRegUiState(countryObject = action.countryObject, countyDialogSelectedCountry = true))
            }
            // Sent on dismiss and again on cancel: only the flag is set, so a repeat changes nothing.
            is SocialRegisterAction.ACTION_CANCEL_COUNTRY_SELECTOR ->
                setUIState(SocialRegUiState(countryObject = uiState?.countryObject, countyDialogDismissed = true))
            is SocialRegisterAction.ACTION_NEXT_BUTTON_CLICK -> register(action)
        }
    }

    private fun getCurrentCountry() {
        // Without a SIM there is no country to look up, so the list is not read.
        if (!DeviceUtil.isSimAvailable(telephonyManager)) {
            setUIState(SocialRegUiState(showErrorNoSimAvailable = true))
            return
        }
        val countries = readCountries()
        if (countries == null) {
            setUIState(SocialRegUiState(showErrorGettingCountryJson = true))
            return
        }
        // Trimmed and compared ignoring case, so a SIM value of "gb " matches an alpha code of
        // "GB".
        val simCountry = telephonyManager.simCountryIso.trim()
        val country = countries.firstOrNull { simCountry.equals(it.alphaCode, ignoreCase = true) }
        // A SIM country missing from the list is reported, and the validator keeps its previous
        // country.
        if (country == null) {
            setUIState(SocialRegUiState(showErrorGetCountryFailed = true))
        } else {
            phoneNumberValidator.setAlphaCode(country.alphaCode)
            setUIState(SocialRegUiState(countryObject = country, getCountrySucceeded = true))
        }
    }

    /**
     * Both callers turn a null result into showErrorGettingCountryJson.
     */
    private fun readCountries(): List<CountryObject>? =
        ResourceUtils.readObjectFromResource<List<CountryObject>>(R.raw.countries, object : TypeToken<List<CountryObject>>() {}.type)

    /**
     * The email is checked first (a registered one is refused), then the phone is registered with
     * the social account's names and picture. The social account has no password of its own, so a
     * random one is made for the registration (its hash goes on to the verification step).
     */
    private fun register(action: SocialRegisterAction.ACTION_NEXT_BUTTON_CLICK) {
        // Read before the calls start, so every later state keeps the country that was chosen at
        // click time.
        val country = uiState?.countryObject
        val socialInfo = action.socialInfo
        // Formatted now with the validator's current country, then reused for the request and the
        // success state.
        val phoneNumber = phoneNumberValidator.formatPhoneNumberToE164(action.phone)
        val password = SecurityUtils.sha256(UUID.randomUUID().toString())
        // The overlay covers the form while the two requests run; every later state leaves it at
        // its default.
        setUIState(SocialRegUiState(countryObject = country, showBlockingOverlay = true))
        retroUsersApi.isEmailRegistered(socialInfo.email).enqueue(object : Callback<IsEmailRegisteredResponseSM> {
            override fun onResponse(call: Call<IsEmailRegisteredResponseSM>, response: Response<IsEmailRegisteredResponseSM>) {
                when {
                    // An unsuccessful HTTP reply counts as a failed registration, not a lost
                    // connection.
                    !response.isSuccessful -> setUIState(SocialRegUiState(countryObject = country, showErrorRegisterFailed = true))
                    // A missing body gives null, which is not true, so registration goes ahead as
                    // if the email were free.
                    response.body()?.registered == true ->
                        setUIState(SocialRegUiState(countryObject = country, showErrorEmailAlreadyExists = true))
                    else -> registerPhone(socialInfo, phoneNumber, password, country)
                }
            }

            override fun onFailure(call: Call<IsEmailRegisteredResponseSM>, t: Throwable) {
                // onFailure means no response arrived, reported as no connection.
                setUIState(SocialRegUiState(countryObject = country, showErrorNoConnection = true))
            }
        })
    }

    private fun registerPhone(socialInfo: SocialInfo, phoneNumber: String?, password: String, country: CountryObject?) {
        // Reached only after the email check passed.
        retroUsersApi.register(phoneNumber, socialInfo.firstName, socialInfo.lastName, socialInfo.profilePicUrl, password)
            .enqueue(object : Callback<LogisterResponseSM> {
                override fun onResponse(call: Call<LogisterResponseSM>, response: Response<LogisterResponseSM>) {
                    setUIState(when {
                        // The success state carries the response body, the formatted number and
                        // the generated password for the next step.
                        response.isSuccessful -> SocialRegUiState(countryObject = country, registerPhoneNumberResponseSM = response.body(),
                            fixedPhoneNumber = phoneNumber, password = password, registerSucceeded = true)
                        // 409 Conflict is read as the number being taken; any other failing code
                        // is a general failure.
                        response.code() == HTTP_CONFLICT -> SocialRegUiState(countryObject = country, showErrorPhoneNumberAlreadyExists = true)
                        else -> SocialRegUiState(countryObject = country, showErrorRegisterFailed = true)
                    })
                }

                override fun onFailure(call: Call<LogisterResponseSM>, t: Throwable) {
                    setUIState(SocialRegUiState(countryObject = country, showErrorNoConnection = true))
                }
            })
    }

    companion object {
        private const val HTTP_CONFLICT = 409
    }
}
