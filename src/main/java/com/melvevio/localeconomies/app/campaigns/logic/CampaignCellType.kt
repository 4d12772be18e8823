/*
 * Lists the four cell types a campaign page can use.
 */
package com.melvevio.localeconomies.app.campaigns.logic

enum class CampaignCellType {
    VERTICAL,
    GENERAL,
    VERTICALCASHBACK,
    MERCHANT
}
