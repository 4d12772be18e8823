package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

import android.util.Log
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignType
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val STEP3 = "StuckAn - Step3"
private const val STEP2 = "StuckAn - Step2"
private const val STEP4 = "StuckAn - Step4"

class ReceiptCampaignRetriever @Inject constructor(
    val campaignRepository: CampaignRepository,
    currentUserState: CurrentUserState
) {
    /**
     * Read once at construction; it is "" when no community is selected.
     */
    val communityId = currentUserState.selectedCommunity?.id ?: ""

    private val campaignProgressAwaitTimeInSeconds = 5

    /**
     * A PublishSubject replays nothing, so observers must subscribe before the remote fetch
     * finishes or they miss the campaign list.
     */
    val campaignObserver = PublishSubject.create<List<Campaign>>()
    private val disposableBag = CompositeDisposable()

    // Campaign update flow:
    // 1. Fetch opted in campaigns.
    // 2. From the result, get the number of campaigns eligible for progress observation.
    // 3. If numberOFCampaignsEligibleForUpdates is greater then zero, then wait for either pusher event or socket connection.
    // 4. Once the awaited events arrived, or on timeout or error, fetch the campaigns again from remote and
    //    notify the observers with the campaign data.
    fun activateCampaignUpdateObserverFor(
        paymentAmount: Money,
        businessAccountId: String,
        isFiatPayment: Boolean
    ) {
        fetchUserOptedInCampaigns(paymentAmount, businessAccountId, false) { campaigns ->
            // numberOFCampaignsEligibleForUpdates are campaigns with a progress for the user
            // to observe.
            val numberOFCampaignsEligibleForUpdates = numberOfCampaignsEligibleForProgressObservation(campaigns)
            // A non-fiat payment with 0 eligible campaigns still goes to the waiting branch. There
            // take(0) completes at once and fetches from remote instead of with fromRemote false.
            if (isFiatPayment && numberOFCampaignsEligibleForUpdates == 0) {
                Log.d(STEP3, "numberOFCampaignsEligibleForUpdates is 0")
                // None of these campaigns has a progress event to observe, so
                // they can be fetched again and shown to the user.
                fetchUserOptedInCampaigns(paymentAmount, businessAccountId, false, ::onCampaignsRetrieved)
            } else {
                Log.d(STEP3, "numberOFCampaignsEligibleForUpdates is greater then 0 and waiting for push or socket")
                // Listen for progress events from campaignRepository, falling back
                // to a remote fetch of the updated campaigns.
                subscribeToSocketAndPushEvents(paymentAmount, businessAccountId, numberOFCampaignsEligibleForUpdates)
            }
        }
    }

    private fun fetchUserOptedInCampaigns(
        paymentAmount: Money,
        businessAccountId: String,
        fromRemote: Boolean,
        successBlock: (List<Campaign>) -> Unit
    ) {
        // The repository call runs on the io scheduler, and successBlock always runs on the main
        // thread.
        val singleCampaign: Single<List<Campaign>> = campaignRepository
            .getUserOptedInCampaignFor(businessAccountId, paymentAmount, fromRemote)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Errors become an empty list, so successBlock always runs once. On the first fetch an
        // empty list counts as 0 eligible campaigns.
        disposableBag.add(
            singleCampaign.subscribeBy(
                onError = {
                    successBlock(listOf())
                },
                onSuccess = { campaigns ->
                    Log.d(STEP2, "optedIn campaigns fetched, size: ${campaigns.size}.")
                    successBlock(campaigns)
                }
            )
        )
    }

    private fun subscribeToSocketAndPushEvents(
        paymentAmount: Money,
        businessAccountId: String,
        numberOfAwaitingCampaigns: Int
    ) {
        // take(n) completes after n progress events. The timeout restarts with each event, so
        // every gap may last up to 5 seconds. A timeout or error fetches from remote just as
        // completion does, so each path ends in exactly one remote fetch.
        disposableBag.add(
            campaignRepository.campaignProgressObserver
                .take(numberOfAwaitingCampaigns.toLong())
                .timeout(campaignProgressAwaitTimeInSeconds.toLong(), TimeUnit.SECONDS, Schedulers.computation())
                .subscribe(
                    { model ->
                        Log.v("", model.toString())
                    },
                    {
                        // Timed out or failed: refresh the campaigns from remote.
                        fetchUserOptedInCampaigns(paymentAmount, businessAccountId, true, ::onCampaignsRetrieved)
                    },
                    {
                        // All awaited progress events arrived: refresh the campaigns from remote.
                        fetchUserOptedInCampaigns(paymentAmount, businessAccountId, true, ::onCampaignsRetrieved)
                    }
                )
        )
    }

    internal fun onCampaignsRetrieved(campaigns: List<Campaign>) {
        Log.d(STEP4, "onCampaignsRetrieved")
        campaignObserver.onNext(campaigns)
    }

    /**
     * Only VERTICAL, VERTICALCASHBACK and CAMPAIGN types count. For example, two VERTICAL
     * campaigns and one of any other type give 2.
     */
    private fun numberOfCampaignsEligibleForProgressObservation(optedInCampaigns: List<Campaign>): Int =
        optedInCampaigns.filter { it.type == CampaignType.VERTICAL || it.type == CampaignType.VERTICALCASHBACK || it.type == CampaignType.CAMPAIGN }.size
}
