/*
 * Implements every Animator callback as a no-op, so open subclasses override only the events they
 * need.
 */
package com.melvevio.localeconomies.app.campaigns.view

import android.animation.Animator

open class EmptyAnimationListener : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator?) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator?) = Unit
}
