/*
 * Drives the pay-amount screen: it builds a PayAmountUiState from the interactor's payee and
 * transaction data, then rechecks the entered amount on every change. Each check moves through
 * zero amount, the monthly KYC limit and the payment-method split, and yields an EMPTY,
 * KYC_REQUIRED, VALID or INSUFFICIENT_FUNDS amount state. On creation it loads credit cards and
 * exchange rates in parallel, and it shows DATA_LOAD_FAILED only when both fail and the fiat
 * balance is zero. The last amount entered is kept so that REFRESH and RELOAD_INITIAL_DATA can run
 * it through the checks again. Screen changes are handed out as pending routes, and clicks and
 * error views are tracked through EventTracker.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount

import android.content.Context
import android.text.TextUtils

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventActions
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager
import com.melvevio.localeconomies.app.common.utils.lets
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.kyc.ApprovedBasicKYCState
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KycFlowType
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver
import com.melvevio.localeconomies.app.pay.paymentmethods.PaymentMethod

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Takes PayAmountAction inputs and publishes PayAmountUiState through the base presenter's
 * setUIState and uiState.
 */
class PayAmountPresenter @Inject constructor(
    @AppContext private val context: Context,
    private val interactor: PayAmountInteractor,
    private val payMethodResolver: PayMethodResolver,
    private val seamlessPayManager: SeamlessPayManager,
    private val kycDataManager: KycDataManager
) : BasePresenter<PayAmountAction, PayAmountUiState>() {

  /**
   * Sets the first state with the loader hidden, checking the amount already stored in
   * paymentTransactionData.totalAmount. A zero total shows EMPTY; a nonzero one goes through the
   * same checks as a typed amount.
   */
  override fun generateInitialUiState() {

    val paymentTransactionData = interactor.paymentTransactionData
    setUIState(
        PayAmountUiState(

            receiverName = interactor.payeeName,
            receiverAddress = interactor.payeeAddress,
            receiverThumbnail = interactor.thumbnailUrl,
            amountState = checkAmountState(
                amountToPayMoney = paymentTransactionData.totalAmount
            ),
            currency = interactor.selectedCurrency,
            showLoadingIndicator = false
        )
    )
  }

  /**
   * Zips both fetches, so success needs both lists and either error goes to onError. Work runs on
   * the io scheduler and results arrive on the main thread. The optional block runs only after a
   * successful fetch, after the success handler.
   */
  private fun fetchPaymentData(dataFetchedSuccessfullyBlock: (() -> Unit)? = null) {
    interactor.fetchCreditCards()
        .zipWith(interactor.fetchExchangeRates())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          // Hands the subscription to the base presenter's dispose bag, then shows the loader.
          // doFinally hides the loader again on success, error or disposal.
          addToDisposeBag(it)
          setUIState(uiState.copy(showLoadingIndicator = true))
        }
        .doFinally {
          setUIState(uiState.copy(showLoadingIndicator = false))
        }
        .subscribeBy(
            onError = this::onFetchPaymentDataFailure,
            onSuccess = {
              onFetchPaymentDataSuccess(it)
              dataFetchedSuccessfullyBlock?.invoke()
            }
        )
  }

  /**
   * Ignores the fetched lists and reads the interactor's retrieval flags and fiat balance instead.
   * A success therefore still ends in DATA_LOAD_FAILED if those flags report failure.
   */
  private fun onFetchPaymentDataSuccess(result: Pair<List<CreditCard>, List<ExchangeRate>>) {
    if (shouldDisplayDataLoadError()) {
      setUIState(uiState.copy(amountState = PayAmountUiState.AmountState.DATA_LOAD_FAILED()))
    }
  }

  /**
   * True only when both retrievals failed and the fiat balance is known and zero. A null balance
   * gives false through the elvis operator, so no error is shown.
   */
  private fun shouldDisplayDataLoadError(): Boolean {
    return (!interactor.didSuccessfullyRetrieveCreditCard
        && !interactor.didSuccessfullyRetrieveExchangeRates
        && interactor.fiatBalance?.isZero() ?: false)
  }

  /**
   * The Throwable is not inspected. The outcome depends only on the same interactor flags used
   * after a success.
   */
  private fun onFetchPaymentDataFailure(error: Throwable) {
    if (shouldDisplayDataLoadError()) {
      setUIState(uiState.copy(amountState = PayAmountUiState.AmountState.DATA_LOAD_FAILED()))
    }
  }

  override fun processAction(action: PayAmountAction) {
    super.processAction(action)
    // Snapshot of the current state. The amount-change branch edits it, and ERROR_LINK_CLICKED
    // reads the current amountState from it.
    val newState = uiState.copy()

    when (action) {

      is PayAmountAction.REFRESH -> {
        // Replays the last amount through ACTION_ON_AMOUNT_CHANGED so the checks run again on
        // current data. Nothing happens before an amount has been entered.
        if (currentDisplayAmount != null && currentMoney != null) {
          processAction(
              PayAmountAction.ACTION_ON_AMOUNT_CHANGED(
                  displayAmount = currentDisplayAmount!!,
                  money = currentMoney!!
              )
          )
        }
      }

      is PayAmountAction.RELOAD_INITIAL_DATA -> {
        // Refetches cards and rates, then replays the last amount only if the fetch succeeded and
        // both stored values are non-null.
        fetchPaymentData {
          lets(currentDisplayAmount, currentMoney) { displayAmount, money ->
            processAction(
                PayAmountAction.ACTION_ON_AMOUNT_CHANGED(
                    displayAmount = displayAmount,
                    money = money
                )
            )
          }
        }
      }

      is PayAmountAction.ACTION_ON_AMOUNT_CHANGED -> {

        // Stored before validation so that later REFRESH and RELOAD_INITIAL_DATA actions can
        // replay the amount.
        currentDisplayAmount = action.displayAmount
        currentMoney = action.money

        // Empty text always shows EMPTY, whatever the money value. Non-empty text is classified by
        // checkAmountState.
        if (TextUtils.isEmpty(action.displayAmount)) {
          newState.amountState =
              PayAmountUiState.AmountState.EMPTY(interactor.selectedCurrency.name)
        } else {
          newState.amountState = checkAmountState(action.money)
        }
        setUIState(newState)
      }

      is PayAmountAction.ACTION_ON_PAY_CLICKED -> {
        // Navigation happens only if the interactor accepts the amount and returns transaction
        // data.
        updateAmountAndNavigateToConfirmation(action.money)
      }

      is PayAmountAction.VERIFY_YOUR_IDENTITY_CLICKED -> {
        // Routes into identity verification with Pay as the intended action and the Basic flow
        // type.
        setPendingRoute(Route.KYCVerifyIdentityRoute(
            type = Route.Type.KYC_VERIFY_IDENTITY,
            intendedAction = IntendedAction.Pay,
            flowType = KycFlowType.Basic
          )
        )
        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.VERIFY_IDENTITY,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAY_AMOUNT_SELECTION
            )
        )
      }

      is PayAmountAction.VERIFY_PERSONAL_DETAILS_CLICK -> {
        // Tracked with the same item name as the verify-identity click.
        setPendingRoute(Route.TypedRoute(Route.Type.KYC_PERSONAL_DETAILS))
        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.VERIFY_IDENTITY,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAY_AMOUNT_SELECTION
            )
        )
      }

      is PayAmountAction.CONTACT_US_CLICKED -> {
        setPendingRoute(Route.TypedRoute(Route.Type.CONTACT_SUPPORT_KYC))
        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.CONTACT_SUPPORT,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAY_AMOUNT_SELECTION
            )
        )
      }

      is PayAmountAction.ERROR_LINK_CLICKED -> {
        (newState.amountState as? PayAmountUiState.AmountState.INSUFFICIENT_FUNDS)?.let {
          // Acts only while the current state is INSUFFICIENT_FUNDS; other states ignore the
          // click. The analytics event depends on the destination, but the route is set for any
          // destination.
          when (it.linkDestinationType) {
            Route.Type.TOP_UP_SCREEN -> {
              sendEventAnalytics(
                  eventType = AnalyticsEventActions.CLICK,
                  itemType = AnalyticsEventItemType.LINK,
                  itemName = AnalyticsEventItemName.TOP_UP
              )
            }
            Route.Type.MONEY_IN_ADD_CARD -> {
              sendEventAnalytics(
                  eventType = AnalyticsEventActions.CLICK,
                  itemType = AnalyticsEventItemType.LINK,
                  itemName = AnalyticsEventItemName.ADD_CREDIT_CARD
              )
            }
            else -> {
              // no event
            }
          }
          setPendingRoute(
              Route.TypedRoute(it.linkDestinationType)
          )
        }
      }
    }
  }

  /**
   * Last amount text and money from ACTION_ON_AMOUNT_CHANGED. Both stay null until the first
   * change arrives.
   */
  private var currentDisplayAmount: String? = null
  private var currentMoney: Money? = null

  /**
   * A null result from updatePayedAmount leaves the screen where it is. Otherwise the confirmation
   * route carries the interactor's selected card and the returned data.
   */
  private fun updateAmountAndNavigateToConfirmation(amount: Money) {
    val transactionData = interactor.updatePayedAmount(amount)
    transactionData?.let {
      setPendingRoute(
          Route.PaymentTransactionSelectionRoute(
              type = Route.Type.PAY_SELECTION_SCREEN,
              creditCard = interactor.selectedCreditCard,
              paymentTransactionData = it
          )
      )
    }
  }

  /**
   * Formatted limit strings. Both stay empty when no limit is set, and the empty strings still
   * fill the description format.
   */
  private data class LimitRemainingInfo(
      val monthlyLimit: String = "",
      val remainingLimit: String = ""
  )

  // This month's outgoing transfers and payments, minus the refunds received for them
  private val calculatedTotalMonthlyTransactions: Money by lazy {
    /**
     * Computed once, on first access, and reused for the life of the presenter. Transactions added
     * later are not counted. Refunds are summed per parent id in one pass and subtracted in a
     * second pass, so their order in the list does not matter.
     */
    val existingTransfersAndPaymentIds = mutableSetOf<String>()
    val calculatedRefunds = mutableMapOf<String, Money>()

    var calculatedTotal = Money.zero(interactor.selectedCurrency)

    val relevantTransactions = interactor.getSelectedCommunityTransactionsBy(interactor.payeeType)
    relevantTransactions.forEach {

      // Only transactions created in the current calendar month, in the device's time zone, count.
      if (dateIsInThisMonth(it.createdAt) == false) return@forEach

      when (it.context) {

        ServerTransactionModel.Context.TRANSFER,
        ServerTransactionModel.Context.PAYMENT -> {
          // Only outgoing transfers and payments add to the total. Incoming ones are skipped.
          if (it.direction == Transaction.Direction.FROM_ME) {
            calculatedTotal += it.value
            existingTransfersAndPaymentIds.add(it.id)
          }
        }

        ServerTransactionModel.Context.REFUND -> {
          val parentId = it.parentId
          // Refunds without a parent id or not directed to the user are ignored.
          if (parentId != null && it.direction == Transaction.Direction.TO_ME) {
            // Keyed by parent id; refunds for the same parent are summed.
            calculatedRefunds[parentId] =
                (calculatedRefunds[parentId] ?: Money.zero(interactor.selectedCurrency)) + it.value
          }
        }
          else -> {}
      }
    }

    if (calculatedRefunds.isNotEmpty()) {
      // A refund reduces the total only if its parent is a counted outgoing transaction from this
      // month. Example: a payment of 50 with id A and refunds of 5 and 15 for parent A give a
      // total of 50 − 20 = 30. A refund whose parent falls in an earlier month changes nothing.
      calculatedRefunds.forEach { (refundId, refundAmount) ->
        if (existingTransfersAndPaymentIds.contains(refundId)) {
          calculatedTotal -= refundAmount
          existingTransfersAndPaymentIds.remove(refundId)
        }
      }
    }
    calculatedTotal
  }

  /**
   * Must stay below the property declarations. Kotlin runs initializers in text order, and
   * generateInitialUiState can reach the lazy total, which would still be unset if this block came
   * first.
   */
  init {
    generateInitialUiState()
    fetchPaymentData()
  }

  /**
   * Checks run in order and the first match wins. Example: zero gives EMPTY; 200 over the
   * remaining KYC limit gives KYC_REQUIRED; 200 that some payment method can cover gives VALID.
   */
  private fun checkAmountState(amountToPayMoney: Money): PayAmountUiState.AmountState =
      when {
        amountToPayMoney.isZero() -> PayAmountUiState.AmountState.EMPTY(
            currencyName = interactor.selectedCurrency.name
        )
        !kycDataManager.canPay(
            amount = amountToPayMoney,
            total = calculatedTotalMonthlyTransactions,
            currency = interactor.selectedCurrency,
            accountType = interactor.payeeType
        ) -> {
          getKycRequiredUiState(
              currency = interactor.selectedCurrency,
              total = calculatedTotalMonthlyTransactions,
              accountType = interactor.payeeType
          )
        }
        else -> {
          // Maps each payment method to the share of the amount it would cover. An empty map means
          // no method can cover the amount.
          val map: HashMap<PaymentMethod, Money> =
              payMethodResolver.calculatePayment(amountToPayMoney)

          when {
            // Takes precedence over VALID: with zero-KYC required and seamless pay on, any split
            // that uses a credit card asks for personal details first.
            interactor.isKycZeroRequired &&
                map.containsKey(PaymentMethod.CREDIT_CARD) &&
                interactor.isSeamlessPayEnabled -> {
              PayAmountUiState.AmountState.KYC_REQUIRED(
                  description =
                  context.getString(R.string.pay_selection_kyc_zero_required) + " ",
                  link =
                  context.getString(R.string.pay_selection_kyc_zero_required_link_portion),
                  linkType = PayAmountUiState.KYC_REQUIRED_LINK_TYPE.VERIFY_PERSONAL_DETAILS
              )
            }

            map.isNotEmpty() -> {
              PayAmountUiState.AmountState.VALID(
                  currencyName = interactor.selectedCurrency.name
              )
            }
            else -> {
              // Picks the add-card or top-up link by the seamless-pay flag. A view event is sent
              // on each check that produces this state, not only the first time it appears.
              val insufficientFundsLinkText: String
              val insufficientType: Route.Type
              if (interactor.isSeamlessPayEnabled) {
                insufficientType = Route.Type.MONEY_IN_ADD_CARD
                insufficientFundsLinkText =
                    context.getString(R.string.pay_selection_insufficient_funds_add_credit_card)
                sendEventAnalytics(
                    eventType = AnalyticsEventActions.VIEW,
                    itemType = AnalyticsEventItemType.TEXT,
                    itemName = AnalyticsEventItemName.ADD_CREDIT_CARD_ERROR
                )
              } else {
                insufficientType = Route.Type.TOP_UP_SCREEN
                insufficientFundsLinkText =
                    context.getString(R.string.pay_selection_insufficient_funds_top_up)
                sendEventAnalytics(
                    eventType = AnalyticsEventActions.VIEW,
                    itemType = AnalyticsEventItemType.TEXT,
                    itemName = AnalyticsEventItemName.TOP_UP_ERROR
                )
              }
              PayAmountUiState.AmountState.INSUFFICIENT_FUNDS(
                  message = insufficientFundsLinkText,
                  linkDestinationType = insufficientType
              )
            }
          }
        }
      }

  /**
   * Click and view events are tagged with the pay-amount screen as their container. Any other
   * action sends nothing.
   */
  private fun sendEventAnalytics(
      eventType: AnalyticsEventActions,
      itemType: AnalyticsEventItemType,
      itemName: AnalyticsEventItemName
  ) {
    when (eventType) {
      AnalyticsEventActions.CLICK -> {
        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                itemType,
                itemName,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAY_AMOUNT_SELECTION
            )
        )
      }
      AnalyticsEventActions.VIEW -> {
        EventTracker.track(
            AnalyticsEventFactory.newViewEvent(
                itemType,
                itemName,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PAY_AMOUNT_SELECTION
            )
        )
      }
    }
  }

  /**
   * Chooses text and link by the account type string. Types other than "private" and "merchant"
   * get a KYC_REQUIRED built with its default values.
   */
  private fun getKycRequiredUiState(
      currency: Currency,
      total: Money,
      accountType: String
  ): PayAmountUiState.AmountState.KYC_REQUIRED =
      when (accountType) {
        "private" -> {
          // Private payees are measured against the peer-to-peer limit and always get a contact-us
          // link.
          val (monthlyLimit, remaining) = getLimitRemainingInfo(
              limit = kycDataManager.p2pLimit,
              total = total,
              currency = currency
          )

          PayAmountUiState.AmountState.KYC_REQUIRED(
              description = String.format(
                  Locale.getDefault(),
                  context.getString(R.string.kyc_required_p2p_limit_description),
                  monthlyLimit,
                  remaining
              ),
              link = String.format(
                  Locale.getDefault(),
                  context.getString(R.string.kyc_required_contact_us)
              ),
              linkType = PayAmountUiState.KYC_REQUIRED_LINK_TYPE.CONTACT_US
          )
        }
        "merchant" -> {
          val (monthlyLimit, remaining) = getLimitRemainingInfo(
              limit = kycDataManager.transactionLimit,
              total = total,
              currency = currency
          )
          val description = String.format(
              Locale.getDefault(),
              context.getString(R.string.kyc_required_transaction_limit_description),
              monthlyLimit,
              remaining
          )

          // Basic-approved users are sent to contact support, and all others to identity
          // verification.
          if (kycDataManager.kycState is ApprovedBasicKYCState) {
            PayAmountUiState.AmountState.KYC_REQUIRED(
                description = description,
                link = String.format(
                    Locale.getDefault(),
                    context.getString(R.string.kyc_required_contact_us)
                ),
                linkType = PayAmountUiState.KYC_REQUIRED_LINK_TYPE.CONTACT_US
            )
          } else {
            PayAmountUiState.AmountState.KYC_REQUIRED(
                description = description,
                link = String.format(
                    Locale.getDefault(),
                    context.getString(R.string.kyc_verify_your_identity)
                ),
                linkType = PayAmountUiState.KYC_REQUIRED_LINK_TYPE.VERIFY_YOUR_IDENTITY
            )
          }
        }
        else ->
          PayAmountUiState.AmountState.KYC_REQUIRED()
      }

  /**
   * Example: a limit of 500 with 620 already sent gives −120, which is clamped to zero. The result
   * is the symbol followed by 500 for the limit and by the zero value for the remaining amount. A
   * null limit returns empty strings.
   */
  private fun getLimitRemainingInfo(
      limit: Money?,
      total: Money,
      currency: Currency
  ): LimitRemainingInfo {
    limit?.let {
      var remaining = it - total
      if (remaining.isNegative()) {
        remaining = Money.zero(currency)
      }
      val monthlyLimit = currency.symbol + it.toString()
      val remainingLimit = currency.symbol + remaining.toString()
      return LimitRemainingInfo(monthlyLimit, remainingLimit)
    }
    return LimitRemainingInfo()
  }

  /**
   * Compares month and year, so the same month in an earlier year does not count. Both dates are
   * read in the system default zone.
   */
  private fun dateIsInThisMonth(date: Date): Boolean {
    val targetDate =
        DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault()).toLocalDate()
    val currentDate = LocalDate.now()
    return targetDate.month == currentDate.month && targetDate.year == currentDate.year
  }
}
