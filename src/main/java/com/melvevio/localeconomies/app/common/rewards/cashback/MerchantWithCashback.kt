/*
 * Pairs a business with its cashback percentage and rewards data; both may be null, and every
 * field is reassignable.
 */
package com.melvevio.localeconomies.app.common.rewards.cashback

import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.main.merchantprofile.RewardsData

data class MerchantWithCashback(
    var business: Business,
    var cashbackPercentage: Int?,
    var rewardsData: RewardsData?
)
