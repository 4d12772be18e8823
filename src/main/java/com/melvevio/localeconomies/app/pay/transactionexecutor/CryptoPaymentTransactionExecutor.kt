/*
 * Submits a crypto-balance payment through the payment API on the io scheduler and reports the
 * outcome to an optional listener on the ui scheduler. The caller sets listener before calling
 * executeCryptoBalancePayment and passes a CompositeDisposable that owns the subscription, so
 * disposing it drops any pending result.
 */
package com.melvevio.localeconomies.app.pay.transactionexecutor

import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionReceiver
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.net.SocketTimeoutException
import java.util.UUID
import javax.inject.Inject

class CryptoPaymentTransactionExecutor @Inject constructor(
        private val paymentFlowApi: PaymentFlowApi,
        private val schedulerProvider: SchedulerProvider) {

    var listener: PayTransactionListener? = null
    /**
     * Created once per executor instance, so every submission from the same instance, including a
     * retry after a timeout, sends the same idempotency id.
     */
    private val submitPaymentIdempotencyId = UUID.randomUUID().toString()

    fun executeCryptoBalancePayment(
            disposableBag: CompositeDisposable,
            fiatAmountToPay: Money,
            recipient: PaymentTransactionReceiver,
            cryptoCurrencyId: String,
            exchangeRate: BigDecimal
    ) {
        paymentFlowApi.submitCryptoPayment(
                fiatAmountToPay.currency.id,
                cryptoCurrencyId,
                recipient.accountId,
                fiatAmountToPay.units.toString(),
                exchangeRate,
                submitPaymentIdempotencyId
        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    listener?.onLoading()
                }
                .subscribe { _, error ->
                    if (error != null) {
                        // A timeout is recognised only when the error is a ColuException wrapping
                        // a SocketTimeoutException, so a bare SocketTimeoutException goes to
                        // onPaymentFailure instead.
                        if (isTimeOutException(error)) {
                            listener?.onTimeout()
                        } else {
                            // Errors that are not a ColuException are reported with an empty
                            // message.
                            listener?.onPaymentFailure((error as? ColuException)?.localizedMessage ?: "")
                        }
                    } else {
                        listener?.onPaymentSuccess(cryptoCurrencyId)
                    }
                }.let {
                    disposableBag.add(it)
                }
    }

    private fun isTimeOutException(throwable: Throwable): Boolean =
            throwable is ColuException && throwable.cause is SocketTimeoutException
}
