/*
 * Base for the campaign sub view models, holding a mutable position and a text direction flag.
 */
package com.melvevio.localeconomies.app.campaigns.logic

open class CampaignSubViewModel(var position: Int,
                                var isLTR: Boolean)
