/*
 * Wraps the list of tutorial pages, which are kept as server models.
 */
package com.melvevio.localeconomies.app.common.network.models

data class JoinCityTutorial(
    val pages: List<JoinCityTutorialPageServerModel>
)
