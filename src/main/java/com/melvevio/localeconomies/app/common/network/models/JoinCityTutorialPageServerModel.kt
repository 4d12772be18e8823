/*
 * Tutorial page fields as the server sends them, which JoinCityTutorialPage.from converts.
 */
package com.melvevio.localeconomies.app.common.network.models

data class JoinCityTutorialPageServerModel(
    val headline: String,
    val title: String,
    val subtitle: String,
    val buttonTitle: String,
    val learnMoreUrl: String,
    val isWelcomeBackScreen: Boolean
)
