/*
 * Runs the payment-in-progress screen. It fills a receipt from the fragment arguments and the
 * presenter's display data, then asks the presenter to perform the transaction. After that it
 * plays animations as each UI state arrives through displayState: a looping progress thumb while
 * the transaction runs, then on success a chain of collapse, flip, rise and fade animations linked
 * by the listener fields. Two flags, one for animation done and one for balance refresh done, must
 * both be true before the done button appears or back closes the activity. Dialog button callbacks
 * are turned back into presenter actions.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.fragment.v1.MvpFragment;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;
import com.melvevio.localeconomies.app.common.views.avatar.AvatarTransferView;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionReceiver;
import com.github.florent37.viewanimator.ViewAnimator;

import java.io.Serializable;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class PayTransactionFragment
        extends MvpFragment<PayTransactionAction, PayTransactionUiState>
        implements View.OnClickListener, AlertDialogFragmentCallbacks {

    private static final int RISING_VIEW_DURATION = 400;
    private static final int PROGRESS_BAR_ANIMATION_DURATION = 1050;
    private static final int CHECK_MARK_TRANSLATION_DURATION = 900;
    private static final int CHECK_MARK_TRANSLATION_DELAY = 800;
    private static final int COLLAPSE_ANIMATION_DURATION = 900;
    private static final int SUCCESS_LAYOUT_TRANSLATION_DURATION = 500;
    private static final String SUCCESS_TIME_FORMAT = "HH:mm";
    /**
     * Both formatters are pinned to Locale.US, so day-name abbreviations from "EEE" stay English
     * whatever the device locale is.
     */
    private static final DateTimeFormatter successTimeFormatter = DateTimeFormatter.ofPattern(SUCCESS_TIME_FORMAT, Locale.US);
    private static final DateTimeFormatter successDateFormatter = DateTimeFormatter.ofPattern("EEE, dd.MM.yyyy", Locale.US);
    /**
     * These pixel sizes are static, so they are read once from the application context when the
     * class loads, not per fragment or per configuration.
     */
    private static final int PROGRESS_THUMB_HEIGHT = ColuApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.transfer_progress_bar_width);
    private static final int PROGRESS_BAR_HEIGHT = ColuApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.transfer_progress_bar_height);
    private static final int PROGRESS_BAR_MARGIN = ColuApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.transfer_avatar_progress_bar_margin);
    private static final int RISING_VIEW_TRANSLATION = ColuApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.receipt_rising_translation_height);

    @Inject
    PayTransactionPresenter mPresenter;
    @Inject
    CurrentUserState mCurrentUserState;
    @Inject
    ImageLoadingUtil mImageLoadingUtil;

    private AvatarTransferView mSenderAvatar;
    private AvatarTransferView mReceiverAvatar;

    private TextView mSuccessFiatAmountTV;
    private TextView mSuccessCryptoAmountTV;
    private TextView mSuccessReceiverName;
    private TextView mSuccessReceiverAddress;
    private TextView mSuccessTime;
    private TextView mSuccessDate;
    private TextView mTipAmount;
    private TextView mBillAmount;
    private ImageView mSuccessReceiverIcon;
    private View mProgressThumb;
    private View mProgressBar;
    private View mTipLayout;

    private ViewAnimator mProgressBarAnimator;
    /**
     * Ratio of the receipt check-mark size to the avatar background size, computed in
     * setupAnimationDetails and used as the receiver avatar's final scale.
     */
    private float mCheckMarkScale;
    /**
     * Vertical distance the receiver avatar travels to land over the receipt, measured after
     * layout in setupAnimationDetails; it stays 0 until that pre-draw pass runs.
     */
    private float mCheckMarkDelta;

    /**
     * Set when the rising success animation ends; showCloseButton and onBackPressed both require
     * this and mNetworkingCompleted to be true.
     */
    private boolean mAnimationCompleted;
    /**
     * Set when the presenter reports REFRESH_BALANCE_FINISHED, which can happen before or after
     * the animation finishes.
     */
    private boolean mNetworkingCompleted;

    private View mSuccessLayout;

    private View mTransferDoneBtn;
    private View mTransferDoneLoadingIndicator;

    /**
     * Hides the sender avatar once it has slid into the centre under the receiver, leaving only
     * the receiver to flip.
     */
    Animator.AnimatorListener mHideSenderAnimation = new EmptyAnimationListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mSenderAvatar.setVisibility(View.GONE);
        }
    };
    /**
     * Starts the staggered label rise only after the receipt layout has finished fading in.
     */
    Animator.AnimatorListener mRisingAmountTextListener = new EmptyAnimationListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            animateAmountLabels();
        }
    };
    /**
     * Runs when the receiver avatar reaches the check-mark position: it fades in the receipt, then
     * marks the animation as complete.
     */
    Animator.AnimatorListener mRisingSuccessTextListener = new EmptyAnimationListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mSuccessLayout.animate()
                    .alpha(1.0f)
                    .setDuration(SUCCESS_LAYOUT_TRANSLATION_DURATION)
                    .setStartDelay(200)
                    .setListener(mRisingAmountTextListener)
                    .start();
            mAnimationCompleted = true;
            // The loading indicator is shown first; if the balance refresh already finished,
            // showCloseButton right after hides it again and reveals the button instead.
            showCloseButtonLoadingIndicator();
            showCloseButton();
        }
    };
    /**
     * Runs when the collapse ends: it flips the receiver avatar, plays the success sound and then
     * sends the avatar up to the receipt.
     */
    Animator.AnimatorListener mFlipReceiverAndContinueAnimation = new EmptyAnimationListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mReceiverAvatar.animateFlip();

            // getActivity can be null once the fragment is detached, so the sound only plays while
            // the fragment is added.
            if (isAdded()) {
                MediaPlayer.create(getActivity(), R.raw.purchase_succesful).start();
            }

            animateAvatarToTop(mReceiverAvatar,
                    CHECK_MARK_TRANSLATION_DELAY, CHECK_MARK_TRANSLATION_DURATION);
        }
    };


    /**
     * Meant to take the Bundle built by generateBundle, whose keys initData and the module's
     * providers read back.
     */
    public static PayTransactionFragment newInstance(Bundle arguments) {
        PayTransactionFragment fragment = new PayTransactionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The two keys here must match the strings read in initData and in
     * PayTransactionFragmentModule, or those reads return null.
     */
    public static Bundle generateBundle(PaymentTransactionData paymentTransactionData, CreditCard creditCard) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("payment_transaction_data_argument_key", paymentTransactionData);
        arguments.putParcelable("payment_credit_card_argument_key", creditCard);

        return arguments;
    }

    /**
     * Fades the indicator to full opacity over 500 ms after a 200 ms delay, so it fills the gap
     * until the balance refresh completes.
     */
    private void showCloseButtonLoadingIndicator() {
        mTransferDoneLoadingIndicator.setVisibility(View.VISIBLE);
        mTransferDoneLoadingIndicator.animate()
                .alpha(1.0f)
                .setDuration(500)
                .setStartDelay(200)
                .start();
    }

    /**
     * Called from both completion paths; whichever of the animation or the balance refresh
     * finishes second is the one that reveals and enables the button.
     */
    private void showCloseButton() {
        if (mAnimationCompleted && mNetworkingCompleted) {
            mTransferDoneLoadingIndicator.setVisibility(View.GONE);
            mTransferDoneBtn.setVisibility(View.VISIBLE);
            mTransferDoneBtn.animate()
                    .alpha(1.0f)
                    .setDuration(500)
                    .setStartDelay(200)
                    .start();
            // Enabling the button is what lets onClick send USER_CLICKED_TO_CLOSE_FLOW.
            mTransferDoneBtn.setEnabled(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getPresenter().clearUiState();
    }

    @Override
    public void displayState(PayTransactionUiState uiState) {

        switch (uiState.getType()) {
            case INIT_TRANSACTION:
                initData(uiState.displayData);
                // Receipt data is bound before the transaction is requested, so the views are
                // filled by the time the success animation shows them.
                processAction(new PayTransactionAction(PayTransactionAction.Action.PERFORM_TRANSACTION));
                break;
            case TRANSACTION_IN_PROGRESS:
                initAnimation();
                break;
            case TRANSACTION_SUCCESS:
                runCollapseAnimation();
                break;
            case NAVIGATE_BACK:
                getActivity().onBackPressed();
                break;
            case CLOSE_PAY_FLOW:
                // When the host activity was started for a result, it reports success through
                // finishedPayFlowSuccessfully instead of only finishing.
                PayFlowActivity parentActivity = (PayFlowActivity) getActivity();
                if (parentActivity != null && parentActivity.isShouldInitiateActivitiesWithResult()) {
                    parentActivity.finishedPayFlowSuccessfully();
                } else {
                    getActivity().finish();
                }
                break;
            case UI_STATE_ERROR:
                // An empty error text falls back to the generic incomplete-transaction string as
                // the dialog message.
                if (TextUtils.isEmpty(uiState.getError())) {
                    showErrorDialog(getString(R.string.incomplete_transaction_dialog_title), AlertDialogType.ERROR_SEAMLESS_PAY);
                } else {
                    showErrorDialog(uiState.getError(), AlertDialogType.ERROR_SEAMLESS_PAY);
                }
                break;
            case UI_STATE_TIMEOUT_ERROR:
                showTimeOutDialog();
                break;
            case UI_STATE_NAVIGATE_TO_WALLET:
                getActivity().finish();
                break;
            case REFRESH_BALANCE_FINISHED:
                // Records that the balance refresh is done, then tries to reveal the close button
                // if the animation has also finished.
                mNetworkingCompleted = true;
                showCloseButton();
                break;
        }
    }

    private void showErrorDialog(String error, AlertDialogType type) {
        if (!isActive()) {
            return;
        }

        SingleButtonDialogContent content = new SingleButtonDialogContent();
        content.setTitleText(getString(R.string.error_money_in_title));
        content.setMessageText(error);
        content.setPositiveBtnText(getString(R.string.zooz_error_message_positive));

        SingleButtonDialog.showAlertDialog(getFragmentManager(), type, "error", getTag(), content);
    }

    private void showTimeOutDialog() {
        if (!isActive()) {
            return;
        }

        DoubleButtonDialogContent content = new DoubleButtonDialogContent();
        content.setTitleText(getString(R.string.pay_transaction_timeout_dialog_title));
        content.setMessageText(getString(R.string.pay_transaction_timeout_dialog_body));

        // buttons section
        content.setPositiveBtnText(getString(R.string.try_again));
        content.setNegativeBtnText(getString(R.string.cancel));

        // Positive "try again" leads to PERFORM_TRANSACTION and negative "cancel" finishes the
        // activity; see the click callbacks below.
        DoubleButtonDialog.showAlertDialog(getFragmentManager(), AlertDialogType.PAYMENT_TIMEOUT, "timeOutErrorDialog", getTag(), content);
    }

    /**
     * Always consumes the back press, so the user cannot leave mid-transaction; the activity
     * closes only after both the animation and the balance refresh are done.
     */
    @Override
    public boolean onBackPressed() {
        if (mNetworkingCompleted && mAnimationCompleted) {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onAlertDialogPositiveClick(AlertDialogType type, Serializable taskData) {
        switch (type) {
            case ERROR_SEAMLESS_PAY:
                processAction(new PayTransactionAction(PayTransactionAction.Action.USER_DISMISSED_SEAMLESS_ERROR_DIALOG));
                break;
            case PAYMENT_TIMEOUT:
                processAction(new PayTransactionAction(PayTransactionAction.Action.PERFORM_TRANSACTION));
                break;
        }
    }

    @Override
    public void onAlertNeutralPositiveClick(AlertDialogType type, Serializable taskData) {
        switch (type) {
            case ERROR_SEAMLESS_PAY:
                processAction(new PayTransactionAction(PayTransactionAction.Action.USER_DISMISSED_SEAMLESS_ERROR_DIALOG));
                break;
        }
    }

    @Override
    public void onAlertDialogNegativeClick(AlertDialogType type, Serializable taskData) {
        switch (type) {
            case ERROR_SEAMLESS_PAY:
                processAction(new PayTransactionAction(PayTransactionAction.Action.USER_DISMISSED_SEAMLESS_ERROR_DIALOG));
                processAction(new PayTransactionAction(PayTransactionAction.Action.PERFORM_TRANSACTION));
                break;
            case PAYMENT_TIMEOUT:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }

    }

    @Override
    public void onAlertDialogDismiss(AlertDialogType type, Serializable taskData) {
        switch (type) {
            case ERROR_SEAMLESS_PAY:
                processAction(new PayTransactionAction(PayTransactionAction.Action.USER_DISMISSED_SEAMLESS_ERROR_DIALOG));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_transaction, container, false);

        initViews(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarState(ToolbarState.NONE);
        setStatusBarColor(R.color.main_toolbar_background);
    }

    /**
     * The progress animator repeats forever, so it is cancelled here before the views it animates
     * are torn down.
     */
    @Override
    public void onDestroyView() {
        if (mProgressBarAnimator != null) {
            mProgressBarAnimator.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.pay_animation_done_btn:
                processAction(new PayTransactionAction(PayTransactionAction.Action.USER_CLICKED_TO_CLOSE_FLOW));
                break;
        }
    }

    /**
     * Binds every view the receipt and animations use and defers the offset measurement until the
     * first pre-draw, when the layout positions are known.
     */
    private void initViews(final View view) {

        mSenderAvatar = (AvatarTransferView) view.findViewById(R.id.pay_animation_avatar_view_sender);
        mReceiverAvatar = (AvatarTransferView) view.findViewById(R.id.pay_animation_avatar_view_receiver);
        mTransferDoneBtn = view.findViewById(R.id.pay_animation_done_btn);
        mTransferDoneLoadingIndicator = view.findViewById(R.id.pay_animation_done_loading);
        mProgressBar = view.findViewById(R.id.pay_animation_progress_bar);
        mProgressThumb = view.findViewById(R.id.pay_animation_progress_thumb);

        // success layout
        mSuccessReceiverIcon = (ImageView) view.findViewById(R.id.receipt_receiver_thumbnail);
        mSuccessReceiverName = (TextView) view.findViewById(R.id.receipt_receiver_name);
        mSuccessReceiverAddress = (TextView) view.findViewById(R.id.receipt_receiver_address);
        mSuccessFiatAmountTV = (TextView) view.findViewById(R.id.receipt_amount_value);
        mSuccessCryptoAmountTV = (TextView) view.findViewById(R.id.receipt_crypto_amount);
        mSuccessTime = (TextView) view.findViewById(R.id.receipt_time_value);
        mSuccessDate = (TextView) view.findViewById(R.id.receipt_date_value);

        // receipt and tip
        mSuccessLayout = view.findViewById(R.id.pay_animation_receipt);
        mTipLayout = view.findViewById(R.id.receipt_tip_part);
        mBillAmount = (TextView) view.findViewById(R.id.receipt_bill_value);
        mBillAmount.setTypeface(ColuApplication.gothemBookface);
        mTipAmount = (TextView) view.findViewById(R.id.receipt_tip_value);
        mTipAmount.setTypeface(ColuApplication.gothemBookface);

        // Wait for the layout pass before measuring view positions for the animation
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself so the measurement runs once; returning
                        // false drops this one frame, so the avatars first appear already offset.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        setupAnimationDetails();
                        return false;
                    }
                });

        mTransferDoneBtn.setOnClickListener(this);
    }

    /**
     * Receiver details and the bill total come from the argument parcel, and the displayed amounts
     * come from the presenter's displayData.
     */
    private void initData(PayTransactionUiState.TransactionDisplayData displayData) {
        PaymentTransactionData paymentTransactionData =
                getArguments().getParcelable("payment_transaction_data_argument_key");

        // account section
        setSenderInfo(mCurrentUserState.getCurrentAccount().getThumbnail());

        // receiver
        PaymentTransactionReceiver paymentTransactionReceiver = paymentTransactionData.getReceiver();
        setReceiverInfo(paymentTransactionReceiver.getName(), paymentTransactionReceiver.getAddress(),
                paymentTransactionReceiver.getImageUrl());

        // The bill field shows the total amount; the tip section is hidden below, but mTipAmount
        // is still animated later.
        String totalAmountCountText = paymentTransactionData.getTotalAmount().toString();

        // success layout
        LocalDateTime currentTime = LocalDateTime.now();
        mSuccessTime.setText(successTimeFormatter.format(currentTime));
        mSuccessDate.setText(successDateFormatter.format(currentTime));

        setAmountText(displayData);

        // tip section
        mBillAmount.setText(totalAmountCountText);

        mTipLayout.setVisibility(View.GONE);
    }


    /**
     * Example: a 48 px check-mark target over a 96 px avatar background gives a scale of 0.5.
     */
    private void setupAnimationDetails() {
        // Scale of the receiver avatar when it turns into the receipt check mark
        mCheckMarkScale = (float) getResources().getDimensionPixelSize(R.dimen.receipt_checkmark_target_size) /
                getResources().getDimensionPixelSize(R.dimen.view_avatar_bg_size);
        // getTop is relative to the parent and excludes the margin, so the margin is subtracted to
        // line the avatar up with the receipt top.
        mCheckMarkDelta = mSuccessLayout.getTop() - mReceiverAvatar.getTop() - PROGRESS_BAR_MARGIN; // getTop exclude the margin

        // Move progress thumb out of sight
        mProgressThumb.setTranslationY(PROGRESS_BAR_HEIGHT);

        // Move the avatars apart, so they can animate into place.
        mReceiverAvatar.setTranslationY(-PROGRESS_BAR_HEIGHT - PROGRESS_BAR_MARGIN);
        mSenderAvatar.setTranslationY(PROGRESS_BAR_HEIGHT + PROGRESS_BAR_MARGIN);
    }

    /**
     * Loops the thumb from PROGRESS_BAR_HEIGHT to 0 every 1050 ms with RESTART; the animator is
     * kept so the collapse and onDestroyView can cancel it.
     */
    private void initAnimation() {
        // Start animating the small progress circle.
        mProgressBarAnimator =
                ViewAnimator.animate(mProgressThumb)
                        .translationY(PROGRESS_BAR_HEIGHT, 0)
                        .accelerate()
                        .repeatMode(ValueAnimator.RESTART)
                        .repeatCount(ValueAnimator.INFINITE)
                        .duration(PROGRESS_BAR_ANIMATION_DURATION)
                        .start();
    }

    private void setAmountText(PayTransactionUiState.TransactionDisplayData displayData) {
        // If either crypto field is null, the plain fiat amount is shown and the fiat currency
        // name fills the crypto line; otherwise both lines use the formatted string resources.
        if (displayData.getCryptoCurrencyName() == null
                || displayData.getCryptoDisplayAmount() == null) {
            mSuccessFiatAmountTV.setText(displayData.getFiatDisplayAmount());
            mSuccessCryptoAmountTV.setText(displayData.getFiatCurrencyName());
        } else {
            mSuccessFiatAmountTV.setText(getString(R.string.pay_transaction_fiat_amount_text, displayData.getFiatCurrencySymbol(), displayData.getFiatDisplayAmount()));
            mSuccessCryptoAmountTV.setText(getString(R.string.pay_transaction_crypto_amount_text, displayData.getCryptoDisplayAmount(), displayData.getCryptoCurrencyName()));
        }
    }

    private void setSenderInfo(String senderThumbnail) {
        mSenderAvatar.setAvatarIconViaUri(mImageLoadingUtil, senderThumbnail);
        mSenderAvatar.setAvatarName(R.string.me);
    }

    private void setReceiverInfo(String receiverName, String receiverAddress, String receiverImageUrl) {
        // An empty name leaves the avatar's label unchanged, while the receipt name and address
        // are set even when empty.
        if (!TextUtils.isEmpty(receiverName)) {
            mReceiverAvatar.setAvatarName(receiverName);
        }
        mSuccessReceiverName.setText(receiverName);
        mSuccessReceiverAddress.setText(receiverAddress);
        mReceiverAvatar.setAvatarIconViaUri(mImageLoadingUtil, receiverImageUrl);
        mImageLoadingUtil.displayImageCenterCrop(receiverImageUrl, R.drawable.empty_contact_icon, mSuccessReceiverIcon);
    }

    /**
     * Puts the view RISING_VIEW_TRANSLATION lower, then slides it back to 0 and fades it to full
     * alpha over 400 ms after the given delay.
     */
    private void animateRisingView(View view, long startDelay) {
        view.setTranslationY(RISING_VIEW_TRANSLATION);
        view.animate()
                .translationY(0)
                .alpha(1f)
                .setStartDelay(startDelay)
                .setDuration(RISING_VIEW_DURATION)
                .start();
    }

    /**
     * Expects TRANSACTION_IN_PROGRESS to have created mProgressBarAnimator before success arrives.
     */
    private void runCollapseAnimation() {
        // Cancel all progress, and move the small circle completely out of sight
        mProgressThumb.setTranslationY(-PROGRESS_THUMB_HEIGHT);
        mProgressBarAnimator.cancel();

        // Move the bottom avatar back to center, then hide it
        mSenderAvatar.animate()
                .translationY(0)
                .setDuration(COLLAPSE_ANIMATION_DURATION)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(mHideSenderAnimation)
                .start();

        // Move the top avatar down to center, then flip it
        mReceiverAvatar.animate()
                .translationY(0)
                .setDuration(COLLAPSE_ANIMATION_DURATION)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(mFlipReceiverAndContinueAnimation)
                .start();

        // With the 900 ms collapse, integer division passes 450 and 300.
        mSenderAvatar.animateTextFade(COLLAPSE_ANIMATION_DURATION / 2, COLLAPSE_ANIMATION_DURATION / 3);
        mReceiverAvatar.animateTextFade(COLLAPSE_ANIMATION_DURATION / 2, COLLAPSE_ANIMATION_DURATION / 3);

        // The bar fades over 1200 ms, outlasting the 900 ms collapse.
        mProgressBar.animate()
                .alpha(0f)
                .setDuration(1200)
                .start();
    }

    /**
     * The caller passes an 800 ms delay and a 900 ms duration; when this ends,
     * mRisingSuccessTextListener continues the chain.
     */
    private void animateAvatarToTop(AvatarTransferView avatar, long delay, long duration) {
        avatar.animate()
                .translationY(mCheckMarkDelta) // follow top image
                .scaleX(mCheckMarkScale)
                .scaleY(mCheckMarkScale)
                .setStartDelay(delay)
                .setDuration(duration)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(mRisingSuccessTextListener)
                .start();
    }

    /**
     * The labels rise in pairs at 100, 300 and 500 ms delays, and the presenter is told the
     * animation finished as soon as these start, not when they end.
     */
    private void animateAmountLabels() {
        animateRisingView(mSuccessFiatAmountTV, 100);
        animateRisingView(mSuccessReceiverName, 100);
        animateRisingView(mSuccessCryptoAmountTV, 300);
        animateRisingView(mSuccessReceiverAddress, 300);
        animateRisingView(mBillAmount, 500);
        animateRisingView(mTipAmount, 500);
        processAction(new PayTransactionAction(PayTransactionAction.Action.TRANSACTION_SUCCESS_ANIMATION_FINISHED));
    }

    @Override
    public BasePresenter<PayTransactionAction, PayTransactionUiState> createNewPresenter() {
        // Returns the injected presenter, so injection has to happen before the base class asks
        // for it.
        return mPresenter;
    }

    /**
     * A no-op adapter, so each listener field overrides only onAnimationEnd.
     */
    public static class EmptyAnimationListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
