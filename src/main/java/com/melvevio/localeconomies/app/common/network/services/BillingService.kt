/*
 * Declares the Retrofit calls for billing: listing, creating and deleting payment methods, and
 * submitting and reading payments. Each call returns an RxJava Single or Completable that runs the
 * request when it is subscribed to. Both POST calls send an idempotency key header, so a retry
 * that reuses the same key can be recognized by the server as a repeat.
 */
package com.melvevio.localeconomies.app.common.network.services

import com.melvevio.localeconomies.app.common.network.models.ColuResponse
import com.melvevio.localeconomies.app.common.network.models.CreatePaymentMethodRequest
import com.melvevio.localeconomies.app.common.network.models.DeletePaymentMethodRequest
import com.melvevio.localeconomies.app.common.network.models.GetPaymentResponse
import com.melvevio.localeconomies.app.common.network.models.PaymentMethodListing
import com.melvevio.localeconomies.app.common.network.models.SubmitPaymentRequest
import com.melvevio.localeconomies.app.common.network.models.SubmitPaymentResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface BillingService {

    /**
     * These paths start with a slash, so Retrofit resolves them from the host root. With a base
     * URL ending in /v1/, the request still goes to /api/billing/paymentMethods.
     */
    @POST("/api/billing/paymentMethods")
    fun createPaymentMethod(
        @Body request: CreatePaymentMethodRequest,
        @Header("X-Colu-Idempotency-Key") idempotencyId: String
    ): Single<ColuResponse<PaymentMethodListing>>

    @HTTP(method = "DELETE", path = "/api/billing/paymentMethods", hasBody = true)
    fun deletePaymentMethods(@Body request: DeletePaymentMethodRequest): Completable

    @GET("/api/billing/payment/{paymentId}")
    fun getPayment(@Path("paymentId") paymentId: String): Single<ColuResponse<GetPaymentResponse>>

    @GET("/api/billing/paymentMethods")
    fun getPaymentMethods(): Single<ColuResponse<List<PaymentMethodListing>>>

    @POST("/api/billing/payment")
    fun submitPayment(
        @Body request: SubmitPaymentRequest,
        @Header("X-Colu-Idempotency-Key") idempotencyId: String
    ): Single<ColuResponse<SubmitPaymentResponse>>
}
