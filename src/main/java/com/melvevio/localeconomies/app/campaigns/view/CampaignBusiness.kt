/*
 * Pairs a business with a distance value stored as a string.
 */
package com.melvevio.localeconomies.app.campaigns.view

import com.melvevio.localeconomies.app.common.appmodel.Business

data class CampaignBusiness(val business: Business, val distance: String)
