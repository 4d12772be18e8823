/*
 * Drives an expandable option view by swapping a ConstraintLayout between two ConstraintSets
 * cloned from an expanded and a collapsed XML layout. attach() inflates whichever layout
 * data.expanded picks, finds the title, body and enclosing views, builds the controller and adds
 * the view to the parent. Construction runs initialize(), which sets the texts and the starting
 * state. Later expand or collapse calls apply the other set, animated through one shared
 * ChangeBounds transition unless told otherwise.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.melvevio.localeconomies.app.common.utils.TransitionListenerAdapter

import kotlin.jvm.JvmStatic

class CityCoinsPaymentControllerImpl(
        private val expandedConstraintSet: ConstraintSet,
        private val collapsedConstraintSet: ConstraintSet,
        private val titleTextView: TextView,
        private val bodyTextView: TextView,
        private val enclosingLayout: ConstraintLayout,
        titleString: CharSequence,
        bodyString: CharSequence,
        expanded: Boolean): CityCoinsPaymentController(titleString, bodyString, expanded) {

    companion object {
        //  attaches the layout which
        // represents a dynamic button that the user can click to expand and collapse between 2 states.
        // It always has a title text and a body text. Whether it starts expanded or
        // collapsed is decided by data.expanded.
        @JvmStatic
        fun attach(parent: ViewGroup,
                   layoutInflater: LayoutInflater,
                   data: CityCoinsPaymentControllerData,
                   expandedLayoutResource: Int,
                   collapsedLayoutResouce: Int,
                   titleTextViewResourceId: Int,
                   bodyTextViewResourceId: Int,
                   enclosingLayoutResourceId: Int): CityCoinsPaymentControllerImpl {
            // create the constraint sets for the xml layouts so we can write to them
            val expandedConstraintSet = ConstraintSet()
            // clone reads the constraints of that layout resource; both layouts must give their
            // child views the same ids, since applyTo matches constraints to the children of
            // enclosingLayout by id.
            expandedConstraintSet.clone(parent.context, expandedLayoutResource)

            val collapsedConstraintSet = ConstraintSet()
            collapsedConstraintSet.clone(parent.context, collapsedLayoutResouce)

            // Inflated with no root, so the XML root's layout attributes are dropped; addView at
            // the end attaches it with the parent's default layout params.
            val view = if (data.expanded) {
                layoutInflater.inflate(expandedLayoutResource, null)
            } else {
                layoutInflater.inflate(collapsedLayoutResouce, null)
            }

            // find all the views by their ids
            val titleTextView: TextView = view.findViewById(titleTextViewResourceId)
            val bodyTextView: TextView = view.findViewById(bodyTextViewResourceId)
            val enclosingLayout: ConstraintLayout = view.findViewById(enclosingLayoutResourceId)

            // finally build the controller
            val impl = CityCoinsPaymentControllerImpl(
                    expandedConstraintSet,
                    collapsedConstraintSet,
                    titleTextView,
                    bodyTextView,
                    enclosingLayout,
                    data.titleString,
                    data.bodyString,
                    data.expanded)

            parent.addView(view)
            return impl
        }
    }

    /**
     * Null until a set is applied. A controller that starts collapsed keeps null here until its
     * first expand, because collapse() does not call setCollapsedLayout while isExpanded() is
     * false; the inflated collapsed layout already shows that state.
     */
    private var currentConstraintSet: ConstraintSet? = null

    /**
     * Shared by expand and collapse; each animated call adds its own one-shot listener.
     */
    private val transition: Transition by lazy {
        val transition = ChangeBounds()
        transition.interpolator = AccelerateDecelerateInterpolator()

        transition
    }

    /**
     * Must stay below the property declarations, since initialize() reads currentConstraintSet
     * through isExpanded() and Kotlin runs initializers in order. Example: data.expanded true
     * leads to expand(false), isExpanded() is false on null, then setExpandedLayout applies the
     * expanded set.
     */
    init {
        initialize()
    }

    override fun setTitleString(title: CharSequence) {
        titleTextView.text = title
    }

    override fun setPayAmountString(payAmount: CharSequence) {
        bodyTextView.text = payAmount
    }

    /**
     * Compares by reference, so both null and the collapsed set report false.
     */
    override fun isExpanded(): Boolean {
        return currentConstraintSet == expandedConstraintSet
    }

    override fun setExpandedLayout(withAnimation: Boolean, expansionFinishEvent: (() -> Unit)?) {
        if (currentConstraintSet != expandedConstraintSet) {
            if (withAnimation) {
            transition.addListener(object: TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    expansionFinishEvent?.invoke()
                    // Without this removal the shared transition would run this callback again on
                    // every later animated expand or collapse.
                    transition?.removeListener(this)
                }
            })
            // Started before applyTo so the bounds before the constraint change are captured and
            // the change animates on the next frame.
            TransitionManager.beginDelayedTransition(enclosingLayout, transition)
            }

            expandedConstraintSet.applyTo(enclosingLayout)
            currentConstraintSet = expandedConstraintSet
            // With animation the callback waits for onTransitionEnd; without it the layout change
            // is immediate, so the callback runs right here.
            if (!withAnimation) expansionFinishEvent?.invoke()
        } else {
            expansionFinishEvent?.invoke()
        }
    }

    override fun setCollapsedLayout(withAnimation: Boolean, collapseFinishEvent: (() -> Unit)?) {
        if (currentConstraintSet != collapsedConstraintSet) {
            if (withAnimation) {
            transition.addListener(object: TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    collapseFinishEvent?.invoke()
                    transition?.removeListener(this)
                }
            })

            TransitionManager.beginDelayedTransition(enclosingLayout, transition)
            }

            collapsedConstraintSet.applyTo(enclosingLayout)
            currentConstraintSet = collapsedConstraintSet
            if (!withAnimation) collapseFinishEvent?.invoke()
        } else {
            collapseFinishEvent?.invoke()
        }
    }


}
