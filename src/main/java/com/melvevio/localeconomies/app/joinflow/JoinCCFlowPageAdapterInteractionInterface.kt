/*
 * Receives link and join button clicks from the join page adapter.
 */
package com.melvevio.localeconomies.app.joinflow

interface JoinCCFlowPageAdapterInteractionInterface {
    fun onLinkClicked(link: String)
    fun onJoinBtnClicked()
}
