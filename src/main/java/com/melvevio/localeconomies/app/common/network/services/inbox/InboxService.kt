/*
 * Declares Retrofit endpoints for inbox messages: list them all, fetch one by id, and acknowledge
 * several at once.
 */
package com.melvevio.localeconomies.app.common.network.services.inbox

import com.melvevio.localeconomies.app.common.network.models.ColuResponse
import com.melvevio.localeconomies.app.common.network.models.InboxMessageServerModel

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface InboxService {
    @GET("/api/messages")
    fun messages() : Single<ColuResponse<List<InboxMessageServerModel>>>

    @GET("/api/messages/{messageId}")
    fun message(@Path("messageId") messageId:String) : Single<ColuResponse<InboxMessageServerModel>>

    /**
     * Returns Completable, so the response body is discarded and only the success or failure of
     * the PUT reaches the caller.
     */
    @PUT("/api/messages/")
    fun acknowledgeMessage(@Body acknowledgeMessageBodyModel:
                           AcknowledgeMessageBodyModel
    ): Completable

}
