/*
 * Runs the screen where a user picks an amount to top up and a credit card to pay with, first in
 * an editable mode and then in a confirmation mode. User input (the +/- taps, long presses, back,
 * close, next and change-card taps, dialog buttons and activity results) is turned into
 * MoneyInAmountAction values and passed to processAction. The presenter answers with
 * MoneyInAmountUiState objects, which displayState draws, and with Route and DialogRoute objects,
 * which navigate and displayDialog handle. All views must be bound in onCreate before
 * ACTION_INITIALIZE is sent, because displayState writes to every one of them.
 */
package com.melvevio.localeconomies.app.moneyin.v2.amount

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.activity.mvp.v4.MvpKeyboardLessActivity
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.dialog.base.DialogFragmentCallbacks
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialogContent
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.views.NumberFormatEditText
import com.melvevio.localeconomies.app.common.views.TouchDelegateComposite
import com.melvevio.localeconomies.app.common.views.button.RepeatingTouchButton
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredActivity
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragment
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredType
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountAction.ACTION_AMOUNT_CHANGED
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountAction.ACTION_CLICKED_ACTION_BUTTON
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountAction.ACTION_CLICKED_BACK_BUTTON
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountAction.ACTION_CLICKED_CREDIT_CARD_ACTION_BUTTON
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountAction.ACTION_DISCARD_MONEY_IN
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountAction.ACTION_GET_CREDIT_CARDS
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountAction.ACTION_INITIALIZE
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountAction.ACTION_ON_PAUSE
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountAction.ACTION_USER_DETAILS_COMPLETED
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsActivity
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivity
import com.wang.avi.AVLoadingIndicatorView

import java.io.Serializable

import javax.inject.Inject

/**
 * Shows the amount entry and confirmation screen and sends every user event to the presenter as an
 * action; it holds no amount or card state of its own.
 */
class MoneyInAmountActivity :
    MvpKeyboardLessActivity<MoneyInAmountAction, MoneyInAmountUiState>(), View.OnClickListener,
    DialogFragmentCallbacks, AlertDialogFragmentCallbacks,
    RepeatingTouchButton.RepeatingTouchButtonListener {

    /**
     * View references, all assigned in onCreate; displayState touches them on every render, so
     * none can be used before onCreate has bound them.
     */
    private lateinit var bonusContainer: RelativeLayout
    private lateinit var subtitle: TextView
    private lateinit var amountPayed: TextView
    private lateinit var backedByCurrencyName: TextView
    private lateinit var amountReceived: NumberFormatEditText
    private lateinit var currencyName: TextView
    private lateinit var callToActionButton: TextView
    private lateinit var plusBtn: RepeatingTouchButton
    private lateinit var minusBtn: RepeatingTouchButton
    private lateinit var closeBtn: View
    private lateinit var enabledSeparator: View
    private lateinit var disabledSeparator: View
    private lateinit var backBtn: View
    private lateinit var creditCardNumber: TextView
    private lateinit var creditCardImage: ImageView
    private lateinit var creditCardLoadingIndicator: AVLoadingIndicatorView
    private lateinit var changeCreditCardButton: TextView
    private lateinit var mainView: View
    private lateinit var cardView: CardView
    private lateinit var cardBackgroundView: View
    private lateinit var callToActionContainingLayout: View

    /**
     * Supplied by injection and handed to the base class through createNewPresenter, so it must be
     * injected before the base class asks for it.
     */
    @Inject
    internal lateinit var presenter: MoneyInAmountPresenter

    @Inject
    lateinit var kycUserDetailsValidator: KYCUserDetailsValidator

    @Inject
    internal lateinit var currentUserState: CurrentUserState

    internal lateinit var communityUtil: CommunityUtil

    /**
     * Binds the views, wires the listeners, sets the amount field's currency and then starts the
     * presenter with ACTION_INITIALIZE.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom slide-up entry animation is applied only below API 28; finish applies the
        // matching slide-down under the same check.
        if (Build.VERSION.SDK_INT < 28) {
            overridePendingTransition(R.anim.slide_up, R.anim.anim_hold)
        }
        setContentView(R.layout.activity_money_in_amount)
        bonusContainer = findViewById(R.id.money_in_amount_bonus_container)
        mainView = findViewById(R.id.money_in_amount)
        subtitle = findViewById(R.id.money_in_amount_subtitle)
        amountPayed = findViewById(R.id.money_in_amount_payed_amount)
        backedByCurrencyName = findViewById(R.id.money_in_amount_amount_backed_by_currency)
        amountReceived = findViewById(R.id.money_in_amount_received_amount)
        currencyName = findViewById(R.id.money_in_amount_currency_name)
        callToActionButton = findViewById(R.id.money_in_amount_amount_next_btn)
        minusBtn = findViewById(R.id.money_in_amount_minus_btn)
        plusBtn = findViewById(R.id.money_in_amount_plus_btn)
        // Both +/- buttons share one composite so their enlarged hit areas coexist on the parent
        val touchDelegateComposite =
            TouchDelegateComposite(plusBtn.getParent() as ViewGroup)
        // Both buttons get the same enlargement value, so they stay symmetric.
        minusBtn.increaseHitArea(touchDelegateComposite, 300)
        plusBtn.increaseHitArea(touchDelegateComposite, 300)
        closeBtn = findViewById(R.id.money_in_amount_amount_close)
        enabledSeparator = findViewById(R.id.money_in_amount_amount_enabled_separator)
        disabledSeparator = findViewById(R.id.money_in_amount_amount_disabled_separator)
        backBtn = findViewById(R.id.money_in_amount_amount_back)
        cardView = findViewById(R.id.money_in_amount_card_container)
        // The four card widget children are looked up inside the money_in_amount_creditcard_widget
        // container rather than on the whole layout.
        creditCardNumber = findViewById<View>(R.id.money_in_amount_creditcard_widget)
            .findViewById(R.id.money_in_creditcard_widget_card_number)
        creditCardImage = findViewById<View>(R.id.money_in_amount_creditcard_widget)
            .findViewById(R.id.money_in_creditcard_widget_card_image)
        creditCardLoadingIndicator =
            findViewById<View>(R.id.money_in_amount_creditcard_widget)
                .findViewById(R.id.money_in_creditcard_widget_loading)
        changeCreditCardButton = findViewById<View>(R.id.money_in_amount_creditcard_widget)
            .findViewById(R.id.money_in_creditcard_widget_change)
        cardBackgroundView = findViewById(R.id.money_in_amount_card_background)
        changeCreditCardButton.setOnClickListener(this)
        minusBtn.setOnClickListener(this)
        minusBtn.setRepeatingTouchButtonListener(this)
        plusBtn.setOnClickListener(this)
        plusBtn.setRepeatingTouchButtonListener(this)
        closeBtn.setOnClickListener(this)
        backBtn.setOnClickListener(this)
        callToActionContainingLayout = findViewById(R.id.money_in_amount_next_ripple)
        callToActionContainingLayout.setOnClickListener(this)
        mainView.setBackgroundColor(
            ContextCompat.getColor(
                getApplicationContext(),
                R.color.grey_c_14
            )
        )
        amountReceived.setTypeface(ColuApplication.gothemMediumface)
        // With no selected community the currency is left as it was, and the amount field keeps
        // its own default formatting.
        val selectedCommunity = currentUserState.selectedCommunity
        if (selectedCommunity != null) {
            val defaultFiat = selectedCommunity.defaultFiatCurrency()
            amountReceived.setCurrency(defaultFiat)
        }
        // Sent last so the first state pushed by the presenter finds every view already bound.
        processAction(ACTION_INITIALIZE)
    }

    override fun createNewPresenter(): BasePresenter<MoneyInAmountAction, MoneyInAmountUiState> {
        return presenter
    }

    /**
     * Draws one state snapshot; editEnabled switches the whole screen between edit mode (steppers,
     * close button, bordered flat card) and confirmation mode (back button, raised card,
     * confirmation texts).
     */
    override fun displayState(state: MoneyInAmountUiState) {
        super.displayState(state)
        amountPayed.setText(state.amountPayed)
        backedByCurrencyName.setText(state.backedBy)
        amountReceived.setText(state.amountReceived)
        currencyName.setText(state.currencyName)
        minusBtn.setEnabled(state.minusEnabled)
        plusBtn.setEnabled(state.plusEnabled)
        // The label reads the edit action text when editing and the confirmation action text
        // otherwise.
        callToActionButton.setText(
            if (state.editEnabled) R.string.money_in_amount_edit_action
            else R.string.money_in_amount_confirmation_action
        )
        // Example: with hasBonus true and bonusAmount filled in, editing shows the bonus subtitle;
        // with editEnabled false the confirmation subtitle wins whatever the bonus, and with no
        // bonus while editing the subtitle is empty.
        val subtitleText = if (state.hasBonus)
            getString(R.string.money_in_amount_bonus_subtitle, state.bonusAmount)
        else
            ""
        subtitle.setText(
            if (!state.editEnabled) getString(R.string.money_in_amount_confirmation_subtitle)
            else subtitleText
        )
        minusBtn.setVisibility(if (state.editEnabled) View.VISIBLE else View.GONE)
        plusBtn.setVisibility(if (state.editEnabled) View.VISIBLE else View.GONE)
        enabledSeparator.setVisibility(if (state.editEnabled) View.VISIBLE else View.GONE)
        closeBtn.setVisibility(if (state.editEnabled) View.VISIBLE else View.GONE)
        disabledSeparator.setVisibility(if (state.editEnabled) View.GONE else View.VISIBLE)
        backBtn.setVisibility(if (state.editEnabled) View.GONE else View.VISIBLE)
        val creditCard = state.selectedCreditCard

        if (!state.hasBonus) {
            bonusContainer.setVisibility(View.GONE)
        } else {
            bonusContainer.setVisibility(View.VISIBLE)
        }

        // Checked after the setText above, so an empty amount hides the field; INVISIBLE rather
        // than GONE keeps its space in the layout.
        if (TextUtils.isEmpty(amountReceived.getText())) {
            amountReceived.setVisibility(View.INVISIBLE)
        } else {
            amountReceived.setVisibility(View.VISIBLE)
        }

        // Priority is loading, then a selected card, then the empty "add card" look; a card that
        // is still loading is not drawn yet.
        if (state.loadingCreditCard) {
            showCreditCardWidgetLoading(true)
        } else if (creditCard != null) {
            showCreditCardInformation(creditCard, state.editEnabled)
        } else {
            showEmptyCreditCard()
        }

        // Edit mode: no shadow and a 1-pixel green stroke whose corner radius matches the card, so
        // the border follows the card's rounded corners.
        if (state.editEnabled) {
            cardView.setCardElevation(0f)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setCornerRadius(cardView.getRadius())
            gradientDrawable.setStroke(
                1,
                ContextCompat.getColor(getApplicationContext(), R.color.green_c_3)
            )
            cardBackgroundView.setBackground(gradientDrawable)
            mainView.setBackgroundColor(
                ContextCompat.getColor(
                    getApplicationContext(),
                    R.color.grey_c_14
                )
            )
        } else {
            // Confirmation mode: restores a shadow, removes the border and uses a different screen
            // background colour.
            cardView.setCardElevation(2f)
            cardBackgroundView.setBackground(null)
            mainView.setBackgroundColor(
                ContextCompat.getColor(
                    getApplicationContext(),
                    R.color.grey_c_13
                )
            )
        }
        // Must run after the card widget calls above, because showCreditCardWidgetLoading also
        // sets callToActionButton's visibility. Example: loadingCreditCard true with a non-null
        // selectedCreditCard first hides the button and then shows it again here; with no card it
        // ends GONE in every case.
        val actionButtonVisibility = if (creditCard != null) View.VISIBLE else View.GONE

        callToActionButton.setVisibility(actionButtonVisibility)
        callToActionContainingLayout.setVisibility(actionButtonVisibility)
    }


    /**
     * Cards are re-fetched only when the flag is false; on a resume where it is true, the start-up
     * data comes from ACTION_INITIALIZE.
     */
    override fun onResume(activityCreated: Boolean) {
        super.onResume(activityCreated)
        if (!activityCreated) {
            processAction(ACTION_GET_CREDIT_CARDS)
        }
    }

    override fun onPause() {
        // The presenter is notified before the base class runs its own pause handling.
        processAction(ACTION_ON_PAUSE)
        super.onPause()
    }

    /**
     * Fills the widget with the card's formatted last four digits and image; the change link is
     * shown only while editing, so in confirmation the card cannot be swapped.
     */
    private fun showCreditCardInformation(creditCard: CreditCard, changeEnabled: Boolean) {
        // Called first to hide the spinner and make the number and link visible before the texts
        // are set.
        showCreditCardWidgetLoading(false)
        creditCardNumber.text = creditCard.lastFourDigitsFormatted
        changeCreditCardButton.setText(R.string.money_in_creditcard_widget_change)
        creditCardImage.setImageResource(creditCard.imageResource)
        changeCreditCardButton.setVisibility(if (changeEnabled) View.VISIBLE else View.GONE)
    }

    /**
     * Switches the widget between spinner and content, and also toggles the action button;
     * displayState overrides that button afterwards.
     */
    private fun showCreditCardWidgetLoading(show: Boolean) {
        creditCardLoadingIndicator.setVisibility(if (show) View.VISIBLE else View.GONE)
        changeCreditCardButton.setVisibility(if (show) View.GONE else View.VISIBLE)
        creditCardNumber.setVisibility(if (show) View.GONE else View.VISIBLE)
        callToActionButton.setVisibility(if (show) View.GONE else View.VISIBLE)
        if (show) {
            // Only the loading case resets the image; the non-loading callers set their own image
            // right after.
            creditCardImage.setImageResource(R.drawable.credit_card_icon_empty)
        }
    }

    /**
     * Shows the empty card image with the link relabelled as "add"; the same link view then
     * triggers ACTION_CLICKED_CREDIT_CARD_ACTION_BUTTON in onClick.
     */
    private fun showEmptyCreditCard() {
        // Run first so the spinner is hidden, then the number it just made visible is hidden
        // again.
        showCreditCardWidgetLoading(false)
        creditCardNumber.setVisibility(View.GONE)
        changeCreditCardButton.setText(R.string.money_in_creditcard_widget_add)
        creditCardImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.credit_card_icon_empty
            )
        )
    }

    /**
     * Turns each presenter route into an activity launch or a finish; route types not listed are
     * ignored.
     */
    override fun navigate(route: Route) {
        when (route.type) {
            Route.Type.KYC_REQUIRED -> startActivity(
                Intent(
                    this,
                    KYCRequiredActivity::class.java
                ).apply {
                    putExtras(KYCRequiredFragment.generateBundle(KYCRequiredType.TOPUP))
                })

            // The route is cast to MoneyInReceiptRoute to read the paid amount, bonus and card for
            // the receipt screen.
            Route.Type.MONEY_IN_RECEIPT_SCREEN -> {
                val receiptRoute = route as Route.MoneyInReceiptRoute
                startActivity(
                    Intent(
                        this,
                        MoneyInReceiptActivity::class.java
                    )
                        .apply {
                            putExtras(
                                MoneyInReceiptActivity.generateBundle(
                                    receiptRoute.amountPayed,
                                    receiptRoute.bonusAmountReceived,
                                    receiptRoute.creditCard
                                )
                            )
                        })
                // This screen closes after the receipt opens, so going back from the receipt skips
                // the amount screen.
                finish()
            }

            Route.Type.MONEY_IN_PAYMENT_MANAGEMENT -> startActivity(
                Intent(
                    this,
                    CreditCardSettingsActivity::class.java
                )
            )

            Route.Type.KYC_VERIFY_IDENTITY -> {
                // Only a KYCVerifyIdentityRoute carries the intended action and flow type, so
                // other routes of this type start nothing.
                if (route is Route.KYCVerifyIdentityRoute) {
                    startActivityForResult(
                        Intent(this, KYCVerifyIdentityActivity::class.java)
                            .apply {
                                putExtras(
                                    KYCVerifyIdentityActivity.createIntent(
                                        route.intendedAction,
                                        route.flowType
                                    )
                                )
                            },
                        1004
                    )
                }
            }

            Route.Type.MONEY_IN_ADD_CARD -> startActivity(
                Intent(
                    this,
                    AddCreditCardActivity::class.java
                )
            )

            Route.Type.BACK_ROUTE -> finish()

            else -> {
            }
        }
    }

    /**
     * Finishes the top-up flow when identity verification returns without RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1004) {
            if (resultCode == Activity.RESULT_OK) {
                val intendedAction =
                    data?.getSerializableExtra("intendedActionKey") as IntendedAction
                processAction(ACTION_USER_DETAILS_COMPLETED(intendedAction))
            } else {
                finish()
            }
        }
    }

    /**
     * Only money-in error routes are shown, as a two-button error dialog tagged ERROR_MONEY_IN
     * with the route's title and body; any other dialog route is dropped.
     */
    override fun displayDialog(dialogRoute: DialogRoute) {
        if (dialogRoute is DialogRoute.MoneyInErrorDialogRoute) {
            DoubleButtonDialog.showAlertDialog(
                supportFragmentManager,
                AlertDialogType.ERROR_MONEY_IN,
                "error",
                null,
                DoubleButtonDialogContent().apply {
                    titleText = dialogRoute.errorTitle
                    messageText = dialogRoute.errorBody
                    positiveBtnText = getString(R.string.error_money_in_positive)
                    negativeBtnText = getString(R.string.error_money_in_negative)
                })
        }
    }

    /**
     * Positive on the money-in error retries by fetching the cards again.
     */
    override fun onAlertDialogPositiveClick(
        alertDialogType: AlertDialogType,
        extra: Serializable?
    ) {
        super.onAlertDialogPositiveClick(alertDialogType, extra)
        if (alertDialogType == AlertDialogType.ERROR_MONEY_IN) {
            processAction(ACTION_GET_CREDIT_CARDS)
        }
    }

    /**
     * Negative on the money-in error closes the screen.
     */
    override fun onAlertDialogNegativeClick(
        alertDialogType: AlertDialogType,
        extra: Serializable?
    ) {
        super.onAlertDialogNegativeClick(alertDialogType, extra)
        if (alertDialogType == AlertDialogType.ERROR_MONEY_IN) {
            finish()
        }
    }

    /**
     * Dismissing the money-in error also closes the screen, as the negative button does.
     */
    override fun onAlertDialogDismiss(alertDialogType: AlertDialogType, extra: Serializable?) {
        super.onAlertDialogDismiss(alertDialogType, extra)
        if (alertDialogType == AlertDialogType.ERROR_MONEY_IN) {
            finish()
        }
    }

    /**
     * Minus sends ACTION_AMOUNT_CHANGED(true) and plus sends false, so the flag is true for a
     * decrease; onLongTouchEvent uses the same mapping.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.money_in_amount_minus_btn -> processAction(ACTION_AMOUNT_CHANGED(true))
            R.id.money_in_amount_plus_btn -> processAction(ACTION_AMOUNT_CHANGED(false))
            R.id.money_in_amount_amount_back -> finish()
            R.id.money_in_amount_amount_close -> processAction(ACTION_DISCARD_MONEY_IN)
            // Both the next tap and the change-card tap first call
            // disableTouchEventForDefaultDuration, while the amount steps dispatch straight away.
            R.id.money_in_amount_next_ripple -> {
                ColuApplication.disableTouchEventForDefaultDuration()
                processAction(ACTION_CLICKED_ACTION_BUTTON)
            }

            R.id.money_in_creditcard_widget_change -> {
                ColuApplication.disableTouchEventForDefaultDuration()
                processAction(ACTION_CLICKED_CREDIT_CARD_ACTION_BUTTON)
            }
        }
    }

    /**
     * super is not called, so back never closes the screen directly; the presenter decides, for
     * example by returning BACK_ROUTE.
     */
    override fun onBackPressed() {
        processAction(ACTION_CLICKED_BACK_BUTTON)
    }

    /**
     * The exit animation override is applied after super.finish, which is when
     * overridePendingTransition takes effect for a finishing activity.
     */
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT < 28) {
            overridePendingTransition(R.anim.anim_hold, R.anim.slide_down)
        }
    }

    /**
     * A held +/- button sends the same amount-change actions as a single tap, once for each repeat
     * the button reports.
     */
    override fun onLongTouchEvent(button: RepeatingTouchButton) {
        when (button.getId()) {
            R.id.money_in_amount_plus_btn -> processAction(ACTION_AMOUNT_CHANGED(false))
            R.id.money_in_amount_minus_btn -> processAction(ACTION_AMOUNT_CHANGED(true))
        }
    }
}
