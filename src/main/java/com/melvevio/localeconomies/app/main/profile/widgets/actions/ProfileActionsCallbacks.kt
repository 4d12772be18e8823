/*
 * Declares the three actions ActionsWidget reports, each called with the business being shown.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.actions

import com.melvevio.localeconomies.app.common.appmodel.Business

interface ProfileActionsCallbacks {
    fun onWebsiteButtonClicked(business: Business)
    fun onCallButtonClicked(business: Business)
    fun onShareButtonClicked(business: Business)
}
