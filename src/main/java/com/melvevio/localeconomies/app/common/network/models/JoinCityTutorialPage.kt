/*
 * An app-side tutorial page with the same six fields as its server model.
 */
package com.melvevio.localeconomies.app.common.network.models

data class JoinCityTutorialPage(
    val headline: String,
    val title: String,
    val subtitle: String,
    val buttonTitle: String,
    val learnMoreUrl: String,
    val isWelcomeBackScreen: Boolean
) {
    companion object {
        /**
         * Copies each field across in declaration order, so adding a field means updating both
         * classes and this call.
         */
        fun from(serverModel: JoinCityTutorialPageServerModel): JoinCityTutorialPage {
            return JoinCityTutorialPage(
                serverModel.headline,
                serverModel.title,
                serverModel.subtitle,
                serverModel.buttonTitle,
                serverModel.learnMoreUrl,
                serverModel.isWelcomeBackScreen
            )
        }
    }
}
