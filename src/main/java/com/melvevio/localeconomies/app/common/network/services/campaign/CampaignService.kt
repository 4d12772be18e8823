/*
 * Declares Retrofit endpoints for campaigns: listing them, fetching one by id, opting in and
 * claiming, each returning an RxJava Single that wraps the server model in ColuResponse. Retrofit
 * builds the implementation, so a call issues the request only when the Single is subscribed.
 */
package com.melvevio.localeconomies.app.common.network.services.campaign

import com.melvevio.localeconomies.app.common.network.models.CampaignServerModel
import com.melvevio.localeconomies.app.common.network.models.ColuResponse
import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaignServerModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CampaignService {
    @GET("/api/campaigns")
    fun campaigns() : Single<ColuResponse<List<CampaignServerModel>>>

    @GET("/api/campaigns/{campaignId}")
    fun campaign(@Path("campaignId") campaignId: String) : Single<ColuResponse<CampaignServerModel>>

    /**
     * The id is inserted into the path, and opting in is a POST that sends no body.
     */
    @POST("/api/campaigns/{campaignId}/optIn")
    fun optIn(@Path("campaignId") campaignId: String) : Single<ColuResponse<CampaignServerModel>>

    @PUT("/api/campaigns/{campaignId}/claim")
    fun claim(@Path("campaignId") campaignId: String): Single<ColuResponse<CampaignServerModel>>

    @Deprecated("Part of previous Get More CC. Remove after!")
    @GET("/api/getMoreCC/{communityId}")
    fun getMoreCCCampaigns(@Path("communityId") communityId: String) : Single<ColuResponse<List<GetMoreCoinsCampaignServerModel>>>
}
