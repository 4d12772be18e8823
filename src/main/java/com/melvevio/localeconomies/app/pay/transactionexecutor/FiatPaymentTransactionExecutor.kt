/*
 * Runs a fiat payment in stages: it charges a credit card to top up the balance, polls the status
 * of that top-up, then creates and updates a server transaction that pays the receiver from the
 * fiat balance. The last step started and the top-up job id are kept between calls, so calling
 * executeSeamlessPayment again resumes from that step. Each Rx chain is added to the caller's
 * CompositeDisposable, subscribes on the io scheduler and reports to the listener on the main
 * thread. topUp receives the next stages as function references, which chains it to
 * checkTopUpStatus and then to payWithFiatBalance.
 */
package com.melvevio.localeconomies.app.pay.transactionexecutor

import android.text.TextUtils
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.billing.BillingManager
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi
import com.melvevio.localeconomies.app.common.network.models.TransactionServerModelMapper
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel
import com.melvevio.localeconomies.app.common.network.models.v2.Participant
import com.melvevio.localeconomies.app.common.network.models.v2.Reference
import com.melvevio.localeconomies.app.common.utils.lets
import com.melvevio.localeconomies.app.common.zooz.ZoozException
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class FiatPaymentTransactionExecutor @Inject constructor(
        private val currentUserState: CurrentUserState,
        private val paymentFlowApi: PaymentFlowApi,
        private val billingManager: BillingManager,
        private val paymentTransactionData: PaymentTransactionData
) {


    /**
     * Stays null until the first stage runs. Each stage sets it when it starts, not when it
     * succeeds, so it records the last stage attempted.
     */
    private var currentStep: FiatPaymentSteps? = null

    /**
     * Set only when submitPayment succeeds and never cleared here, so later calls on the same
     * instance reuse it.
     */
    private var topUpJobId: String? = null

    var listener: FiatPayTransactionListener? = null

    fun executeSeamlessPayment(disposableBag: CompositeDisposable, amountToTopUp: Money,
            defaultFiatCurrencyId: String, creditCard: CreditCard) {
        // A null step or TOP_UP charges the card from scratch. For example, after a timeout during
        // TOP_UP_CHECK, the next call polls the saved job id again instead of submitting a second
        // charge.
        when (currentStep) {
            FiatPaymentSteps.TOP_UP -> topUp(disposableBag, amountToTopUp, defaultFiatCurrencyId, creditCard, ::checkTopUpStatus, ::payWithFiatBalance)
            FiatPaymentSteps.TOP_UP_CHECK -> {
                topUpJobId?.let {
                    checkTopUpStatus(disposableBag, amountToTopUp, it, ::payWithFiatBalance)
                } ?: {
                    listener?.onTopUpFailure()
                }()
            }
            // After a successful top-up whose payment failed, a retry only repeats the payment.
            // Without a saved job id it falls back to a new top-up.
            FiatPaymentSteps.BALANCE_FIAT_PAYMENT -> topUpJobId?.let {
                payWithFiatBalance(disposableBag, it)
            } ?: topUp(disposableBag, amountToTopUp, defaultFiatCurrencyId, creditCard, ::checkTopUpStatus, ::payWithFiatBalance)
            else -> topUp(disposableBag, amountToTopUp, defaultFiatCurrencyId, creditCard, ::checkTopUpStatus, ::payWithFiatBalance)
        }
    }

    /**
     * A saved topUpJobId takes precedence over the argument passed in.
     */
    fun executeFiatBalancePayment(disposableBag: CompositeDisposable, topUpTransactionId: String? = null) = payWithFiatBalance(disposableBag, topUpJobId
                    ?: topUpTransactionId)

    private fun payWithFiatBalance(disposableBag: CompositeDisposable, topUpTransactionId: String? = null) {
        currentStep = FiatPaymentSteps.BALANCE_FIAT_PAYMENT
        // Creates an empty transaction, fills in its participants through map, then sends it back
        // with updateTransaction using the id of that same transaction.
        disposableBag.add(paymentFlowApi.createTransaction()
                .map { populateServerTransaction(it.data, topUpTransactionId) }
                .switchMap { paymentFlowApi.updateTransaction(it.id, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { listener?.onLoading() }
                .subscribe({
                    // onPaymentSuccess fires only when the response and the mapped transaction are
                    // both non-null. Otherwise the listener receives no callback at all.
                    it?.let { response ->
                        val transaction = TransactionServerModelMapper.fromServerTransactionModel(response.data)
                        transaction?.let {
                            listener?.onPaymentSuccess(it.value.currency.id)
                        }
                    }
                }, {
                    // Timeouts are reported separately from other errors, and the stage stays
                    // BALANCE_FIAT_PAYMENT for a retry.
                    if (isTimeOutException(it)) {
                        listener?.onTimeout()
                    } else {
                        listener?.onPaymentFailure()
                    }
                }))
    }


    private fun topUp(disposableBag: CompositeDisposable, amountToTopUp: Money,
            defaultFiatCurrencyId: String, creditCard: CreditCard,
            topUpCheckSuccessBlock: (disposableBag: CompositeDisposable, topUpAmount: Money, paymentId: String, paymentBlock: (disposableBag: CompositeDisposable, paymentId: String?) -> Unit) -> Unit,
            paymentBlock: (disposableBag: CompositeDisposable, paymentId: String?) -> Unit) {
        currentStep = FiatPaymentSteps.TOP_UP
        with(creditCard) {
            // The amount is sent as its units in string form. Each call generates a fresh
            // idempotency key.
            disposableBag.add(billingManager.submitPayment(token, amountToTopUp.units.toString(), defaultFiatCurrencyId, generateIdempotencyKey(), true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { listener?.onLoading() }
                    .subscribe({
                        // The job id is stored before checking its status, so a resume can skip
                        // the charge.
                        topUpJobId = it
                        topUpCheckSuccessBlock(disposableBag, amountToTopUp, it, paymentBlock)
                    }, {
                        if (isTimeOutException(it)) {
                            listener?.onTimeout()
                        } else {
                            // Only a ZoozException passes its message on; any other error reports
                            // null.
                            listener?.onTopUpFailure((it as? ZoozException)?.message)
                        }
                    }))
        }
    }

    private fun generateIdempotencyKey(): String {
        return UUID.randomUUID().toString()
    }

    private fun checkTopUpStatus(disposableBag: CompositeDisposable, topUpAmount: Money, paymentId: String,
            paymentBlock: (disposableBag: CompositeDisposable, paymentId: String?) -> Unit) {
        currentStep = FiatPaymentSteps.TOP_UP_CHECK
        disposableBag.add(billingManager.checkPaymentStatus(paymentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { listener?.onLoading() }
                .subscribe({
                    // first holds the status and second is passed on as the payment id, which
                    // later becomes the transaction reference. Any status other than SUCCESS
                    // counts as a top-up failure.
                    when (it.first) {
                        BillingManager.PaymentStatus.SUCCESS -> {
                            listener?.onTopUpSuccess(topUpAmount)
                            paymentBlock(disposableBag, it.second)
                        }
                        else -> listener?.onTopUpFailure()
                    }
                }, {
                    if (isTimeOutException(it)) {
                        listener?.onTimeout()
                    } else {
                        listener?.onTopUpFailure()
                    }
                }))
    }

    private fun isTimeOutException(it: Throwable?): Boolean {
        // && binds tighter than ||, so this matches a ColuException caused by
        // SocketTimeoutException, or any TimeoutException.
        return it is ColuException && it.cause is SocketTimeoutException || it is TimeoutException
    }


    private fun populateServerTransaction(serverTransaction: ServerTransactionModel, topUpTransactionId: String?): ServerTransactionModel = serverTransaction.apply {
        lets(paymentTransactionData.receiver, currentUserState.currentAccount) { receiver, currentAccount ->
            val recipientId = receiver.accountId
            val fiatCurrency = paymentTransactionData.totalAmount.currency
            // When the id is null or empty, references keeps whatever the server returned.
            if (!TextUtils.isEmpty(topUpTransactionId)) {
                references = ArrayList<Reference>(1).apply { add(Reference(topUpTransactionId)) }
            }
            val from = ArrayList<Participant>(1)
            val to = ArrayList<Participant>(2)
            // The sender and the receiver carry the same amount and currency. toBigIntegerExact
            // turns 250 into 250 but throws for 2.5; because it runs inside map, that exception
            // reaches the error handler as onPaymentFailure.
            to.add(Participant(recipientId, fiatCurrency.id, paymentTransactionData.totalAmount.amount.toBigIntegerExact()))
            from.add(Participant(currentAccount.id, fiatCurrency.id, paymentTransactionData.totalAmount.amount.toBigIntegerExact()))
            this.from = from
            this.to = to

            currentUserState.selectedCommunity?.run {
                communityId = this.id
            }
        }
    }

}
