/*
 * Holds one reward: an optional percentage, a title and limitations text.
 */
package com.melvevio.localeconomies.app.main.merchantprofile

data class RewardData(val percentage: Int?, val title: String, val limitations: String)
