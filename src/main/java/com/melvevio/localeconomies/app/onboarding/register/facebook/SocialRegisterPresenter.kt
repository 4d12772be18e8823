package com.melvevio.localeconomies.app.onboarding.register.facebook

import android.telephony.TelephonyManager
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi
import com.melvevio.localeconomies.app.common.network.models.ColuCommunityServerErrorResponse
import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.utils.DeviceUtil
import com.google.gson.Gson
import com.melvevio.localeconomies.app.common.utils.ResourceUtils
import com.melvevio.localeconomies.app.onboarding.login.email.EmailValidator
import com.melvevio.localeconomies.app.onboarding.register.phone.CountryObject
import com.melvevio.localeconomies.app.onboarding.register.phone.PhoneNumberValidator
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Social sign-up details: finds the SIM's country, lets the user pick another one, and registers
 * the phone number with the names and picture of the social account (as the phone step of the
 * email sign-up does). The server's error name tells which account detail already exists.
 */
class SocialRegisterPresenter(
    private val telephonyManager: TelephonyManager,
    private val retroUsersApi: RetroUsersApi
) : BasePresenter<SocialRegisterAction, SocialRegUiState>() {

    private val phoneNumberValidator = PhoneNumberValidator()

    init {
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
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
                if (countries == null) setUIState(SocialRegUiState(showErrorGettingCountryJson = true))
                else setPendingDialogRoute(DialogRoute.CountryChooserDialogRoute(DialogRoute.Type.SHOW_COUNTRY_CHOOSER, countries))
            }
            is SocialRegisterAction.ACTION_ON_COUNTRY_CLICK -> {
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
        if (!DeviceUtil.isSimAvailable(telephonyManager)) {
            setUIState(SocialRegUiState(showErrorNoSimAvailable = true))
            return
        }
        val countries = readCountries()
        if (countries == null) {
            setUIState(SocialRegUiState(showErrorGettingCountryJson = true))
            return
        }
        val simCountry = telephonyManager.simCountryIso.trim()
        val country = countries.firstOrNull { simCountry.equals(it.alphaCode, ignoreCase = true) }
        if (country == null) {
            setUIState(SocialRegUiState(showErrorGetCountryFailed = true))
        } else {
            phoneNumberValidator.setAlphaCode(country.alphaCode)
            setUIState(SocialRegUiState(countryObject = country, getCountrySucceeded = true))
        }
    }

    private fun readCountries(): List<CountryObject>? =
        ResourceUtils.readObjectFromResource<List<CountryObject>>(R.raw.countries, object : TypeToken<List<CountryObject>>() {}.type)

    private fun register(action: SocialRegisterAction.ACTION_NEXT_BUTTON_CLICK) {
        val country = uiState?.countryObject
        val socialInfo = action.socialInfo
        val phoneNumber = phoneNumberValidator.formatPhoneNumberToE164(action.phone)
        setUIState(SocialRegUiState(countryObject = country, showBlockingOverlay = true))
        retroUsersApi.register(phoneNumber, socialInfo.firstName, socialInfo.lastName, socialInfo.profilePicUrl, null)
            .enqueue(object : Callback<LogisterResponseSM> {
                override fun onResponse(call: Call<LogisterResponseSM>, response: Response<LogisterResponseSM>) {
                    if (response.isSuccessful) {
                        setUIState(SocialRegUiState(countryObject = country, registerPhoneNumberResponseSM = response.body(),
                            fixedPhoneNumber = phoneNumber, registerSucceeded = true))
                        return
                    }
                    val error = try {
                        Gson().fromJson(response.errorBody()?.string(), ColuCommunityServerErrorResponse.Error::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    val name = error?.name?.toLowerCase() ?: ""
                    setUIState(SocialRegUiState(
                        countryObject = country,
                        showErrorPhoneNumberAlreadyExists = name.contains("phone"),
                        showErrorEmailAlreadyExists = name.contains("email"),
                        showErrorSocialAlreadyExists = name.contains("social"),
                        showErrorRegisterFailed = !name.contains("phone") && !name.contains("email") && !name.contains("social")
                    ))
                }

                override fun onFailure(call: Call<LogisterResponseSM>, t: Throwable) {
                    setUIState(SocialRegUiState(countryObject = country, showErrorNoConnection = true))
                }
            })
    }
}
