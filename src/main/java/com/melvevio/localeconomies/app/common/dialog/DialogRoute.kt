/*
 * Describes which dialog the UI should show and the data that dialog needs. Every route is a
 * TypedDialogRoute carrying a Type tag. Classes with a single purpose fix their Type in the
 * constructor, while others take it from the caller so one class can serve several Type values. A
 * route that needs no data can be a plain TypedDialogRoute or an object.
 */
package com.melvevio.localeconomies.app.common.dialog

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.onboarding.register.phone.CountryObject

sealed class DialogRoute {
    abstract val type: Type

    enum class Type {
        MONEY_IN_ERROR_DIALOG,

        PAYMENT_SETTINGS_DELETE_CONFIRMATION,
        PAYMENT_SETTINGS_DELETE_ERROR,
        PAYMENT_SETTINGS_ERROR,
        ADD_CREDIT_CARD_ERROR,

        SEAMLESS_PAYMENT_CONFIRM_DIALOG_FIRST,
        SEAMLESS_PAYMENT_CONFIRM_DIALOG_SECOND,

        SHOW_COUNTRY_CHOOSER,
        ADD_PIN_CODE_PROMPT,

        ACCOUNT_INFO_FETCH_ERROR_DIALOG,

        PAY_CURRENCY_CHOOSER,
        PAY_CURRENCY_CHOOSER_V2,

        SHOW_DATE_PICKER,

        SHOW_GOOGLE_PLACES_AUTOCOMPLETE,

        INVITE_FRIENDS,
        INVITE_FRIENDS_SIMPLE_DIALOG,
        INVITE_FRIENDS_BRANCH_DIALOG,

        JOIN_CITY_REWARDS_SUCCESS,
        JOIN_CITY_REWARDS_ERROR,

        JOIN_CAMPAIGN_POPUP,
    }

    /**
     * Being open and the only direct subclass, it allows routes to be declared outside this file,
     * so a when over concrete route classes needs an else branch.
     */
    open class TypedDialogRoute(override val type: Type) : DialogRoute()

    class MoneyInErrorDialogRoute(
        val errorTitle: String,
        val errorBody: String
    ) : TypedDialogRoute(Type.MONEY_IN_ERROR_DIALOG)

    /**
     * The caller picks the Type, for example PAYMENT_SETTINGS_ERROR; nothing here ties it to one
     * value.
     */
    class PaymentSettingsError(type: Type) : TypedDialogRoute(type)

    class CreditCardDeleteConfirmationDialogRoute(
        type: Type,
        val creditCard: CreditCard
    ) : TypedDialogRoute(type)

    class PaymentSettingsDeleteErrorDialogRoute(type: Type) : TypedDialogRoute(type)

    class AddCreditCardErrorDialogRoute(
        type: Type,
        val error: String?
    ) : TypedDialogRoute(type)

    class CountryChooserDialogRoute(
        type: Type,
        val countryObjectList: List<CountryObject>?
    ) : TypedDialogRoute(type)

    class SeamlessPayConfirmDialogRoute(
        type: Type,
        val balance: String?,
        val currencyName: String?
    ) : TypedDialogRoute(type)

    class AccountInfoFetchErrorDialog(
        type: Type,
        val error: String?
    ) : TypedDialogRoute(type)

    /**
     * Holds the date to preset in the picker as three separate integers.
     */
    class DatePickerDialogRoute(
        type: Type,
        val day: Int,
        val month: Int,
        val year: Int
    ) : TypedDialogRoute(type)

    class GooglePlacesDialogRoute(type: Type) : TypedDialogRoute(type)

    class CurrencyChooserDialogRoute(
        val fiatMoney: Money,
        val cryptoMoney: Money,
        val isCryptoPaymentEnabled: Boolean
    ) : TypedDialogRoute(Type.PAY_CURRENCY_CHOOSER)

    /**
     * Adds cryptoAmountForPayment to the fiat and crypto amounts that the first chooser carries,
     * and drops its isCryptoPaymentEnabled flag.
     */
    class CurrencyChooserDialogRouteV2(
        val fiatMoney: Money,
        val cryptoMoney: Money,
        val cryptoAmountForPayment: Money

    ) : TypedDialogRoute(Type.PAY_CURRENCY_CHOOSER_V2)

    class SimpleInviteDialogRoute(val invitetext: String) :
        TypedDialogRoute(Type.INVITE_FRIENDS_SIMPLE_DIALOG)

    class BranchInviteDialogRoute(val subject: String, val body: String, val communityId: String) :
        TypedDialogRoute(Type.INVITE_FRIENDS_BRANCH_DIALOG)

    class JoinCampaignPopup(
        val campaign: Campaign,
        val businessId: String?
    ) : TypedDialogRoute(Type.JOIN_CAMPAIGN_POPUP)

    class JoinCityRewardsSuccess(
        val currencySymbol: String,
        val rewardsJoinBonusMessage: String?
    ) :
        TypedDialogRoute(Type.JOIN_CITY_REWARDS_SUCCESS)

    /**
     * A singleton because this error dialog needs no data, so it is matched by identity or with
     * is.
     */
    object JoinCityRewardsError : TypedDialogRoute(Type.JOIN_CITY_REWARDS_ERROR)
}
