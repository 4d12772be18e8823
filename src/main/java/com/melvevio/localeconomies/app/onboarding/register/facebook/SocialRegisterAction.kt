/*
 * Defines the closed set of actions for social registration: detecting the current country,
 * opening or cancelling the country selector, picking a country and submitting.
 */
package com.melvevio.localeconomies.app.onboarding.register.facebook

import com.melvevio.localeconomies.app.common.appmodel.SocialInfo
import com.melvevio.localeconomies.app.onboarding.register.phone.CountryObject

//region Actions   ####################
sealed class SocialRegisterAction {
    class ACTION_GET_CURRENT_COUNTRY : SocialRegisterAction()
    class ACTION_SHOW_COUNTRY_SELECTOR : SocialRegisterAction()
    class ACTION_CANCEL_COUNTRY_SELECTOR : SocialRegisterAction()
    class ACTION_ON_COUNTRY_CLICK(val countryObject: CountryObject) : SocialRegisterAction()
    /**
     * Submits the entered phone text together with the social account data.
     */
    class ACTION_NEXT_BUTTON_CLICK(val phone: String,val socialInfo: SocialInfo) : SocialRegisterAction()
}
//endregion
