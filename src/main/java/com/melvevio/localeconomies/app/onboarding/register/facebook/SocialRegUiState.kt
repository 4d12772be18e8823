package com.melvevio.localeconomies.app.onboarding.register.facebook

import com.melvevio.localeconomies.app.common.network.models.LogisterResponseSM
import com.melvevio.localeconomies.app.onboarding.login.email.EmailValidator
import com.melvevio.localeconomies.app.onboarding.register.phone.CountryObject
import com.melvevio.localeconomies.app.onboarding.register.phone.PhoneNumberValidator

//region Ui  ##########################

data class SocialRegUiState(
        // data
        var registerPhoneNumberResponseSM: LogisterResponseSM? = null,
        val countryObject: CountryObject? = null,
        val countryObjectList: List<CountryObject>? = null,
        val phoneNumberValidator: PhoneNumberValidator? = null,
        val emailValidator: EmailValidator? = null,
        var fixedPhoneNumber: String? = null,
        var password: String? = null,
        // flags
        val showBlockingOverlay: Boolean = false,
        val registerSucceeded: Boolean = false,
        val countyDialogSelectedCountry: Boolean = false,
        val countyDialogDismissed: Boolean = false,
        val getCountrySucceeded: Boolean = false,
        val showErrorPhoneNumberAlreadyExists: Boolean = false,
        val showErrorEmailAlreadyExists: Boolean = false,
        val showErrorSocialAlreadyExists: Boolean = false,
        val showErrorGetCountryFailed: Boolean = false,
        val showErrorNoSimAvailable: Boolean = false,
        val showErrorGettingCountryJson: Boolean = false,
        val showErrorNoConnection: Boolean = false,
        val showErrorRegisterFailed: Boolean = false,
        // extra flags
        val showDefaultCountry: Boolean = false // flag for showing the default country

)

//endregion
