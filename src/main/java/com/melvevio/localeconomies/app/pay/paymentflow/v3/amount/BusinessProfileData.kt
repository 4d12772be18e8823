/*
 * Bundles an optional business, its list of current campaigns, a single campaign and a community
 * into one value; every field may be null.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount

import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.Community

data class BusinessProfileData(val business: Business?,
                               val currentCampaigns: List<Campaign>?,
                               val campaign: Campaign?,
                               val community: Community?)
