/*
 * Builds and drives one payment-option card for city coins. attach inflates the widget layout,
 * wires its views into a controller and adds the layout to the parent. The constructor colors the
 * radio button and fills in the amount, then waits for the first global layout to capture
 * positions before calling initialize. setExpandedLayout and setCollapsedLayout animate between
 * the two captured states with AdditiveAnimator, and flip cardExpanded so that a repeated call
 * only fires its finish callback. The selection state lives in the radio button's checked flag,
 * and setSelectedLayout and setDeselectedLayout restyle the card to match it.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import at.wirecube.additiveanimations.additive_animator.AdditiveAnimator
import at.wirecube.additiveanimations.additive_animator.AnimationEndListener

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.utils.elevateCardByDPOf
import com.melvevio.localeconomies.app.common.utils.setColorWith
import com.melvevio.localeconomies.app.common.views.textview.ColuMoneyTextView

class JoinedCityCoinsPaymentControllerImpl(
    private val enclosingLayout: View,
    private val cardView: androidx.cardview.widget.CardView,
    private val titleTextView: TextView,
    private val amountTextView: ColuMoneyTextView,
    private val selectionButton: AppCompatRadioButton,
    private val animationDuration: Long,
    private val collapsedImage: ImageView,
    private val expandedImage: ImageView,
    titleString: CharSequence,
    amountWholePortionString: String,
    amountDecimalPortionString: String,
    cityRewardsCurrency: Currency,
    selected: Boolean,
    expanded: Boolean
) : JoinedCityCoinsPaymentController(titleString, "", selected, expanded) {

    companion object {

        @JvmStatic
        fun attach(
            parent: ViewGroup,
            layoutInflater: LayoutInflater,
            data: JoinedCityCoinsPaymentControllerData
        ): JoinedCityCoinsPaymentControllerImpl {
            // Inflated with a null root, so the layout is not attached here; it joins the
            // hierarchy only at addView below.
            val layout = layoutInflater.inflate(R.layout.widget_city_coins_joined, null)
            val cardView = layout.findViewById<androidx.cardview.widget.CardView>(R.id.backgroundCard)
            val titleTextView = layout.findViewById<TextView>(R.id.titleTextView)
            val amountTextView = layout.findViewById<ColuMoneyTextView>(R.id.amountTextView)
            val enclosingLayout = layout.findViewById<View>(R.id.enclosingLayout)
            val selectionButton = layout.findViewById<AppCompatRadioButton>(R.id.selectionRadioButton)
            val collapsedImage = layout.findViewById<ImageView>(R.id.collapsedImage)
            val expandedImage = layout.findViewById<ImageView>(R.id.expandedImage)

            val paymentController = JoinedCityCoinsPaymentControllerImpl(
                enclosingLayout = enclosingLayout,
                cardView = cardView,
                titleTextView = titleTextView,
                amountTextView = amountTextView,
                selectionButton = selectionButton,
                animationDuration = parent.context.resources.getInteger(R.integer.expandable_layout_animation_duration).toLong(),
                titleString = data.titleString,
                amountWholePortionString = data.amountWholePortionString,
                amountDecimalPortionString = data.amountDecimalPortionString,
                cityRewardsCurrency = data.cityRewardsCurrency,
                collapsedImage = collapsedImage,
                expandedImage = expandedImage,
                expanded = data.expanded,
                selected = data.selected
            )

            parent.addView(layout)

            return paymentController
        }
    }

    /**
     * Starts false whatever the expanded argument says; only setExpandedLayout and
     * setCollapsedLayout change it, and isExpanded reports it.
     */
    private var cardExpanded: Boolean = false

    /**
     * The collapsed and expanded positions are both filled in once, by initializeAnimationValues
     * after the first layout.
     */
    private var amountTVCollapsedX = 0f
    private var amountTVCollapsedY = 0f
    private var expandedAmountTVX = 0f
    private var expandedAmountTVY = 0f

    /**
     * Extra height in pixels that is added to the card and the enclosing layout on expansion and
     * removed again on collapse.
     */
    private var heightScaleFactor = 0
    private var heightOfExpandedImage = 0
    private var imageCollapsedY = 0f

    private val selectedBackground: Int by lazy { ContextCompat.getColor(cardView.context, R.color.colorPrimary) }
    private val deselectedBackground: Int by lazy { ContextCompat.getColor(cardView.context, R.color.colorBackground) }

    /**
     * Added to the amount's scale on expansion and taken away on collapse, so a scale of 1 goes to
     * 1.5 and back.
     */
    private val scaleFactor = 0.5f
    /**
     * Kept so that initializeAnimationValues, which runs only after layout, still knows the state
     * requested at construction.
     */
    private val initialStateExpanded = expanded

    init {
        // The first state set matches unchecked and the second matches checked, so the button
        // shows colorSecondary when unchecked and sand_yellow when checked.
        selectionButton.setColorWith(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                intArrayOf(
                    ContextCompat.getColor(selectionButton.context, R.color.colorSecondary),
                    ContextCompat.getColor(selectionButton.context, R.color.sand_yellow)
                )
            )
        )
        // Taps reach the enclosingLayout listener set in attachClickListener instead of toggling
        // the button, so the checked state changes only through setSelectedLayout and
        // setDeselectedLayout.
        selectionButton.isClickable = false

        amountTextView.setText(amountWholePortionString, amountDecimalPortionString, cityRewardsCurrency)

        // Positions and sizes read as zero until the views have been laid out, so capturing them
        // waits for the first global layout of the whole window.
        enclosingLayout.rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first, so that the capture and initialize run once and not on every
                // later layout.
                enclosingLayout.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                initializeAnimationValues()

                // Comes after initializeAnimationValues, so the captured positions and heights are
                // already set when it runs.
                initialize()
            }
        })
    }

    override fun setTitleString(title: CharSequence) {
        titleTextView.text = title
    }

    override fun attachClickListener(clickListener: (Expandable) -> Unit) {
        enclosingLayout.setOnClickListener {
            // Passes the controller itself, so a listener such as PaymentChoiceManager.onChosen
            // can tell which option was tapped.
            clickListener(this)
        }
    }

    /**
     * This will get the current values of the layout so that they can be used in animations
     * when expanding and collapsing the card
     */
    private fun initializeAnimationValues() {
        // Zero means nothing has been captured yet; once the value is set, later calls keep the
        // first collapsed values.
        if (amountTVCollapsedX == 0f) {
            amountTVCollapsedX = amountTextView.x
            amountTVCollapsedY = amountTextView.y
            imageCollapsedY = collapsedImage.y
            // Example: an amount 40 px tall gives 40 × 0.5 × 2.5 = 50 px of extra height.
            heightScaleFactor = (amountTextView.height * scaleFactor * 2.5).toInt()
            // Centers the amount horizontally in the card: a card at x 0 that is 300 wide, with an
            // amount 100 wide, gives 0 + 150 − 50 = 100.
            expandedAmountTVX = cardView.x + cardView.width/2 - amountTextView.width/2
            // Places the amount just below the radio button, offset further by a sixth (0.5 / 3)
            // of its collapsed y.
            expandedAmountTVY = selectionButton.y + selectionButton.height + amountTVCollapsedY * scaleFactor/3

            if (initialStateExpanded) {
                // When the card starts expanded, the amount's bottom constraint is dropped so it
                // can move to its expanded spot; this applies only if the enclosing view is a
                // ConstraintLayout.
                if (enclosingLayout is ConstraintLayout) {
                    val constraintLayout: ConstraintLayout = enclosingLayout
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayout)
                    constraintSet.clear(R.id.amountTextView, ConstraintSet.BOTTOM)
                    constraintSet.applyTo(constraintLayout)
                }
            }

            // Reduces to card height − amount height + (amount height + heightScaleFactor) / 3,
            // using integer division; a card of 200, an amount of 40 and a factor of 50 give 200 −
            // 40 + 30 = 190.
            heightOfExpandedImage = cardView.height + heightScaleFactor - (amountTextView.height + heightScaleFactor) + (amountTextView.height + heightScaleFactor)/3

            // A zero-duration run records the current heights with the animator, so the later
            // heightBy steps add to and subtract from these measured values.
            AdditiveAnimator().target(cardView).height(cardView.height)
                .target(enclosingLayout).height(enclosingLayout.height)
                .setDuration(0).start()
        }
    }

    override fun setExpandedLayout(withAnimation: Boolean, expansionFinishEvent: (() -> Unit)?) {
        // If the card is already expanded nothing animates, but the callback still fires so the
        // caller's pending state is cleared.
        if (!cardExpanded) {
            // Set before the animation starts, so isExpanded is already true while the expansion
            // plays.
            cardExpanded = true
            AdditiveAnimator()
                .target(amountTextView).x(expandedAmountTVX).y(expandedAmountTVY)
                .scaleXBy(scaleFactor).scaleYBy(scaleFactor)
                .target(cardView).heightBy(heightScaleFactor)
                .target(enclosingLayout).heightBy(heightScaleFactor)
                .target(collapsedImage).alpha(0f)
                .target(expandedImage).alpha(1f).height(heightOfExpandedImage)
                .addEndAction(object : AnimationEndListener() {
                    override fun onAnimationEnd(wasCancelled: Boolean) {
                        // Fires on cancellation as well, because wasCancelled is ignored.
                        expansionFinishEvent?.invoke()
                    }
                })
                .setDuration(if (withAnimation) animationDuration else 0)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()

        } else {
            expansionFinishEvent?.invoke()
        }
    }

    /**
     * Mirrors setExpandedLayout: the amount returns to its captured spot and scale, the added
     * height is removed, and the expanded image fades out and shrinks to zero height.
     */
    override fun setCollapsedLayout(withAnimation: Boolean, collapseFinishEvent: (() -> Unit)?) {
        if (cardExpanded) {
            // Cleared before the animation starts, so isExpanded returns false while the collapse
            // plays.
            cardExpanded = false

            AdditiveAnimator()
                .target(amountTextView).x(amountTVCollapsedX).y(amountTVCollapsedY)
                .scaleXBy(-scaleFactor).scaleYBy(-scaleFactor)
                .target(cardView).heightBy(-heightScaleFactor)
                .target(enclosingLayout).heightBy(-heightScaleFactor)
                .target(collapsedImage).alpha(1f)
                .target(expandedImage).alpha(0f).height(0)
                .addEndAction(object : AnimationEndListener() {
                    override fun onAnimationEnd(wasCancelled: Boolean) {
                        collapseFinishEvent?.invoke()
                    }
                })
                .setDuration(if (withAnimation) animationDuration else 0)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        } else {
            // If the card is already collapsed the callback still fires, so a caller waiting on it
            // is released.
            collapseFinishEvent?.invoke()
        }
    }

    override fun setPayAmountString(payAmount: CharSequence) { }

    override fun setSelectedLayout() {
        // The radio button's checked flag is the selection state that isSelected reads back.
        selectionButton.isChecked = true
        // The selected card is raised with 8 dp of elevation and given the primary color, while
        // deselecting sets 0 dp and the background color.
        cardView.elevateCardByDPOf(8f)
        cardView.setCardBackgroundColor(selectedBackground)
    }

    override fun setDeselectedLayout() {
        selectionButton.isChecked = false
        cardView.elevateCardByDPOf(0f)
        cardView.setCardBackgroundColor(deselectedBackground)
    }

    override fun isSelected(): Boolean {
        return selectionButton.isChecked
    }

    override fun isExpanded(): Boolean {
        return cardExpanded
    }
}
