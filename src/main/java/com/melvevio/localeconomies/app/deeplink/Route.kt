/*
 * Describes navigation targets as a sealed hierarchy. Every concrete route extends TypedRoute,
 * which holds the Type, and carries whatever data its destination needs. Some routes fix their
 * Type in the constructor. Others, such as OnboardingRoute, AccountRoute and the payment routes,
 * take it as a parameter, so one class can stand for several Type values. Because Route is sealed,
 * a when over its subclasses can be exhaustive within this module.
 */
package com.melvevio.localeconomies.app.deeplink

import android.location.Location
import androidx.annotation.StringRes
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.SocialInfo
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.Community
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KycFlowType
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData

/**
 * Usage:
 * Prepare route object with its type(ie: MONEY_IN_RECEIPT_SCREEN) part of [Type]
 */
sealed class Route {
    /**
     * This is set only through TypedRoute's constructor, since every subclass here extends
     * TypedRoute.
     */
    abstract val type: Type

    /**
     * Indicates routes for navigation only
     */
    enum class Type {
        /**
         * Values such as ONBOARDING_EMAIL_LOGIN have no class here that fixes them, so they reach
         * a route only through the constructors that take a Type parameter.
         */
        MONEY_IN_RECEIPT_SCREEN,
        MONEY_IN_PAYMENT_MANAGEMENT,
        MONEY_IN_ADD_CARD,
        PAY_RECEIPT_SCREEN,
        PAY_TRANSACTION_COMPLETION_SCREEN,
        PAY_CONFIRMATION_SCREEN_V1,
        PAY_SELECTION_SCREEN,
        PAY_SELECTION_SCREEN_V3,
        BACK_ROUTE,
        PAY_CONFIRM_SCROLL_TO_CREDIT_CARD,
        PAY_CONFIRM_SCROLL_TO_CREDIT_CARD_WITH_DELAY,
        LOCATION_PERMISSION_TO_NEXT_SCREEN,
        LOCATION_PERMISSION_SKIP,
        AUTO_JOIN_TO_COMMUNITY_SELECTOR,
        AUTO_JOIN_TO_NEXT_SCREEN,
        ONBOARDING_EMAIL_LOGIN,
        ONBOARDING_EMAIL_SIGNUP,
        ONBOARDING_SOCIAL_DETAILS,
        SETUP_PIN_CODE_VALIDATION,
        SETUP_PIN_CODE_CONTINUE,
        LOCK_PIN_CODE_CONTINUE,
        ACCOUNT_SCREEN,
        ACCOUNT_SCREEN_NAV_BAR_CLICK_SIMULATION,
        TOP_UP_SCREEN,
        ACCOUNT_TRANSACTIONS,
        CONTACT_SUPPORT_KYC,
        KYC_REQUIRED,
        KYC_STATUS,
        KYC_VERIFY_IDENTITY,
        KYC_PERSONAL_DETAILS,
        SKIP_AMOUNT_SCREEN,
        URL,
        SWITCH_LOCATION,
        ACCOUNT_SETTINGS,
        PAYMENT_SETTINGS,
        HELP_SETTINGS,
        ABOUT_SETTINGS,
        SECURITY_PIN_SETUP,
        SECURITY_PIN_REMOVE,
        VERIFY_IDENTITY,
        FAQ,
        SUPPORT,
        PRIVACY,
        TERMS_AND_CONDITIONS,
        VERSION,
        CAMPAIGNS,
        GET_MORE_CC,
        JOIN_CITY_REWARDS,
        SUCCESSFULLY_JOINED_CITY_REWARDS,
        BUSINESS_MAP,
        MERCHANT_PROFILE
    }

    /**
     * It is open so that subclasses can fix or pass through the type, and it can be built directly
     * for a Type that needs no data.
     */
    open class TypedRoute(override val type: Type) : Route()

    /**
     * Both URL routes share Type.URL, so only the subclass tells a literal url apart from a string
     * resource id.
     */
    class UrlRoute(val url: String) : TypedRoute(Type.URL)

    class UrlResourcedLinkRoute(@StringRes val urlResourceId: Int) :
        TypedRoute(Type.URL)

    class BackRoute : TypedRoute(Type.BACK_ROUTE)

    /**
     * Any Type is accepted, and nothing here limits it to onboarding values.
     */
    class OnboardingRoute(type: Type) : TypedRoute(type)

    class SocialDetailsRoute(val socialInfo: SocialInfo) :
        TypedRoute(Type.ONBOARDING_SOCIAL_DETAILS)

    class KYCVerifyIdentityRoute(type: Type, val intendedAction: IntendedAction, val flowType: KycFlowType) :
        TypedRoute(type)

    /**
     * The paid amount, the bonus and the card are all non-null here, unlike the payment routes
     * below, where creditCard may be null.
     */
    class MoneyInReceiptRoute(
        type: Type,
        val amountPayed: Money,
        val bonusAmountReceived: Money,
        val creditCard: CreditCard
    ) : TypedRoute(type)

    /**
     * Old object for payment flow V1. Please remove when the old payment flow dies.
     */
    @Deprecated(message = "Old object for payment flow V1. Please remove when the old payment flow dies.")
    class PayReceiptRoute(
        type: Type,
        val moneyTransferData: MoneyTransferData,
        val creditCard: CreditCard?,
        val isPerformSeamlessPay: Boolean
    ) :
        TypedRoute(type)

    /**
     * Old object for payment flow V1. Please remove when the old payment flow dies.
     */
    @Deprecated(message = "Old object for payment flow V1. Please remove when the old payment flow dies.")
    class PayConfirmationRoute(
        type: Type,
        val moneyTransferData: MoneyTransferData,
        val creditCard: CreditCard?,
        val isPerformSeamlessPay: Boolean
    ) :
        TypedRoute(type)

    /**
     * creditCard is nullable, so a selection route can be built without a card, and the same holds
     * for the completion route.
     */
    class PaymentTransactionSelectionRoute(type: Type, val creditCard: CreditCard?, val paymentTransactionData: PaymentTransactionData) :
        TypedRoute(type)

    class PaymentTransactionCompletionRoute(type: Type, val paymentTransactionData: PaymentTransactionData, val creditCard: CreditCard?) :
        TypedRoute(type)

    class JoinCommunitySuccessRoute(type: Type, val community: Community) : TypedRoute(type)

    /**
     * The caller picks the Type, so one class covers the account-related values.
     */
    class AccountRoute(type: Type) : TypedRoute(type)
    class GetMoreCoinsRoute() : TypedRoute(Type.GET_MORE_CC)

    /**
     * userLocation may be null, while BusinessMapRoute below requires a Location.
     */
    class CampaignsRoute(val campaignId: String, val campaigns: List<Campaign>, val userLocation: Location?) : TypedRoute(Type.CAMPAIGNS)
    class BusinessMapRoute(val communityId: String, val location: Location) : TypedRoute(Type.BUSINESS_MAP)
    /**
     * Both ids are plain Strings and are not checked for emptiness here.
     */
    class MerchantProfileRoute(val communityId: String, val merchantAccountId: String) : TypedRoute(Type.MERCHANT_PROFILE)
    class JoinCityRewardsRoute() : TypedRoute(Type.JOIN_CITY_REWARDS)
    /**
     * It is an object rather than a class because it carries no data, so one shared instance
     * serves every use.
     */
    object OnCityRewardsJoinProcessSuccess : TypedRoute(Type.SUCCESSFULLY_JOINED_CITY_REWARDS)
    /**
     * amount is a String that defaults to "0", so TopUpRoute() yields amount "0".
     */
    class TopUpRoute(val amount: String = "0") : TypedRoute(Type.TOP_UP_SCREEN)
}
