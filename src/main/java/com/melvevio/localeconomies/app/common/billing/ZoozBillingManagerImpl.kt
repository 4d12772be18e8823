/*
 * Implements the billing contract over two remote services. One service turns raw card details
 * into a token and an encrypted CVV. The other is a billing backend that stores payment methods,
 * takes payments and reports job status. A local store holds the selected payment method: adding a
 * card sets it, and removing that same card clears it. Status checks poll the backend on the
 * computation scheduler until the job leaves the pending state or the remote-configured timeout
 * fires.
 */
package com.melvevio.localeconomies.app.common.billing

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.billing.BillingManager.PaymentStatus
import com.melvevio.localeconomies.app.common.appmodel.LocallyStoredPaymentMethod
import com.melvevio.localeconomies.app.common.appmodel.PaymentMethod
import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.network.models.CreatePaymentMethodRequest
import com.melvevio.localeconomies.app.common.network.models.CreditCardDetails
import com.melvevio.localeconomies.app.common.network.models.DeletePaymentMethodRequest
import com.melvevio.localeconomies.app.common.network.models.GetPaymentResponse
import com.melvevio.localeconomies.app.common.network.models.PaymentMethodListing
import com.melvevio.localeconomies.app.common.network.models.SubmitPaymentRequest
import com.melvevio.localeconomies.app.common.network.services.BillingService
import com.melvevio.localeconomies.app.common.network.services.zooz.ZoozService
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.common.utils.BaseSchedulerProvider
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ZoozBillingManagerImpl @Inject constructor(
    private val zoozService: ZoozService,
    private val billingService: BillingService,
    private val schedulerProvider: BaseSchedulerProvider,
    private var remoteConfigProvider: RemoteConfigProvider,
    private var zoozPaymentStorage: ZoozPaymentStorage
) : BillingManager {

    /**
     * Holds the latest polled response so repeatUntil can see the status just mapped. It is
     * instance state, so overlapping status checks on one instance share it, and doFinally resets
     * it to null.
     */
    private var getPaymentResponse: GetPaymentResponse? = null

    companion object {
        /**
         * Seconds waited after each status fetch before the next poll. For example, a job pending
         * for three fetches emits on the fourth after about four seconds, if that fits within the
         * timeout.
         */
        private const val CHECK_PAYMENT_STATUS_REQUEST_DELAY = 1L
    }

    /**
     * Always sends true as the fourth request field, and only the response's internalPaymentId
     * reaches the caller.
     */
    override fun submitPayment(
        token: String, amount: String, currencyId: String, idempotencyId: String,
        isSeamless: Boolean
    ): Single<String> =
        billingService.submitPayment(
            SubmitPaymentRequest(
                token,
                amount,
                currencyId,
                true,
                isSeamless
            ), idempotencyId
        )
            .map { it.data.internalPaymentId }

    /**
     * Local storage is cleared only after the server delete completes. A failed delete leaves the
     * selection untouched.
     */
    override fun removePaymentMethod(token: String): Completable =
        billingService.deletePaymentMethods(DeletePaymentMethodRequest(token))
            .doOnComplete {
                // Clears only when the removed token matches the selected method; with no
                // selection nothing happens.
                zoozPaymentStorage.selectedPaymentMethod?.let { paymentMethod ->
                    if (paymentMethod.token == token) {
                        zoozPaymentStorage.clear()
                    }
                }
            }

    /**
     * Maps each backend entry to a CreditCard; an empty response gives an empty list.
     */
    override fun getPaymentMethods(): Single<List<PaymentMethod>> =
        billingService.getPaymentMethods()
            .map { it.data.map { paymentMethodResponse -> CreditCard.from(paymentMethodResponse) } }

    // Polls the payment status until it is no longer pending, bounded by the remote-configured timeout
    override fun checkPaymentStatus(jobId: String): Single<Pair<PaymentStatus, String>> =
        billingService.getPayment(jobId)
            .map { getPaymentResponse = it.data; it.data.status to it.data.transactionId }
            .delay(CHECK_PAYMENT_STATUS_REQUEST_DELAY, TimeUnit.SECONDS, schedulerProvider.computation())
            .repeatUntil { getPaymentResponse?.status != PaymentStatus.PENDING }
            .filter { it.first != PaymentStatus.PENDING }
            .timeout(
                remoteConfigProvider.getCheckPaymentStatusRequestTimeout(),
                TimeUnit.SECONDS,
                schedulerProvider.computation()
            )
            .doFinally { getPaymentResponse = null }
            .singleOrError()

    /**
     * Tokenizes the card first, then registers the token and encrypted CVV with the backend under
     * the given idempotency key. Either call failing ends the chain with that error.
     */
    override fun addCreditCard(creditCardDetails: CreditCardDetails, idempotencyId: String, currencyId: String): Single<CreditCard> =
        zoozService.createToken(creditCardDetails)
            .flatMap { zoozResponse ->
                billingService.createPaymentMethod(
                    CreatePaymentMethodRequest(
                        zoozResponse.token,
                        zoozResponse.encryptedCvv,
                        currencyId
                    ), idempotencyId
                )
            }
            .map { it.data }
            .flatMap {
                when (it.status) {
                    // A FAILURE listing becomes an error carrying the backend's reason, so nothing
                    // is stored locally.
                    PaymentMethodListing.Status.FAILURE -> Single.error(
                        ColuException(
                            IOException("Was not able to add credit card"),
                            it.reason
                        )
                    )
                    PaymentMethodListing.Status.SUCCESS -> Single.just(it)
                }
            }
            .map {
                // Runs only after SUCCESS, so a newly added card becomes the locally selected
                // payment method.
                zoozPaymentStorage.setSelectedPaymentMethod(LocallyStoredPaymentMethod(it.token, it.last4Digits))
                return@map CreditCard.from(it)
            }


    /**
     * Each call returns a new random UUID string.
     */
    override fun generateIdempotencyKey(): String = UUID.randomUUID().toString()

}
