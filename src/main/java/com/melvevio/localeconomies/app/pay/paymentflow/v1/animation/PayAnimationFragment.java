/*
 * Shows a payment while it runs, then plays a success sequence that ends in a receipt, driven by
 * UI states that the presenter pushes into displayState. INIT_TRANSACTION fills the avatars and
 * receipt and asks for the transaction, TRANSACTION_IN_PROGRESS starts a looping progress thumb,
 * and TRANSACTION_SUCCESS starts a chain of animator listeners. That chain collapses the avatars,
 * flips the receiver, moves it to the check mark spot, fades in the receipt and raises its labels.
 * The close button appears only after both mAnimationCompleted (set by the chain) and
 * mNetworkingCompleted (set by REFRESH_BALANCE_FINISHED) are true, in either order. Dialog
 * callbacks turn the user's answers back into actions.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import android.animation.Animator;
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
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.fragment.v1.MvpFragment;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.network.models.v2.CoinType;
import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;
import com.melvevio.localeconomies.app.common.views.avatar.AvatarTransferView;
import com.github.florent37.viewanimator.ViewAnimator;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class PayAnimationFragment extends MvpFragment<PayAnimationAction, PayAnimationUiState>
        implements View.OnClickListener, AlertDialogFragmentCallbacks {

    /**
     * Bundle keys written by generateBundle and read by initViews, initData and the Dagger module.
     */
    public static final String ARGS_KEY_SCREEN_DATA = "ARGS_KEY_SCREEN_DATA";
    /**
     * The module reads this entry using the same literal text, so the two strings must stay equal.
     */
    private static final String ARGS_KEY_CREDIT_CARD = "ARGS_KEY_CREDIT_CARD";
    public static final String ARGS_KEY_PERFORM_SEAMLESS_PAY = "ARGS_KEY_PERFORM_SEAMLESS_PAY";

    /**
     * All durations and delays are in milliseconds.
     */
    private static final int CHECK_MARK_TRANSLATION_DELAY = 800;
    private static final int CHECK_MARK_TRANSLATION_DURATION = 900;
    private static final int COLLAPSE_ANIMATION_DURATION = 900;
    private static final int PROGRESS_BAR_ANIMATION_DURATION = 1050;
    private static final int RISING_VIEW_DURATION = 400;
    private static final int SUCCESS_LAYOUT_TRANSLATION_DURATION = 500;

    private static final String SUCCESS_TIME_FORMAT = "HH:mm";
    /**
     * Locale.US keeps day names and digits the same on every device. These are shared static
     * SimpleDateFormat instances, which hold mutable state, so they should be used from one thread
     * only.
     */
    private static final SimpleDateFormat sSuccessTimeFormatter = new SimpleDateFormat(SUCCESS_TIME_FORMAT, Locale.US);
    private static final SimpleDateFormat sSuccessDateFormatter = new SimpleDateFormat("EEE, dd.MM.yyyy", Locale.US);

    /**
     * Read once, when the class loads, from the application context rather than from this
     * fragment's resources.
     */
    private static final int PROGRESS_THUMB_HEIGHT = ColuApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.transfer_progress_bar_width);
    private static final int PROGRESS_BAR_HEIGHT = ColuApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.transfer_progress_bar_height);
    private static final int PROGRESS_BAR_MARGIN = ColuApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.transfer_avatar_progress_bar_margin);
    private static final int RISING_VIEW_TRANSLATION = ColuApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.receipt_rising_translation_height);

    @Inject
    ImageLoadingUtil mImageLoadingUtil;

    @Inject
    CurrentUserState mCurrentUserState;

    @Inject
    PayAnimationPresenter mPresenter;

    private View mProgressBar;
    private AvatarTransferView mSenderAvatar;
    private AvatarTransferView mReceiverAvatar;
    private View mTransferDoneBtn;
    private View mTransferDoneLoadingIndicator;
    private View mSuccessLayout;
    private TextView mSuccessAmount;
    private TextView mSuccessCurrencyName;
    private TextView mSuccessTime;
    private TextView mSuccessDate;
    private TextView mSuccessReceiverName;
    private TextView mSuccessReceiverAddress;
    private TextView mBillAmount;
    private TextView mTipAmount;
    private View mTipLayout;
    private ImageView mSuccessReceiverIcon;

    /**
     * These two flags gate the close button and the back key. Each is only ever set to true, so
     * neither gate closes again once it opens.
     */
    private boolean mAnimationCompleted;
    private boolean mNetworkingCompleted;

    private View mProgressThumb;
    private ViewAnimator mProgressBarAnimator;
    /**
     * Both are filled in setupAnimationDetails before the first draw and used later by
     * animateAvatarToTop.
     */
    private float mCheckMarkScale;
    private float mCheckMarkDelta;


    public static PayAnimationFragment newInstance(Bundle bundle) {
        PayAnimationFragment fragment = new PayAnimationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Packs the transfer, the card and the seamless flag into the argument bundle that the module
     * and this fragment read back.
     */
    public static Bundle generateBundle(MoneyTransferData transferData, CreditCard card, boolean isSeamlessPay) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_KEY_SCREEN_DATA, transferData);
        bundle.putParcelable(ARGS_KEY_CREDIT_CARD, card);
        bundle.putBoolean(ARGS_KEY_PERFORM_SEAMLESS_PAY, isSeamlessPay);
        return bundle;
    }

    /**
     * Fades the spinner in after a 200 ms delay. showCloseButton hides it again once both flags
     * are true.
     */
    private void showCloseButtonLoadingIndicator() {
        mTransferDoneLoadingIndicator.setVisibility(View.VISIBLE);
        mTransferDoneLoadingIndicator.animate()
                .alpha(1).setDuration(500).setStartDelay(200)
                .start();
    }

    /**
     * Called from both completion paths, so whichever one finishes second shows the button. For
     * example, if the balance refresh ends first, this returns without effect, and the call made
     * when the rise animation ends shows the button.
     */
    private void showCloseButton() {
        if (mAnimationCompleted && mNetworkingCompleted) {
            mTransferDoneLoadingIndicator.setVisibility(View.GONE);
            mTransferDoneBtn.setVisibility(View.VISIBLE);
            mTransferDoneBtn.animate()
                    .alpha(1)
                    .setDuration(500)
                    .setStartDelay(200)
                    .start();
            mTransferDoneBtn.setEnabled(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the presenter to clear its UI state before any state is shown on this new view.
        getPresenter().clearUiState();
    }

    @Override
    public void displayState(PayAnimationUiState uiState) {
        switch (uiState.getType()) {
            case INIT_TRANSACTION:
                initData();
                // The views must be filled before the transaction is requested, because
                // setCompletionText stamps the receipt with the current time here.
                processAction(new PayAnimationAction(PayAnimationAction.Action.PERFORM_TRANSACTION));
                break;
            case TRANSACTION_IN_PROGRESS:
                initAnimation();
                break;
            case TRANSACTION_SUCCESS:
                runCollapseAnimation();
                break;
            case NAVIGATE_BACK:
                // Goes through the activity's back handling, not straight to finish().
                getActivity().onBackPressed();
                break;
            case CLOSE_PAY_FLOW:
                getActivity().finish();
                break;
            case UI_STATE_ERROR:
                // An empty or null error text falls back to the generic incomplete-transaction
                // title as the message.
                if (TextUtils.isEmpty(uiState.getError())) {
                    // Both branches use ERROR_SEAMLESS_PAY, so every way of closing the dialog
                    // leads to USER_DISMISSED_SEAMLESS_ERROR_DIALOG in the callbacks below.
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
                // Only the balance refresh sets this flag. The transaction result alone does not
                // unlock the close button.
                mNetworkingCompleted = true;
                showCloseButton();
                break;
        }
    }

    private void showErrorDialog(final String msg, AlertDialogType type) {
        // Returns without a dialog when isActive() is false.
        if (!isActive()) return;
        SingleButtonDialogContent singleButtonDialogContent = new SingleButtonDialogContent();
        singleButtonDialogContent.setTitleText(getString(R.string.error_money_in_title));
        singleButtonDialogContent.setMessageText(msg);
        singleButtonDialogContent.setPositiveBtnText(getString(R.string.zooz_error_message_positive));
        SingleButtonDialog.showAlertDialog(getFragmentManager(), type, "error", getTag(), singleButtonDialogContent);
    }

    private void showTimeOutDialog() {
        if (!isActive()) return;
        DoubleButtonDialogContent doubleButtonDialogContent = new DoubleButtonDialogContent();
        doubleButtonDialogContent.setTitleText(getString(R.string.pay_transaction_timeout_dialog_title));
        doubleButtonDialogContent.setMessageText(getString(R.string.pay_transaction_timeout_dialog_body));
        // "Try again" resends PERFORM_TRANSACTION, and "cancel" finishes the activity (see the
        // callbacks below).
        doubleButtonDialogContent.setPositiveBtnText(getString(R.string.try_again));
        doubleButtonDialogContent.setNegativeBtnText(getString(R.string.cancel));
        DoubleButtonDialog.showAlertDialog(getFragmentManager(), AlertDialogType.PAYMENT_TIMEOUT,
                "timeOutErrorDialog", getTag(), doubleButtonDialogContent);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed. Until both flags are true it does nothing, so the user cannot
        // leave in the middle of the transfer or the animation.
        if (mNetworkingCompleted && mAnimationCompleted) {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onAlertDialogPositiveClick(AlertDialogType alertDialogType, Serializable data) {
        // The positive button either reports the dismissed seamless error or, for a timeout,
        // retries the transaction.
        switch (alertDialogType) {
            case ERROR_SEAMLESS_PAY:
                processAction(new PayAnimationAction(PayAnimationAction.Action.USER_DISMISSED_SEAMLESS_ERROR_DIALOG));
                break;
            case PAYMENT_TIMEOUT:
                processAction(new PayAnimationAction(PayAnimationAction.Action.PERFORM_TRANSACTION));
                break;
        }
    }

    @Override
    public void onAlertNeutralPositiveClick(AlertDialogType alertDialogType, Serializable data) {
        switch (alertDialogType) {
            case ERROR_SEAMLESS_PAY:
                processAction(new PayAnimationAction(PayAnimationAction.Action.USER_DISMISSED_SEAMLESS_ERROR_DIALOG));
                break;
        }
    }

    @Override
    public void onAlertDialogNegativeClick(AlertDialogType alertDialogType, Serializable data) {
        switch (alertDialogType) {
            case ERROR_SEAMLESS_PAY:
                processAction(new PayAnimationAction(PayAnimationAction.Action.USER_DISMISSED_SEAMLESS_ERROR_DIALOG));
                break;
            case PAYMENT_TIMEOUT:
                // The dialog can report back after the fragment has left its activity, so the
                // activity is checked for null first.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onAlertDialogDismiss(AlertDialogType alertDialogType, Serializable data) {
        // A plain dismiss of the seamless error dialog is reported the same way as a button click.
        switch (alertDialogType) {
            case ERROR_SEAMLESS_PAY:
                processAction(new PayAnimationAction(PayAnimationAction.Action.USER_DISMISSED_SEAMLESS_ERROR_DIALOG));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs before the view is returned, so the pre-draw listener is in place before
        // the first layout pass.
        final View rootView = inflater.inflate(R.layout.fragment_pay_animation, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        setToolbarState(ToolbarState.NONE);
        setStatusBarColor(R.color.main_toolbar_background);
    }

    @Override
    public void onDestroyView() {
        // The progress loop repeats forever and is created only when TRANSACTION_IN_PROGRESS
        // arrives, so it may be null here and must be cancelled when the view goes away.
        if (mProgressBarAnimator != null) {
            mProgressBarAnimator.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_animation_done_btn) {
            processAction(new PayAnimationAction(PayAnimationAction.Action.USER_CLICKED_TO_CLOSE_FLOW));
        }
    }

    private void initViews(final View rootView) {
        // Reads the transfer from the arguments. The total amount is shown now and set again in
        // initData.
        MoneyTransferData transferData = getArguments().getParcelable(ARGS_KEY_SCREEN_DATA);

        mSenderAvatar = (AvatarTransferView) rootView.findViewById(R.id.pay_animation_avatar_view_sender);
        mReceiverAvatar = (AvatarTransferView) rootView.findViewById(R.id.pay_animation_avatar_view_receiver);
        mTransferDoneBtn = rootView.findViewById(R.id.pay_animation_done_btn);
        mTransferDoneLoadingIndicator = rootView.findViewById(R.id.pay_animation_done_loading);
        mProgressBar = rootView.findViewById(R.id.pay_animation_progress_bar);
        mProgressThumb = rootView.findViewById(R.id.pay_animation_progress_thumb);

        mSuccessReceiverIcon = (ImageView) rootView.findViewById(R.id.receipt_receiver_thumbnail);
        mSuccessReceiverName = (TextView) rootView.findViewById(R.id.receipt_receiver_name);
        mSuccessReceiverAddress = (TextView) rootView.findViewById(R.id.receipt_receiver_address);
        mSuccessAmount = (TextView) rootView.findViewById(R.id.receipt_amount_value);
        mSuccessAmount.setTypeface(ColuApplication.gothemBookface);
        mSuccessAmount.setText(transferData.getTotalMoneyPayed().toString());
        mSuccessCurrencyName = (TextView) rootView.findViewById(R.id.receipt_currency_name);

        mSuccessTime = (TextView) rootView.findViewById(R.id.receipt_time_value);
        mSuccessDate = (TextView) rootView.findViewById(R.id.receipt_date_value);
        mSuccessLayout = rootView.findViewById(R.id.pay_animation_receipt);

        mTipLayout = rootView.findViewById(R.id.receipt_tip_part);

        mBillAmount = (TextView) rootView.findViewById(R.id.receipt_bill_value);
        mBillAmount.setTypeface(ColuApplication.gothemBookface);

        mTipAmount = (TextView) rootView.findViewById(R.id.receipt_tip_value);
        mTipAmount.setTypeface(ColuApplication.gothemBookface);

        // By pre-draw time the layout is done, so getTop() values in setupAnimationDetails are
        // valid. The listener removes itself so it runs once. Returning false skips this frame, so
        // the first frame that appears already has the avatar offsets.
        rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rootView.getViewTreeObserver().removeOnPreDrawListener(this);
                setupAnimationDetails();
                return false;
            }
        });

        mTransferDoneBtn.setOnClickListener(this);
    }

    private void initData() {
        MoneyTransferData transferData = getArguments().getParcelable(ARGS_KEY_SCREEN_DATA);
        // The sender avatar always shows the current account's thumbnail with the "me" label.
        setSenderInfo(mCurrentUserState.getCurrentAccount().getThumbnail());

        MoneyTransferReceiver receiver = transferData.getReceiver();
        setReceiverInfo(receiver.getName(), receiver.getAddress(), receiver.getImageUrl());

        String totalAmount = transferData.getTotalMoneyPayed().toString();
        String billAmount = transferData.getMoneyOfType(CoinType.REGULAR).toString();
        String tipAmount = transferData.getMoneyOfType(CoinType.TIP).toString();

        setCompletionText(totalAmount, transferData.getCurrency().getName());
        mBillAmount.setText(billAmount);
        mTipAmount.setText(tipAmount);

        // The tip row is hidden only when the tip amount is exactly zero. A tiny non-zero tip
        // still shows it.
        boolean hasTip = !transferData.getMoneyOfType(CoinType.TIP).isZeroExact();
        mTipLayout.setVisibility(hasTip ? View.VISIBLE : View.GONE);
    }

    private void setupAnimationDetails() {
        // Scale of the check mark
        mCheckMarkScale = (float) getResources().getDimensionPixelSize(R.dimen.receipt_checkmark_target_size) / getResources().getDimensionPixelSize(R.dimen.view_avatar_bg_size);

        // Target height of the check mark
        mCheckMarkDelta = mSuccessLayout.getTop() - mReceiverAvatar.getTop() - PROGRESS_BAR_MARGIN;

        // Hide a part of the avatars behind the progress bar
        mProgressThumb.setTranslationY(PROGRESS_BAR_HEIGHT);
        // With an 8 px bar and a 16 px margin, the receiver moves up 24 px and the sender moves
        // down 24 px. runCollapseAnimation later brings both back to 0.
        mReceiverAvatar.setTranslationY(-PROGRESS_BAR_HEIGHT - PROGRESS_BAR_MARGIN);
        mSenderAvatar.setTranslationY(PROGRESS_BAR_HEIGHT + PROGRESS_BAR_MARGIN);
    }

    private void initAnimation() {
        // Slides the thumb from PROGRESS_BAR_HEIGHT to 0 and restarts at the start value on every
        // repeat. It is kept in a field so the collapse and onDestroyView can cancel it.
        mProgressBarAnimator = ViewAnimator
                .animate(mProgressThumb)
                .translationY(PROGRESS_BAR_HEIGHT, 0)
                .accelerate()
                .repeatMode(ViewAnimator.RESTART)
                .repeatCount(ViewAnimator.INFINITE)
                .duration(PROGRESS_BAR_ANIMATION_DURATION)
                .start();
    }

    /**
     * The time and date shown are taken when this runs, which is the INIT_TRANSACTION state, not
     * the moment the transfer succeeds.
     */
    private void setCompletionText(final String amount, String currencyName) {
        mSuccessAmount.setText(amount);
        mSuccessCurrencyName.setText(currencyName);

        Date date = new Date(System.currentTimeMillis());
        mSuccessTime.setText(sSuccessTimeFormatter.format(date));
        mSuccessDate.setText(sSuccessDateFormatter.format(date));
    }

    /**
     * A no-op base class, so the listeners below override only onAnimationEnd.
     */
    public static class EmptyAnimationListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }

    /**
     * Hides the sender after its collapse ends, leaving only the receiver to become the check
     * mark.
     */
    Animator.AnimatorListener mHideSenderAnimation = new EmptyAnimationListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
            mSenderAvatar.setVisibility(View.GONE);
        }
    };

    /**
     * Last link in the chain: when the receipt fade ends, the labels rise.
     */
    Animator.AnimatorListener mRisingAmountTextListener = new EmptyAnimationListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
            animateAmountLabels();
        }
    };

    /**
     * Runs when the receiver reaches the check mark spot. It fades the receipt in and opens the
     * animation gate.
     */
    Animator.AnimatorListener mRisingSuccessTextListener = new EmptyAnimationListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
            mSuccessLayout.animate()
                    .alpha(1)
                    .setDuration(SUCCESS_LAYOUT_TRANSLATION_DURATION)
                    .setStartDelay(200)
                    .setListener(mRisingAmountTextListener)
                    .start();

            // Set when the receiver stops, before the receipt fade and the label rise finish.
            mAnimationCompleted = true;
            // The spinner shows first. If the balance refresh has already finished, the next call
            // replaces it with the button at once.
            showCloseButtonLoadingIndicator();
            showCloseButton();
        }
    };

    /**
     * First link after the collapse: it flips the receiver, plays the success sound and starts the
     * move to the check mark spot.
     */
    Animator.AnimatorListener mFlipReceiverAndContinueAnimation = new EmptyAnimationListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
            mReceiverAvatar.animateFlip();

            // The listener can fire after the fragment is detached, and getActivity() would then
            // be null.
            if (isAdded()) {
                MediaPlayer.create(getActivity(), R.raw.purchase_succesful).start();
            }

            // The translation should match the check mark height and delta
            animateAvatarToTop(mReceiverAvatar, CHECK_MARK_TRANSLATION_DELAY, CHECK_MARK_TRANSLATION_DURATION);
        }
    };

    private void runCollapseAnimation() {
        // Moves the thumb out of the bar, then stops the loop. The loop must have been started by
        // TRANSACTION_IN_PROGRESS, because the field is used here without a null check.
        mProgressThumb.setTranslationY(-PROGRESS_THUMB_HEIGHT);
        mProgressBarAnimator.cancel();

        // Both avatars return from their offsets to 0 over the same 900 ms. A view's animator
        // keeps its listener for later animations, which is why animateAvatarToTop sets a new one
        // on the receiver.
        mSenderAvatar.animate()
                .translationY(0)
                .setDuration(COLLAPSE_ANIMATION_DURATION)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(mHideSenderAnimation)
                .start();

        mReceiverAvatar.animate()
                .translationY(0)
                .setDuration(COLLAPSE_ANIMATION_DURATION)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(mFlipReceiverAndContinueAnimation)
                .start();

        mSenderAvatar.animateTextFade(450, 300);
        mReceiverAvatar.animateTextFade(450, 300);

        // The 1200 ms fade outlasts the 900 ms collapse, so the bar is still fading while the
        // receiver flips.
        mProgressBar.animate().alpha(0).setDuration(1200).start();
    }

    /**
     * Uses mCheckMarkDelta and mCheckMarkScale, so setupAnimationDetails must already have run.
     * Before that, both are 0 and the avatar would shrink to nothing in place.
     */
    private void animateAvatarToTop(AvatarTransferView receiverAvatar, long startDelay, long duration) {
        receiverAvatar.animate()
                .translationY(mCheckMarkDelta)
                .scaleX(mCheckMarkScale)
                .scaleY(mCheckMarkScale)
                .setStartDelay(startDelay)
                .setDuration(duration)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(mRisingSuccessTextListener)
                .start();
    }

    /**
     * Labels rise in pairs at 100, 300 and 500 ms delays. The finished action is sent right away,
     * while the labels are still moving.
     */
    private void animateAmountLabels() {
        animateRisingView(mSuccessAmount, 100);
        animateRisingView(mSuccessReceiverName, 100);

        animateRisingView(mSuccessCurrencyName, 300);
        animateRisingView(mSuccessReceiverAddress, 300);

        animateRisingView(mBillAmount, 500);
        animateRisingView(mTipAmount, 500);

        processAction(new PayAnimationAction(PayAnimationAction.Action.TRANSACTION_SUCCESS_ANIMATION_FINISHED));
    }

    private void setSenderInfo(String thumbnail) {
        mSenderAvatar.setAvatarIconViaUri(mImageLoadingUtil, thumbnail);
        mSenderAvatar.setAvatarName(R.string.me);
    }

    /**
     * A blank name leaves the avatar's own name as it is, but the receipt still gets the raw name
     * text.
     */
    private void setReceiverInfo(String name, String address, String photRes) {
        if (!TextUtils.isEmpty(name)) {
            mReceiverAvatar.setAvatarName(name);
        }

        mSuccessReceiverName.setText(name);
        mSuccessReceiverAddress.setText(address);

        mReceiverAvatar.setAvatarIconViaUri(mImageLoadingUtil, photRes);
        // The receipt thumbnail falls back to the empty contact icon.
        mImageLoadingUtil.displayImageCenterCrop(photRes, R.drawable.empty_contact_icon, mSuccessReceiverIcon);
    }

    private void animateRisingView(View view, long delay) {
        // Starts RISING_VIEW_TRANSLATION pixels below its place, then slides up to 0 while fading
        // to full opacity.
        view.setTranslationY(RISING_VIEW_TRANSLATION);
        view.animate()
                .translationY(0)
                .alpha(1)
                .setStartDelay(delay)
                .setDuration(RISING_VIEW_DURATION)
                .start();
    }

    @Override
    public BasePresenter<PayAnimationAction, PayAnimationUiState> createNewPresenter() {
        // Hands back the injected presenter instead of building a new one.
        return mPresenter;
    }
}
