/*
 * Shows the receipt after money is added with a card (paid amount, optional bonus, card image and
 * last four digits, date, time and a title with the user's name) and plays the transfer animation
 * around it. User input becomes MoneyInReceiptAction objects sent to the presenter, and the
 * presenter answers through displayState, displayDialog and navigate. While the animation state is
 * INITIATED, a thumb loops down a progress bar. FINISHING stops that loop, brings the two avatars
 * together, turns the sender avatar into the check mark and fades in the receipt. When that
 * sequence ends, ACTION_ANIMATION_FINISHED goes to the presenter, and a FINISHED state is what
 * makes the done button clickable. The drop distance for the check mark is measured in a pre-draw
 * pass, so that pass has to run before endAnimation.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.activity.mvp.v4.MvpActivity;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.views.avatar.AvatarTransferView;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * As a click listener it serves only the done button, and its dialog callbacks turn error-dialog
 * button presses and dismissals into presenter actions or a close.
 */
public class MoneyInReceiptActivity extends MvpActivity<MoneyInReceiptAction, MoneyInReceiptUiState>
        implements View.OnClickListener, AlertDialogFragmentCallbacks {

    /**
     * generateBundle and the Dagger module share these keys, and the module reads them back from
     * the launching intent, so the bundle has to reach the intent as extras under exactly these
     * names.
     */
    public static final String ARGS_KEY_AMOUNT_PAYED = "args_key_amount_payed";
    public static final String ARGS_KEY_BONUS_AMOUNT_RECEIVED = "args_key_bonus_amount_received";
    public static final String ARGS_KEY_CREDIT_CARD = "ARGS_KEY_CREDIT_CARD";

    // @formatter:off
    @Inject MoneyInReceiptPresenter mPresenter;
    /**
     * Handed to both avatar views so they can load the thumbnail URIs carried by each state.
     */
    @Inject ImageLoadingUtil mImageLoadingUtil;
    // @formatter:on

    // @formatter:off
    private View mSuccessLayout;
    /**
     * Shown or removed on every state according to hasBonus.
     */
    private View mBonusLayout;
    private TextView mTitle;
    private TextView mDate;
    private TextView mTime;
    private TextView mCreditCardNumber;
    private ImageView mCreditCardImage;
    private TextView mAmountPayed;
    private TextView mBonusTitle;
    private TextView mBonusValue;
    /**
     * Gets a click listener only in the FINISHED case of displayState, so taps during the
     * animation do nothing.
     */
    private View mDoneBtn;
    // @formatter:on

    // @formatter:off
    private View mProgressBar;
    /**
     * Slides down the bar in an endless loop from initAnimation until endAnimation cancels it.
     */
    private View mProgressThumb;
    private AvatarTransferView mSenderAvatar;
    private AvatarTransferView mReceiverAvatar;
    /**
     * Layout anchor whose top, read once before the first draw, sets how far the sender avatar
     * drops to become the check mark.
     */
    private View mSenderAvatarTarget;
    // @formatter:on

    private int PROGRESS_THUMB_HEIGHT;
    /**
     * These pixel sizes come from dimension resources in initView; despite their constant-style
     * names they are instance fields and stay zero until then.
     */
    private int PROGRESS_BAR_HEIGHT;
    private int PROGRESS_BAR_MARGIN;
    /**
     * Final scale of the sender avatar, e.g. a 100 px avatar ends at 72 px.
     */
    private float mCheckMarkScale;
    /**
     * Set by setupAnimationDetails in the pre-draw pass and zero before it.
     */
    private int mCheckMarkDelta;
    private int RISING_VIEW_TRANSLATION;

    /**
     * All durations are in milliseconds; this one is a single sweep of the thumb down the bar.
     */
    private static final int PROGRESS_BAR_ANIMATION_DURATION = 1050;
    private static final int COLLAPSE_ANIMATION_DURATION = 900;
    private static final int SENDER_TRANSLATION_DURATION = 900;
    public static final int RISING_ANIMATION_DURATION = 300;
    public static final int RISING_ANIMATION_START_DELAY = 100;
    /**
     * Kept so endAnimation and onDestroy can stop the infinite loop; it stays null until an
     * INITIATED state has been displayed.
     */
    private ViewAnimator mProgressBarAnimator;

    /**
     * Packs the three receipt values under the shared keys; the module's factories reject null for
     * each one, so all three need a value.
     */
    public static Bundle generateBundle(Money amountPayed, Money bonusAmountReceived, CreditCard creditCard) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_KEY_AMOUNT_PAYED, amountPayed);
        bundle.putParcelable(ARGS_KEY_BONUS_AMOUNT_RECEIVED, bonusAmountReceived);
        bundle.putParcelable(ARGS_KEY_CREDIT_CARD, creditCard);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_in_receipt);
        setStatusBarColor(R.color.green_c_2);
        setDarkStatusBarIconsColor(false);
        // Slides in from the right while the previous screen holds still; closeMoneyInFlow plays
        // the reverse.
        overridePendingTransition(R.anim.enter_from_right, R.anim.anim_hold);

        // Returning here skips initView, so no views are bound and the presenter never gets
        // ACTION_INITIALIZE.
        if (isApplicationRestarting()) {
            return;
        }

        initView();
    }

    private void initView() {
        mPresenter.processAction(
                new MoneyInReceiptAction.ParamLessReceiptAction(MoneyInReceiptAction.Type.ACTION_INITIALIZE));

        PROGRESS_THUMB_HEIGHT = getResources().getDimensionPixelSize(R.dimen.transfer_progress_bar_width);
        PROGRESS_BAR_HEIGHT = getResources().getDimensionPixelSize(R.dimen.transfer_progress_bar_height);
        PROGRESS_BAR_MARGIN = getResources().getDimensionPixelSize(R.dimen.transfer_avatar_progress_bar_margin);
        RISING_VIEW_TRANSLATION = getResources().getDimensionPixelSize(R.dimen.receipt_rising_translation_height);
        mCheckMarkScale = 0.72f;

        mProgressBar = findViewById(R.id.pay_animation_progress_bar);
        mProgressThumb = findViewById(R.id.pay_animation_progress_thumb);
        mSenderAvatar = (AvatarTransferView) findViewById(R.id.pay_animation_avatar_view_sender);
        mSenderAvatarTarget = findViewById(R.id.money_in_receipt_avatar_target);
        mReceiverAvatar = (AvatarTransferView) findViewById(R.id.pay_animation_avatar_view_receiver);

        // Moves the sender above the bar and the receiver below it by bar height plus margin, e.g.
        // 120 px and 16 px give -136 and +136; endAnimation animates both back to zero so they
        // meet.
        mSenderAvatar.setTranslationY(-PROGRESS_BAR_HEIGHT - PROGRESS_BAR_MARGIN);
        mReceiverAvatar.setTranslationY(PROGRESS_BAR_HEIGHT + PROGRESS_BAR_MARGIN);
        mSuccessLayout = findViewById(R.id.money_in_receipt_success_layout);
        mBonusLayout = findViewById(R.id.partial_money_in_receipt_bonus_layout);
        mTitle = (TextView) findViewById(R.id.partial_money_in_receipt_title);
        mDate = (TextView) findViewById(R.id.partial_money_in_receipt_date_value);
        mTime = (TextView) findViewById(R.id.partial_money_in_receipt_time_value);
        mCreditCardNumber = (TextView) findViewById(R.id.partial_money_in_receipt_credit_card_data);
        mCreditCardImage = (ImageView) findViewById(R.id.partial_money_in_receipt_credit_card_image);
        mAmountPayed = (TextView) findViewById(R.id.partial_money_in_receipt_payed_amount);
        mBonusTitle = (TextView) findViewById(R.id.partial_money_in_receipt_bonus_title);
        mBonusValue = (TextView) findViewById(R.id.partial_money_in_receipt_bonus_data);
        mDoneBtn = findViewById(R.id.money_in_receipt_done_btn);

        // Runs after layout, when view tops are valid; it removes itself so it runs once, and
        // returning false cancels that drawing pass.
        mSenderAvatarTarget.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mSenderAvatarTarget.getViewTreeObserver().removeOnPreDrawListener(this);
                setupAnimationDetails();
                return false;
            }
        });
    }

    @Override
    public MoneyInReceiptPresenter createNewPresenter() {
        // Hands back the injected presenter instead of building a new one.
        return mPresenter;
    }

    @Override
    public void displayState(MoneyInReceiptUiState moneyInReceiptUiState) {
        // Every call rewrites all texts and images from the state; only the animation switch below
        // depends on the state's phase.
        super.displayState(moneyInReceiptUiState);

        // The receiver is the user, labelled with the "me" string; the sender shows the
        // community's thumbnail and name.
        mReceiverAvatar.setAvatarName(R.string.me);
        mReceiverAvatar.setAvatarIconViaUri(mImageLoadingUtil, moneyInReceiptUiState.userThumbnail());

        mSenderAvatar.setAvatarIconViaUri(mImageLoadingUtil, moneyInReceiptUiState.communityThumbnail());
        mSenderAvatar.setAvatarName(moneyInReceiptUiState.communityName());

        String name = moneyInReceiptUiState.userName();
        // Upper-cases only the first character, e.g. "user" becomes "User"; the name needs at
        // least one character for substring(0, 1).
        name = name.substring(0, 1).toUpperCase() + name.substring(1);

        mTitle.setText(getString(R.string.money_in_receipt_title, name));
        mDate.setText(moneyInReceiptUiState.date());
        mTime.setText(moneyInReceiptUiState.time());
        // The amount and currency symbol are formatting arguments of the string resource, so their
        // order there decides the layout.
        mAmountPayed.setText(getString(R.string.money_in_receipt_amount_value, moneyInReceiptUiState.payedAmount(), moneyInReceiptUiState.currencySymbol()));
        mBonusTitle.setText(getString(R.string.money_in_receipt_bonus, moneyInReceiptUiState.bonusAmount()));
        mBonusValue.setText(getString(R.string.money_in_receipt_bonus_value, moneyInReceiptUiState.receivedBonusAmount(), moneyInReceiptUiState.currencySymbol()));
        mBonusLayout.setVisibility(moneyInReceiptUiState.hasBonus() ? View.VISIBLE : View.GONE);
        mCreditCardImage.setImageResource(moneyInReceiptUiState.creditCard().getImageResource());
        mCreditCardNumber.setText(moneyInReceiptUiState.creditCard().getLastFourDigitsFormatted());

        // INITIATED starts the progress loop, FINISHING plays the closing sequence and FINISHED
        // enables the done button; any other state leaves the animation alone.
        switch (moneyInReceiptUiState.animationState()) {
            case INITIATED:
                initAnimation();
                break;
            case FINISHING:
                endAnimation();
                break;
            case FINISHED:
                mDoneBtn.setOnClickListener(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void displayDialog(DialogRoute dialogRoute) {
        // Only the money-in error route is handled, and the cast relies on that type always
        // arriving as a MoneyInErrorDialogRoute; other routes are ignored.
        switch (dialogRoute.getType()) {
            case MONEY_IN_ERROR_DIALOG:
                DialogRoute.MoneyInErrorDialogRoute errorDialogRoute = (DialogRoute.MoneyInErrorDialogRoute) dialogRoute;
                showErrorDialog(errorDialogRoute.getErrorBody(), errorDialogRoute.getErrorTitle());
                break;

        }
    }

    @Override
    public void navigate(Route route) {
        // Only BACK_ROUTE has an effect; it closes the screen.
        switch (route.getType()) {
            case BACK_ROUTE:
                closeMoneyInFlow();
                break;
        }
    }

    private void setupAnimationDetails() {
        // Example: target top 400 px and sender top 100 px give a delta of 300; with a 16 px
        // margin and 7 dp at density 2 (14 px), the check mark drop is 300 - 16 - 14 = 270 px.
        int senderDelta = mSenderAvatarTarget.getTop() - mSenderAvatar.getTop();
        mCheckMarkDelta = (int) (senderDelta - PROGRESS_BAR_MARGIN - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 7.0f, getResources().getDisplayMetrics()));
    }

    private void prepareRisingLabel(View view) {
        // Parks a label lower down and invisible; the rising step of endAnimation brings it back
        // to translation 0 and alpha 1.
        view.setTranslationY(RISING_VIEW_TRANSLATION);
        view.setAlpha(0);
    }

    private void initAnimation() {
        // Accelerates the thumb from 0 to the bar height every 1050 ms and restarts from the top
        // forever, until cancel is called.
        mProgressBarAnimator = ViewAnimator
                .animate(mProgressThumb)
                .translationY(0, PROGRESS_BAR_HEIGHT)
                .accelerate()
                .repeatMode(ValueAnimator.RESTART)
                .repeatCount(ValueAnimator.INFINITE)
                .duration(PROGRESS_BAR_ANIMATION_DURATION)
                .start();
    }

    private void endAnimation() {
        // Labels must be parked before the sequence starts, otherwise the rising step would have
        // nothing to animate from.
        prepareRisingLabel(mAmountPayed);
        prepareRisingLabel(mBonusValue);

        // Moves the thumb up by its own height so it sits above the start of the bar once the loop
        // stops.
        mProgressThumb.setTranslationY(-PROGRESS_THUMB_HEIGHT);

        mProgressBarAnimator.cancel();

        // Each thenAnimate step starts after the previous one: 900 ms convergence, instant removal
        // of the receiver, a 100 ms delay and 900 ms shrink and drop of the sender, a 100 ms delay
        // and 200 ms success fade, a 100 ms delay and 300 ms label rise, then a 200 ms button
        // fade.
        ViewAnimator
                .animate(mSenderAvatar, mReceiverAvatar)
                .translationY(0)
                .interpolator(new AccelerateInterpolator())
                .duration(SENDER_TRANSLATION_DURATION)

                        // Hide receiver
                .thenAnimate(mReceiverAvatar)
                .alpha(0)
                .duration(0)

                        // Transform Sender to Check
                .thenAnimate(mSenderAvatar)
                .translationY(mCheckMarkDelta)
                .scale(mCheckMarkScale)
                .duration(COLLAPSE_ANIMATION_DURATION)
                .startDelay(100)

                        // Show success layout
                .thenAnimate(mSuccessLayout)
                .alpha(1)
                .duration(200)
                .startDelay(100)

                        // Raise paid amount and bonus labels
                .thenAnimate(mAmountPayed, mBonusValue)
                .alpha(1)
                .translationY(0)
                .startDelay(RISING_ANIMATION_START_DELAY)
                .duration(RISING_ANIMATION_DURATION)

                .thenAnimate(mDoneBtn)
                .alpha(1)
                .duration(200)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Tells the presenter the sequence is over; the done button only becomes
                        // clickable through the FINISHED state that comes back.
                        processAction(new MoneyInReceiptAction.ParamLessReceiptAction(MoneyInReceiptAction.Type.ACTION_ANIMATION_FINISHED));
                    }
                })
                .start();

        // Both avatars get arguments of 450 and 300 ms (900 / 2 and 900 / 3), passed while the
        // avatars converge.
        mSenderAvatar.animateTextFade(SENDER_TRANSLATION_DURATION / 2, SENDER_TRANSLATION_DURATION / 3);
        mReceiverAvatar.animateTextFade(SENDER_TRANSLATION_DURATION / 2, SENDER_TRANSLATION_DURATION / 3);
        // The bar fades out during the first half of the convergence.
        ViewAnimator.animate(mProgressBar)
                .alpha(0)
                .duration(SENDER_TRANSLATION_DURATION / 2)
                .start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.money_in_receipt_done_btn:
                // Records the click for analytics before the screen closes.
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.DEPOSIT_RECEIPT_DONE, AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.DEPOSIT_RECEIPT));
                closeMoneyInFlow();
                break;
        }
    }

    @Override
    public void onAlertDialogPositiveClick(AlertDialogType alertDialogType, Serializable serializable) {
        // ERROR_MONEY_IN passes the positive press to the presenter, the timeout dialog closes the
        // screen, and other types do nothing.
        switch (alertDialogType) {
            case ERROR_MONEY_IN:
                processAction(new MoneyInReceiptAction.ParamLessReceiptAction(MoneyInReceiptAction.Type.ACTION_POSITIVE_BUTTON_CLICKED_IN_ERROR));
                break;
            case ERROR_MONEY_IN_TIMEOUT:
                closeMoneyInFlow();
                break;
        }
    }

    @Override
    public void onAlertDialogNegativeClick(AlertDialogType alertDialogType, Serializable serializable) {
        // Every dialog type closes the screen on a negative press.
        switch (alertDialogType) {
            case ERROR_MONEY_IN:
                closeMoneyInFlow();
                break;
            case ERROR_MONEY_IN_TIMEOUT:
                closeMoneyInFlow();
                break;
            default:
                closeMoneyInFlow();
                break;
        }
    }

    @Override
    public void onAlertDialogDismiss(AlertDialogType alertDialogType, Serializable serializable) {
        // Every dialog type closes the screen when it is dismissed.
        switch (alertDialogType) {
            case ERROR_MONEY_IN:
                closeMoneyInFlow();
                break;
            case ERROR_MONEY_IN_TIMEOUT:
                closeMoneyInFlow();
                break;
            default:
                closeMoneyInFlow();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself; the presenter decides,
        // and a BACK_ROUTE reaches closeMoneyInFlow.
        processAction(new MoneyInReceiptAction.ParamLessReceiptAction(MoneyInReceiptAction.Type.ACTION_BACK_BUTTON_PRESSED));
    }

    private void closeMoneyInFlow() {
        // Holds the screen underneath while this one exits to the right, mirroring the entry from
        // onCreate.
        overridePendingTransition(R.anim.anim_hold, R.anim.exit_to_right);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The animator exists only after an INITIATED state, hence the null check.
        if (mProgressBarAnimator != null) {
            mProgressBarAnimator.cancel();
        }
        super.onDestroy();
    }

    private void showErrorDialog(String errorBody, String errorTitle) {
        // The body falls back to the default on null or empty text, but the title falls back only
        // on null, so an empty title is shown as it is.
        String body = !TextUtils.isEmpty(errorBody) ? errorBody : getString(R.string.error_money_in_message);
        DoubleButtonDialogContent content = new DoubleButtonDialogContent();
        content.setTitleText(errorTitle == null ? getString(R.string.error_money_in_title) : errorTitle);
        content.setMessageText(body);
        content.setPositiveBtnText(getString(R.string.error_money_in_positive));
        content.setNegativeBtnText(getString(R.string.error_money_in_negative));
        // The ERROR_MONEY_IN type is what routes this dialog's buttons and dismissal to the
        // callbacks above.
        DoubleButtonDialog.showAlertDialog(getSupportFragmentManager(), AlertDialogType.ERROR_MONEY_IN, "error", null,
                content);
    }

    private void showContactSupportErrorDialog() {
        SingleButtonDialogContent content = new SingleButtonDialogContent();
        content.setIsCancelable(false);
        content.setTitleText(getString(R.string.error_money_in_message));
        content.setMessageText(getString(R.string.please_contact_support, getString(R.string.support_email_address)));
        content.setPositiveBtnText(getString(R.string.error_money_in_negative));

        SingleButtonDialog.showAlertDialog(getSupportFragmentManager(), AlertDialogType.ERROR_MONEY_IN_TIMEOUT,
                "timeout", null, content);
    }
}
