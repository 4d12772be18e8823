/*
 * Supplies remotely configured tutorial page texts as a mutable list.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs

import com.melvevio.localeconomies.app.common.network.models.JoinCityTutorialPage

interface RemoteTextsProvider {
    fun getJoinCityRewardsTutorialPageTexts(): ArrayList<JoinCityTutorialPage>
}
