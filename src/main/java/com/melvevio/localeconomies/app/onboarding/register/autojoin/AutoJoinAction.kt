/*
 * Defines the actions the auto-join screen sends to its presenter, each identified only by a Type
 * value.
 */
package com.melvevio.localeconomies.app.onboarding.register.autojoin

abstract class AutoJoinAction {

    abstract val type: Type

    class TypedAutoJoinAction(override val type: Type) : AutoJoinAction()

    enum class Type {
        ACTION_INITIALIZE,
        ACTION_NO_COMMUNITY_JOINED,
        ACTION_COMMUNITY_JOINED
    }
}
