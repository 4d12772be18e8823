package com.melvevio.localeconomies.app.joinflow

import com.melvevio.localeconomies.app.common.network.models.JoinCityTutorialPage

/**
 * The join pager's state: which update the activity applies (state), the headline, the pages, the
 * current page and whether the join button takes clicks.
 */
data class JoinCCFlowUiState(
    val state: State,
    val titleText: String = "",
    val pages: ArrayList<JoinCityTutorialPage> = ArrayList(),
    val currentPage: Int = 0,
    val shouldHideWelcomeBackPage: Boolean = false,
    val isJoinButtonEnabled: Boolean = true
) {
    fun isHidingWelcomeBackPage() = shouldHideWelcomeBackPage

    enum class State {
        Init,
        Data,
        NavigateToPage,
        UpdateButtonState
    }
}
