/*
 * Declares what the join flow needs: joining, title text, tutorial pages, referral data and cache
 * clearing, and whether to hide the welcome-back page.
 */
package com.melvevio.localeconomies.app.joinflow

import com.melvevio.localeconomies.app.common.network.models.JoinCityTutorialPage

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList

/**
 * Completables signal only success or failure.
 */
internal interface JoinCCFlowInteractor {
    fun joinCityRewards(): Completable
    val title: String
    val tutorialPages: Single<ArrayList<JoinCityTutorialPage>>
    fun retrieveReferralData(): Completable
    fun clearReferralCache(): Completable
    val shouldHideWelcomeBackPage: Boolean
}
