package com.melvevio.localeconomies.app.common.utils

import android.transition.Transition

/**
 * A transition listener that does nothing, so a subclass overrides only the calls it needs.
 */
open class TransitionListenerAdapter : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
}
