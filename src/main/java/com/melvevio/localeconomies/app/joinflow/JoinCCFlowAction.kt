/*
 * Lists the actions a join flow screen can send, with the arrow direction, the new page position
 * and the clicked link carried as data.
 */
package com.melvevio.localeconomies.app.joinflow

sealed class JoinCCFlowAction {

    object GetData : JoinCCFlowAction()
    data class OnArrowClicked(val direction: Direction) : JoinCCFlowAction()
    object OnCloseBtnClicked : JoinCCFlowAction()
    object LetsDoIt : JoinCCFlowAction()
    data class OnPagePositionChanged(val newPosition: Int): JoinCCFlowAction()
    data class OnLinkClicked(val link: String) : JoinCCFlowAction()

    enum class Direction {
        FORWARD,
        BACK
    }
}
