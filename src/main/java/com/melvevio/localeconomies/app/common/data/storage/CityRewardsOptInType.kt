/*
 * Enumerates three city rewards opt-in kinds as distinct constants.
 */
package com.melvevio.localeconomies.app.common.data.storage

enum class CityRewardsOptInType {
    Organic, Force, NotOptedIn
}
