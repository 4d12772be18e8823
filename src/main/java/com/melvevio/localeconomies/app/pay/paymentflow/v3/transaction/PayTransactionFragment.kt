/*
 * Runs the final payment screen: it starts the payment, animates its progress and shows either a
 * receipt or an error, with the presenter deciding which. On view creation the fragment sends
 * Initialize and then Pay to the presenter, which answers through displayState. On success,
 * chained animator listeners run in a fixed order: the loader shrinks, the checkmark springs in,
 * the loading container fades, then the receipt is built and the done button fades in and is
 * enabled. On error the loader shrinks into a red failure message, and dialog callbacks map the
 * user's choice to closing the flow or to another Pay.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialogContent
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialogContent
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.MainActivity
import com.melvevio.localeconomies.app.pay.PayFlowActivity
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import com.ixsafen.android.sdk.capture.utils.animateToAlpha
import kotlinx.android.synthetic.main.fragment_payment_transaction_v3.*
import kotlinx.android.synthetic.main.fragment_payment_transaction_v3.view.*
import java.io.Serializable
import javax.inject.Inject

class PayTransactionFragment : MvpFragment<PayTransactionAction, PayTransactionUIState>(), AlertDialogFragmentCallbacks {

    /**
     * Set by the InitView state; buildReceipt needs it together with receiptViewModel.
     */
    private var businessViewModel: BusinessViewModel? = null
    /**
     * Set by the TransactionCompleted state; while it is null, buildReceipt leaves the receipt
     * list hidden.
     */
    private var receiptViewModel: ReceiptViewModel? = null

    /**
     * Enables the done button only after its fade-in ends, so it cannot be tapped while InitView
     * keeps it invisible and disabled.
     */
    private val doneButtonAnimationListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            transaction_screen_done_button.isEnabled = true
        }
    }

    /**
     * Second step of the success chain, run when the loader's shrink ends. It hides the loader,
     * plays the checkmark to its end, plays the success sound and starts both scale springs. When
     * the Y spring settles, the container fades after a 1000 ms pause, which hands off to
     * checkMarkAnimationFinishedListener.
     */
    private val transactionLoadingAnimationListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            Log.d("StuckAn - Step10", "after loading animation end ")
            transaction_screen_loading_animation.alpha = 0f
            playLottieAnimationTo(transaction_screen_checkmark_animation, 1f)
            MediaPlayer.create(requireActivity(), R.raw.purchase_succesful).start()
            val xAnim = createSpringAnimation(
                transaction_screen_checkmark_animation,
                SpringAnimation.SCALE_X, 1f, 1500f, 0.8f, 10f
            )
            val yAnim = createSpringAnimation(
                transaction_screen_checkmark_animation,
                SpringAnimation.SCALE_Y, 1f, 1500f, 0.8f, 10f
            )
            // Only the Y spring drives the next step; both springs share the same settings, so
            // they settle together.
            yAnim.addEndListener { _, _, _, _ ->
                transaction_screen_loading_container.animate().alpha(0f).setDuration(200).setStartDelay(1000)
                    .setListener(checkMarkAnimationFinishedListener).start()
            }
            xAnim.start()
            yAnim.start()
            transaction_screen_checkmark_animation.animateToAlpha(1f, 500)
            Log.d("StuckAn - Step11", "after checkmark animation start ")
        }
    }

    /**
     * Error counterpart of the success listener: it swaps the shrunken loader for the error
     * animation and turns the progress text into a red failure message. Tapping that message
     * finishes the activity.
     */
    private val transactionLoadingAnimationErrorListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            transaction_screen_loading_animation.alpha = 0f
            transaction_screen_error_animation.animateToAlpha(1f, 500)
            transaction_screen_error_animation.playAnimation()
            transaction_screen_in_progress_text.text =
                getString(R.string.pay_transaction_failed)
            transaction_screen_in_progress_text.setTextColor(Color.RED)
            transaction_screen_in_progress_text.setOnClickListener { requireActivity().finish() }
        }
    }

    /**
     * Shows the error dialog from displayError when the animation it is attached to ends.
     */
    private val errorAnimationCompletedListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            displayError()
        }
    }

    /**
     * Last step of the success chain: it hides the loading container, fills the receipt and fades
     * in the done button.
     */
    private val checkMarkAnimationFinishedListener = object : EmptyAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            transaction_screen_loading_container.visibility = View.INVISIBLE
            Log.d("StuckAn - Step12", "after all animations ")
            buildReceipt()
            showDoneButton()
        }
    }

    @Inject
    lateinit var receiptController: ReceiptController

    @Inject
    lateinit var imageLoadingUtil: ImageLoadingUtil

    @Suppress("LateinitUsage")
    @Inject
    lateinit var presenter: PayTransactionPresenter

    /**
     * Set from DisplayError before the error animation starts; displayError replaces an empty
     * value with a generic message.
     */
    var errorMessage: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_transaction_v3, container, false)
    }

    /**
     * Initialize is sent before Pay, so InitView can store businessViewModel and hide the done
     * button before the transaction starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        processAction(PayTransactionAction.Initialize)
        processAction(PayTransactionAction.Pay)
    }

    override fun createNewPresenter(): BasePresenter<PayTransactionAction, PayTransactionUIState> = presenter

    /**
     * Item animations are set to zero, so replacing the empty receipt data later makes the rows
     * appear at once. The recycler stays invisible until buildReceipt shows it.
     */
    private fun initViews() {
        transaction_screen_recycleView.itemAnimator?.changeDuration = 0
        transaction_screen_recycleView.itemAnimator?.addDuration = 0
        transaction_screen_recycleView.itemAnimator?.moveDuration = 0
        transaction_screen_recycleView.itemAnimator?.removeDuration = 0
        transaction_screen_recycleView.layoutManager = LinearLayoutManager(requireActivity())
        transaction_screen_recycleView.adapter = receiptController.adapter
        receiptController.setData(null, null, null, this::navigateToCampaign)
        transaction_screen_checkmark_animation.alpha = 0f
        transaction_screen_recycleView.visibility = View.INVISIBLE
        transaction_screen_done_button.setOnClickListener {
            processAction(PayTransactionAction.UserPressedDoneButton)
        }
    }

    /**
     * Renders each presenter state. Success and error do not change the UI directly; they start
     * the end animation, whose listeners do the rest.
     */
    override fun displayState(state: PayTransactionUIState) {
        when (state) {
            is PayTransactionUIState.InitView -> {
                transaction_screen_done_button.alpha = 0f
                transaction_screen_done_button.isEnabled = false
                setMerchantView(state.transactionDisplayData)
            }
            is PayTransactionUIState.TransactionInProgress -> {
                beginTransactionAnimation()
            }
            is PayTransactionUIState.TransactionCompleted -> {
                receiptViewModel = state.receiptViewModel
                Log.d("StuckAn - Step9", "in fragment on transaction completed display state ")
                endTransactionAnimation(EndTransactionAnimationType.SUCCESS)
            }
            is PayTransactionUIState.DisplayError -> {
                errorMessage = state.message
                endTransactionAnimation(EndTransactionAnimationType.ERROR)
            }
            is PayTransactionUIState.DisplayTimeout -> displayTimeout()
            is PayTransactionUIState.ClosePayFlow -> {
                // A PayFlowActivity that was opened for a result reports success through
                // finishedPayFlowSuccessfully. Any other host activity just finishes.
                val payFlowActivity = (requireActivity() as? PayFlowActivity)
                if (payFlowActivity != null &&
                    payFlowActivity.isShouldInitiateActivitiesWithResult
                ) {
                    payFlowActivity.finishedPayFlowSuccessfully()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute) {
    }

    override fun onBackPressed(): Boolean {
        // back button pressed is ignored
        return true
    }

    override fun navigate(route: Route) {
        // Do nothing
    }

    /**
     *  Merchant Info UI
     */
    private fun setMerchantView(data: BusinessViewModel) {
        this.businessViewModel = data
        transaction_screen_merchant_data.receiverName.text = data.receiverName
        transaction_screen_merchant_data.receiverAddress.text = data.receiverAddress
        imageLoadingUtil.displayImageCenterInside(data.receiverImageUrl, receiverImage)
    }

    /**
     * Resets the checkmark to scale 0 and alpha 0 so the success springs grow it from nothing. The
     * done button stays hidden while the transaction runs.
     */
    private fun beginTransactionAnimation() {
        transaction_screen_loading_animation.alpha = 1f
        // If this state arrives again while the loader is running, the loader keeps going instead
        // of restarting.
        if (!transaction_screen_loading_animation.isAnimating) {
            transaction_screen_loading_animation.playAnimation()
        }
        transaction_screen_checkmark_animation.scaleY = 0f
        transaction_screen_checkmark_animation.scaleX = 0f
        transaction_screen_checkmark_animation.alpha = 0f
        transaction_screen_done_button.alpha = 0f
        transaction_screen_loading_container.visibility = View.VISIBLE
    }

    /**
     * Shrinks the loader to 0.1 scale and fades it out over 200 ms. The listener attached for the
     * given result then continues the success or error sequence.
     */
    private fun endTransactionAnimation(type: EndTransactionAnimationType) {
        val anim = transaction_screen_loading_animation.animate()
            .scaleX(0.1f)
            .scaleY(0.1f)
            .setDuration(200)
            .alpha(0.0f)
            .setInterpolator(AccelerateInterpolator())
        // The sealed type has only these two objects, so every call attaches a listener and starts
        // the animation.
        if (type == EndTransactionAnimationType.SUCCESS)
            anim.setListener(transactionLoadingAnimationListener)
                .start()
        else if (type == EndTransactionAnimationType.ERROR)
            anim.setListener(transactionLoadingAnimationErrorListener)
                .start()
    }

    /**
     * Error dialog of type ERROR_SEAMLESS_PAY. Every callback for that type, including dismiss,
     * closes the pay flow.
     */
    private fun displayError() {
        if (errorMessage.isEmpty()) {
            errorMessage = getString(R.string.something_went_wrong)
        }
        val builder = SingleButtonDialogContent().apply {
            titleText = getString(R.string.error_money_in_title)
            messageText = errorMessage
            positiveBtnText = getString(R.string.zooz_error_message_positive)
        }
        SingleButtonDialog.showAlertDialog(
            childFragmentManager,
            AlertDialogType.ERROR_SEAMLESS_PAY,
            "error",
            tag,
            builder
        )
    }

    /**
     * Timeout dialog: the positive button sends Pay again and the negative button closes the flow,
     * as handled in the callbacks below.
     */
    private fun displayTimeout() {
        val builder = DoubleButtonDialogContent().apply {
            titleText = getString(R.string.pay_transaction_timeout_dialog_title)
            messageText = getString(R.string.pay_transaction_timeout_dialog_body)
            positiveBtnText = getString(R.string.try_again)
            negativeBtnText = getString(R.string.cancel)
        }
        DoubleButtonDialog.showAlertDialog(
            childFragmentManager,
            AlertDialogType.PAYMENT_TIMEOUT,
            "timeOutErrorDialog",
            tag,
            builder
        )
    }

    /**
     * These callbacks pass ClosePayFlow straight to displayState and do not go through the
     * presenter.
     */
    override fun onAlertDialogPositiveClick(alertDialogType: AlertDialogType, extra: Serializable?) {
        when (alertDialogType) {
            AlertDialogType.ERROR_SEAMLESS_PAY -> displayState(PayTransactionUIState.ClosePayFlow)
            AlertDialogType.PAYMENT_TIMEOUT -> processAction(PayTransactionAction.Pay)
            else -> Unit
        }
    }

    override fun onAlertDialogNegativeClick(alertDialogType: AlertDialogType, extra: Serializable?) {
        when (alertDialogType) {
            AlertDialogType.ERROR_SEAMLESS_PAY,
            AlertDialogType.PAYMENT_TIMEOUT -> displayState(PayTransactionUIState.ClosePayFlow)
            else -> Unit
        }
    }

    override fun onAlertNeutralPositiveClick(alertDialogType: AlertDialogType, extra: Serializable?) {
        when (alertDialogType) {
            AlertDialogType.ERROR_SEAMLESS_PAY -> displayState(PayTransactionUIState.ClosePayFlow)
            else -> Unit
        }
    }

    /**
     * Dismissing the timeout dialog does nothing, so the screen stays as it is until the user
     * chooses another action.
     */
    override fun onAlertDialogDismiss(alertDialogType: AlertDialogType, extra: Serializable?) {
        when (alertDialogType) {
            AlertDialogType.ERROR_SEAMLESS_PAY -> displayState(PayTransactionUIState.ClosePayFlow)
            else -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): PayTransactionFragment {
            val cardNumberFragment = PayTransactionFragment()
            cardNumberFragment.arguments = args
            return cardNumberFragment
        }

        /**
         * Packs the transaction data and an optional card under fixed keys. A null card is stored
         * as a null entry.
         */
        @JvmStatic
        fun generateBundle(
            paymentTransactionData: PaymentTransactionData,
            creditCard: CreditCard?
        ): Bundle = Bundle().apply {
            putParcelable("payment_transaction_data_argument_key", paymentTransactionData)
            putParcelable("payment_credit_card_argument_key", creditCard)
        }
    }

    /**
     * Gives empty bodies for every AnimatorListener method, so each listener above overrides only
     * onAnimationEnd.
     */
    open class EmptyAnimationListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    /**
     * Plays a Lottie view from its current frame up to the given progress. It pauses first, then
     * clamps the minimum to the present progress so playback does not jump back to the start. With
     * progress 1f it plays the rest of the animation.
     */
    private fun playLottieAnimationTo(animation: LottieAnimationView, progress: Float) {
        animation.pauseAnimation()
        animation.setMinProgress(animation.progress)
        animation.setMaxProgress(progress)
        animation.playAnimation()
    }

    /**
     * Builds an unstarted spring toward finalPosition. In the checkmark call (target 1f, stiffness
     * 1500, damping 0.8, velocity 10) the scale goes from 0 past 1 with a slight overshoot,
     * because a damping ratio below 1 is underdamped, and then settles at 1.
     */
    private fun createSpringAnimation(
        view: View,
        property: DynamicAnimation.ViewProperty,
        finalPosition: Float,
        stiffness: Float,
        dampingRatio: Float,
        velocity: Float
    ): SpringAnimation {
        val animation = SpringAnimation(view, property)
        val spring = SpringForce(finalPosition)
        spring.stiffness = stiffness
        spring.dampingRatio = dampingRatio
        animation.spring = spring
        animation.setStartVelocity(velocity)
        return animation
    }

    /**
     * Replaces the empty receipt from initViews with real rows, using both view models plus labels
     * and a drawable taken from resources.
     */
    private fun buildReceipt() {
        // If either model is missing, the list stays invisible, but showDoneButton still runs
        // afterwards, so the user can always leave the screen.
        if (businessViewModel != null && receiptViewModel != null) {
            val model = ReceiptControllerData(businessViewModel!!, receiptViewModel!!)
            val texts = ReceiptTexts(
                getString(R.string.pay_transaction_paid_with),
                getString(R.string.pay_transaction_date),
                getString(R.string.pay_transaction_time)
            )
            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.right_side_oval_secondary_blue)
            receiptController.setData(model, texts, drawable, this::navigateToCampaign)
            transaction_screen_recycleView.visibility = View.VISIBLE
        }
    }

    /**
     * The button stays disabled during the 200 ms fade and is enabled only by
     * doneButtonAnimationListener when the fade ends.
     */
    private fun showDoneButton() {
        transaction_screen_done_button.animate()
            .alpha(1f)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .setListener(doneButtonAnimationListener)
            .start()
    }

    /**
     * Chooses which listener endTransactionAnimation attaches: SUCCESS leads to the checkmark and
     * receipt, ERROR leads to the failure message.
     */
    sealed class EndTransactionAnimationType {
        object SUCCESS : EndTransactionAnimationType()
        object ERROR : EndTransactionAnimationType()
    }

    /**
     * Called from a receipt row through receiptController. It sends the campaign id to
     * MainActivity as extras, together with a flag that marks the launch as campaign navigation.
     */
    private fun navigateToCampaign(campaignId: String) {
        // finishAffinity closes this activity and those beneath it in the task that share its
        // affinity. MainActivity is then started fresh, so back does not return to the pay flow.
        ActivityCompat.finishAffinity(requireActivity())
        val bravoDeepLinkIntent = Intent(requireContext(), MainActivity::class.java)
        bravoDeepLinkIntent.putExtra("is_campaign_navigation_deep_link_flag", true)
        bravoDeepLinkIntent.putExtra("id", campaignId)
        startActivity(bravoDeepLinkIntent)
    }
}
