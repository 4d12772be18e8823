/*
 * Groups a merchant's cashback and other rewards with a total cashback.
 */
package com.melvevio.localeconomies.app.main.merchantprofile

data class RewardsData(val totalCashback: Int, val cashbackRewards: List<RewardData>, val otherRewards: List<RewardData>)
