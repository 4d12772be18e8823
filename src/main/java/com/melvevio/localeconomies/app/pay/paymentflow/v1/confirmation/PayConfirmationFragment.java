/*
 * Shows the final pay-confirmation screen and passes each user decision to a presenter in a
 * one-way loop. Clicks, back presses and dialog results become PayConfirmationAction objects. The
 * presenter answers with a PayConfirmationUiState, which displayState paints, and with DialogRoute
 * or Route objects, which displayDialog and navigate turn into dialogs, screen changes or scrolls.
 * Instances are meant to be built by calling generateBundle and then newInstance, which put the
 * transfer data, the seamless-pay flag and a card into the arguments. View fields are only looked
 * up in onCreateView, so state, dialog and navigation callbacks need the view to exist already.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState;
import com.melvevio.localeconomies.app.common.views.viewgroup.DisableableScrollView;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragment;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pay Confirmation fragment - displays data prepared via data manager and waits for confirmation.
 */
public class PayConfirmationFragment extends MvpFragment<PayConfirmationAction, PayConfirmationUiState> implements View.OnClickListener {

    /**
     * These argument keys are public, unlike the transfer-data key, so other code can read the
     * flag and the card from the same bundle that generateBundle fills.
     */
    public static final String ARGS_KEY_IS_SEAMLESS_PAY_ENABLED = "ARGS_KEY_IS_SEAMLESS_PAY_ENABLED";
    public static final String ARGS_KEY_CREDIT_CARD = "ARGS_KEY_CREDIT_CARD";

    private static final String ARGS_KEY_TRANSFER_DATA = "ARGS_KEY_TRANSFER_DATA";

    /**
     * Holds the tip buttons in on-screen order. An index here is the tip position used by
     * initButtons, setSelectedButton and the tip click actions, so the order must match
     * pay_confirm_tip_0 to pay_confirm_tip_3.
     */
    private final ArrayList<TextView> mTipButtons = new ArrayList<>();

    /**
     * This injected instance is also what createNewPresenter returns. onBackPressed calls it
     * directly, while other actions go through processAction.
     */
    @Inject
    PayConfirmationPresenter mPresenter;
    @Inject ImageLoadingUtil mImageLoadingUtil;

    private ImageView mReceiverThumbnail;
    private TextView mReceiverName;
    private TextView mSubtitle;
    private TextView mReceiverAddress;
    private TextView mOriginalAmount;

    private TextView mPayedAmount;
    private TextView mCurrencyName;

    private View mTipContainer;
    private TextView mPayButton;

    private View mMoneyInContainer;
    private DisableableScrollView mScrollView;
    private TextView mBalance;
    private TextView mTopUpAmount;
    private TextView mCreditCardNumber;
    private ImageView mCreditCardImage;
    private AVLoadingIndicatorView mCreditCardLoadingIndicator;
    private TextView mChangeCreditCardButton;

    private View mCardView;
    private View mScrollingSpacer;
    private View mPayedAmountTitle;

    /**
     * Character.toChars returns a surrogate pair because the code point is above U+FFFF, so this
     * string has length 2. It is appended after a space to both seamless-pay dialog titles.
     */
    public static final String DISAPPOINTED_FACE_EMOJI = String.valueOf(Character.toChars(0x1F61E));

    public PayConfirmationFragment() {
        // NO OP
    }


    /**
     * Creates Pay Confirmation Fragment with all required arguments passed in a {@link Bundle}.
     *
     * @param arguments - bundle with arguments that should not be null.
     * @return - initialized instance of a Fragment.
     */
    public static PayConfirmationFragment newInstance(@NonNull Bundle arguments) {
        // Fails before any fragment is created; checkTransferDataIsPresent holds the exact
        // condition.
        checkTransferDataIsPresent(arguments);

        final PayConfirmationFragment fragment = new PayConfirmationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Generates a {@link Bundle} required to create an instance of this Fragment.
     *
     * @param data Data manager prepared transfer data.
     * @param isSeamlessPayEnabled flag indicating seamless pay being enabled/disabled.
     * @param creditCard Credit Card data required for money in option.
     * @return - Bundle with all required arguments.
     */
    public static Bundle generateBundle(MoneyTransferData data, boolean isSeamlessPayEnabled, CreditCard creditCard) {
        // All three values are stored as given, including a null data object or a null card.
        // newInstance checks only that keys are present, never their values.
        final Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_KEY_TRANSFER_DATA, data);
        bundle.putBoolean(ARGS_KEY_IS_SEAMLESS_PAY_ENABLED, isSeamlessPayEnabled);
        bundle.putParcelable(ARGS_KEY_CREDIT_CARD, creditCard);
        return bundle;
    }

    private static void checkTransferDataIsPresent(@NonNull Bundle arguments) {
        // Throws only when both the transfer-data key and the seamless-pay key are missing, so a
        // bundle that holds just one of them passes. generateBundle always writes all three keys.
        if (!arguments.containsKey(ARGS_KEY_TRANSFER_DATA) && !arguments.containsKey(ARGS_KEY_IS_SEAMLESS_PAY_ENABLED)) {
            throw new IllegalArgumentException("Must supply all arguments");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only at creation, so coming back to this screen recolors the
        // status bar to the base toolbar's current color.
        setStatusBarColor(getBaseActivity().getBaseToolbar().getToolBarColor());
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_pay_confirmation, container, false);
        initView(view);

        setToolbarState(ToolbarState.PAY_FLOW_V1);

        return view;
    }

    @Override
    public boolean onBackPressed() {
        mPresenter.processAction(new PayConfirmationAction.TypedPayConfirmationAction(PayConfirmationAction.Type.ACTION_BACK_PRESSED));
        return true;
    }

    private void initView(View view) {
        mReceiverThumbnail = (ImageView) view.findViewById(R.id.pay_confirm_receiver_thumbnail);
        mReceiverName = (TextView) view.findViewById(R.id.pay_confirm_receiver_name);

        mSubtitle = (TextView) view.findViewById(R.id.pay_confirm_subtitle);
        mReceiverAddress = (TextView) view.findViewById(R.id.pay_confirm_receiver_address);
        mOriginalAmount = (TextView) view.findViewById(R.id.pay_confirm_original_amount_value);
        mOriginalAmount.setTypeface(ColuApplication.gothemMediumface);
        mPayedAmount = (TextView) view.findViewById(R.id.pay_confirm_amount_payed_amount);
        mPayedAmount.setTypeface(ColuApplication.gothemBookface);
        mCurrencyName = (TextView) view.findViewById(R.id.pay_confirm_currency_name);

        mPayButton = (TextView) view.findViewById(R.id.pay_confirm_pay_btn);
        // The pay button and all tip buttons share onClick, which tells them apart by view id.
        mPayButton.setOnClickListener(this);

        mTipContainer = view.findViewById(R.id.pay_confirm_tip_container);
        final TextView tip0Button = (TextView) view.findViewById(R.id.pay_confirm_tip_0);
        final TextView tip1Button = (TextView) view.findViewById(R.id.pay_confirm_tip_1);
        final TextView tip2Button = (TextView) view.findViewById(R.id.pay_confirm_tip_2);
        final TextView tip3Button = (TextView) view.findViewById(R.id.pay_confirm_tip_3);

        tip0Button.setOnClickListener(this);
        tip1Button.setOnClickListener(this);
        tip2Button.setOnClickListener(this);
        tip3Button.setOnClickListener(this);

        // Cleared first because the list is a field that outlives the view. If onCreateView runs
        // again, buttons from the old layout would otherwise stay at indexes 0 to 3, and the new
        // ones would land at 4 to 7.
        mTipButtons.clear();
        mTipButtons.add(tip0Button);
        mTipButtons.add(tip1Button);
        mTipButtons.add(tip2Button);
        mTipButtons.add(tip3Button);

        initSeamlessPay(view);
    }

    private void initSeamlessPay(final View rootView) {
        mMoneyInContainer = rootView.findViewById(R.id.pay_confirm_money_in_container);
        mScrollView = (DisableableScrollView) rootView.findViewById(R.id.pay_confirm_scroll_view);

        // hide the credit card widget title
        final View widgetTitle = rootView.findViewById(R.id.money_in_creditcard_widget_title);
        // Only this fragment's copy of the card widget hides its title; the widget layout itself
        // is left unchanged.
        widgetTitle.setVisibility(View.GONE);

        mBalance = (TextView) rootView.findViewById(R.id.pay_confirm_balance_value);
        mBalance.setTypeface(ColuApplication.gothemMediumface);
        mTopUpAmount = (TextView) rootView.findViewById(R.id.pay_confirm_top_up_amount_value);
        mTopUpAmount.setTypeface(ColuApplication.gothemMediumface);

        mScrollingSpacer = rootView.findViewById(R.id.pay_confirm_scrolling_spacer);
        mPayedAmountTitle = rootView.findViewById(R.id.pay_confirm_amount_title);

        mCreditCardNumber = (TextView) rootView.findViewById(R.id.money_in_creditcard_widget_card_number);
        mCreditCardImage = (ImageView) rootView.findViewById(R.id.money_in_creditcard_widget_card_image);

        mChangeCreditCardButton = (TextView) rootView.findViewById(R.id.money_in_creditcard_widget_change);

        mCreditCardLoadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.money_in_creditcard_widget_loading);
        mCardView = rootView.findViewById(R.id.pay_confirm_card_container);

        // View sizes are only known after measurement, so the spacer height is computed in a
        // one-shot hook just before a frame is drawn.
        ViewTreeObserver vto = rootView.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver onPreDrawObserver = rootView.getViewTreeObserver();
                // The listener is removed before anything else so the height is computed once.
                // Otherwise every later pre-draw, including the one caused by setLayoutParams
                // below, would run it again.
                onPreDrawObserver.removeOnPreDrawListener(this);

                final int cardContainerTop = mCardView.getTop();
                final int scrollContentHeight = mScrollView.getChildAt(0).getHeight();
                final int scrollingScreenHeight = mScrollView.getHeight();
                // The content height beyond the visible height, which is the furthest the view can
                // scroll before the spacer is resized.
                final int availableScrollingHeight = scrollContentHeight - scrollingScreenHeight;
                final int amountViewTop = mPayedAmountTitle.getTop();

                // Worked example: a card top of 300, an amount-title top of 40, a content height
                // of 1200 and a viewport of 1000 give 200 scrollable pixels, so the spacer becomes
                // 300 + 40 - 200 = 140.
                final int heightWithSpace = cardContainerTop + amountViewTop - availableScrollingHeight;
                ViewGroup.LayoutParams layoutParams = mScrollingSpacer.getLayoutParams();
                layoutParams.height = heightWithSpace;
                mScrollingSpacer.setLayoutParams(layoutParams);

                // Returning false cancels this one draw pass. setLayoutParams has already
                // requested a new layout, so the next frame is drawn with the resized spacer.
                return false;
            }
        });
    }

    @Override
    public void displayState(PayConfirmationUiState uiState) {
        super.displayState(uiState);

        // Read once and reused for tip highlighting, subtitle color and weight, and whether the
        // pay button is enabled.
        final boolean isTipError = uiState.isTipError();
        // display tip data
        if (uiState.hasTipsEnabled()) {
            mTipContainer.setVisibility(View.VISIBLE);
            mOriginalAmount.setText(uiState.getOriginalDisplayAmount());

            // Button text is set before highlighting; both methods walk the same mTipButtons list.
            initButtons(uiState.getTips());
            setSelectedButton(uiState.selectedTipPosition(), isTipError);
        } else {
            // When tips are off, the buttons keep whatever text and highlight they had before;
            // only their container is hidden.
            mTipContainer.setVisibility(View.GONE);
        }

        // display the rest
        mSubtitle.setText(uiState.getTitle());
        mReceiverName.setText(uiState.getReceiverName());
        mReceiverAddress.setText(uiState.getReceiverAddress());

        mImageLoadingUtil.displayImageCenterCrop(uiState.getReceiverImageUrl(), mReceiverThumbnail);

        mPayedAmount.setText(uiState.getPayedDisplayAmount());
        mCurrencyName.setText(uiState.getCurrencyName());
        // A tip error turns the subtitle yellow in the book weight; otherwise it is green in the
        // medium weight.
        mSubtitle.setTextColor(ContextCompat.getColor(getActivity(),
                isTipError
                    ? R.color.yellow_c_18
                    : R.color.green_c_2));

        mSubtitle.setTypeface(
            isTipError
                ? ColuApplication.gothemBookface
                : ColuApplication.gothemMediumface);

        // While the tip is in error the pay button is disabled, so ACTION_BTN_CLICKED cannot be
        // sent from it in that state.
        mPayButton.setEnabled(!isTipError);

        displaySeamlessPayState(uiState);
    }

    private void displaySeamlessPayState(PayConfirmationUiState uiState) {
        // INVISIBLE rather than GONE, so the money-in block keeps its space in the layout even
        // when hidden.
        mMoneyInContainer.setVisibility(uiState.showMoneyIn() ? View.VISIBLE : View.INVISIBLE);
        // disable scrolling without money in method
        mScrollView.setEnableScrolling(uiState.showMoneyIn());
        mPayButton.setText(uiState.actionButtonText());
        mBalance.setText(uiState.getBalanceDisplayAmount());
        mTopUpAmount.setText(uiState.getTopUpDisplayAmount());

        final CreditCard selectedCard = uiState.selectedCreditCard();

        // Loading takes priority: while loadingCreditCard is true, no card is shown even if one is
        // selected. With no card and no loading, the add-card state is shown.
        if (uiState.loadingCreditCard()) {
            showCreditCardWidgetLoading(true);
        } else if (selectedCard != null) {
            showCreditCardInformation(selectedCard);
        } else {
            showEmptyCreditCard();
        }
    }

    private void showCreditCardInformation(CreditCard selectedCard) {
        // This call makes the change button visible, and the last line of this method sets it
        // INVISIBLE again. When a card is selected, the button is therefore hidden but still keeps
        // its space.
        showCreditCardWidgetLoading(false);
        mCreditCardNumber.setText(selectedCard.getLastFourDigitsFormatted());
        mChangeCreditCardButton.setText(R.string.money_in_creditcard_widget_change);
        mCreditCardImage.setImageResource(selectedCard.getImageResource());
        mChangeCreditCardButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Switches between the spinner and the card number plus change button. When show is true, the
     * card image is reset to the empty icon; when it is false, the image is left for the caller to
     * set.
     */
    private void showCreditCardWidgetLoading(boolean show) {
        mCreditCardLoadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        mChangeCreditCardButton.setVisibility(show ? View.GONE : View.VISIBLE);
        mCreditCardNumber.setVisibility(show ? View.GONE : View.VISIBLE);

        if (show) {
            mCreditCardImage.setImageResource(R.drawable.credit_card_icon_empty);
        }
    }

    /**
     * Relies on showCreditCardWidgetLoading(false) having made the change button visible, then
     * relabels that button as the add-card action.
     */
    private void showEmptyCreditCard() {
        showCreditCardWidgetLoading(false);

        // hide credit card number data
        mCreditCardNumber.setVisibility(View.GONE);

        // show add credit card button
        mChangeCreditCardButton.setText(R.string.money_in_creditcard_widget_add);

        // show default empty credit card icon
        mCreditCardImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.credit_card_icon_empty));
    }

    @Override
    public void displayDialog(DialogRoute dialogRoute) {
        // Only the two seamless-pay confirmation types are handled, and other dialog types are
        // ignored here. Both cases cast to SeamlessPayConfirmDialogRoute, so a route of either
        // type with a different class would throw ClassCastException.
        switch (dialogRoute.getType()) {
            case SEAMLESS_PAYMENT_CONFIRM_DIALOG_FIRST: {
                final DialogRoute.SeamlessPayConfirmDialogRoute route = (DialogRoute.SeamlessPayConfirmDialogRoute) dialogRoute;
                showFirstTimeSeamlessDialog(route.getBalance(), route.getCurrencyName());
                break;
            }
            case SEAMLESS_PAYMENT_CONFIRM_DIALOG_SECOND: {
                final DialogRoute.SeamlessPayConfirmDialogRoute route = (DialogRoute.SeamlessPayConfirmDialogRoute) dialogRoute;
                showSecondTimeSeamlessDialog(route.getBalance(), route.getCurrencyName());
                break;
            }
        }
    }

    @Override
    public void navigate(Route route) {
        // Route types that are not listed fall through and do nothing. The receipt case casts to
        // PayReceiptRoute before reading its data.
        switch (route.getType()) {
            case PAY_RECEIPT_SCREEN: {
                final Route.PayReceiptRoute payReceiptRoute = (Route.PayReceiptRoute) route;

                final boolean performSeamlessPay = payReceiptRoute.isPerformSeamlessPay();
                // The transfer data, the card and the seamless flag carried by the route are
                // passed on unchanged to the animation screen's bundle.
                final Bundle bundle = PayAnimationFragment.generateBundle(payReceiptRoute.getMoneyTransferData(), payReceiptRoute.getCreditCard(), performSeamlessPay);

                final PendingFragmentEntry<ColuContainerFragment.FragmentType> pendingEntryToSave =
                        new PendingFragmentEntry<>(ColuContainerFragment.FragmentType.PAY_ANIMATION_SCREEN_V1, bundle);
                navigateTo(pendingEntryToSave, false);
                break;
            }
            case BACK_ROUTE: {
                final PendingFragmentEntry<ColuContainerFragment.FragmentType> pendingEntryToSave =
                        new PendingFragmentEntry<>(ColuContainerFragment.FragmentType.PAY_AMOUNT_SCREEN_V1, null);
                navigateTo(pendingEntryToSave, true);
                break;
            }
            case SKIP_AMOUNT_SCREEN: {
                // getActivity returns null once the fragment is detached, and in that case this
                // route does nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            }
            case PAY_CONFIRM_SCROLL_TO_CREDIT_CARD_WITH_DELAY: {
                // Posted on the scroll view's handler, so after 250 ms the scroll runs on the UI
                // thread.
                mScrollView.postDelayed(this::scrollToBottom, 250);
                break;
            }
            case PAY_CONFIRM_SCROLL_TO_CREDIT_CARD: {
                scrollToBottom();
                break;
            }
        }
    }

    private void scrollToBottom() {
        // Animates the scrollY property over 800 ms. The target is getBottom(), the scroll view's
        // bottom edge in its parent's coordinates, read when the animator is built rather than the
        // content height.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofInt(mScrollView, "scrollY", mScrollView.getBottom());
        objectAnimator.setDuration(800);
        objectAnimator.start();
    }

    @Override
    public PayConfirmationPresenter createNewPresenter() {
        // Returns the injected presenter instead of creating a new one, so it gives null if called
        // before injection has filled mPresenter.
        return mPresenter;
    }

    private void initButtons(List<String> tips) {
        // Capped at the four buttons: extra tips are dropped, and with fewer tips the remaining
        // buttons keep their old text. For example, three tips fill buttons 0 to 2 and leave
        // button 3 unchanged.
        final int count = Math.min(tips.size(), mTipButtons.size());
        for (int i = 0; i < count; i++) {
            TextView button = mTipButtons.get(i);
            button.setText(tips.get(i));
        }
    }

    /**
     * Styles only the button at position as selected, or with the error background and yellow text
     * when isError is true. A position outside 0 to 3, such as -1, leaves every button unselected.
     */
    private void setSelectedButton(int position, boolean isError) {
        for (int i = 0; i < mTipButtons.size(); i++) {
            TextView button = mTipButtons.get(i);

            // check selection and styling
            if (i == position) {
                button.setBackground(ContextCompat.getDrawable(getActivity(),
                        isError
                            ? R.drawable.bg_tip_error
                            : R.drawable.bg_tip_selected));
                button.setTextColor(ContextCompat.getColor(getActivity(),
                        isError
                            ? R.color.yellow_c_18
                            : R.color.grey_c_14));
            } else {
                button.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_tip_unselected));
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_c_5));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Blocks touches app-wide for a default period before the action is sent, which limits
        // repeated taps on pay or tips.
        ColuApplication.disableTouchEventForDefaultDuration();

        // Tip ids map to fixed indexes 0 to 3, matching the order in which initView filled
        // mTipButtons.
        switch (view.getId()) {
            case R.id.pay_confirm_pay_btn:
                processAction(new PayConfirmationAction.TypedPayConfirmationAction(PayConfirmationAction.Type.ACTION_BTN_CLICKED));
                break;
            case R.id.pay_confirm_tip_0:
                processAction(new PayConfirmationAction.TipSelectedAction(PayConfirmationAction.Type.ACTION_TIP_SELECTED, 0));
                break;
            case R.id.pay_confirm_tip_1:
                processAction(new PayConfirmationAction.TipSelectedAction(PayConfirmationAction.Type.ACTION_TIP_SELECTED, 1));
                break;
            case R.id.pay_confirm_tip_2:
                processAction(new PayConfirmationAction.TipSelectedAction(PayConfirmationAction.Type.ACTION_TIP_SELECTED, 2));
                break;
            case R.id.pay_confirm_tip_3:
                processAction(new PayConfirmationAction.TipSelectedAction(PayConfirmationAction.Type.ACTION_TIP_SELECTED, 3));
                break;
        }
    }

    private void showFirstTimeSeamlessDialog(String balance, String currency) {
        final String emojiString = DISAPPOINTED_FACE_EMOJI;
        // Balance and currency fill the formatted title string, and the emoji follows after a
        // single space.
        final String balanceTitle = getString(R.string.seamless_pay_confirm_balance_title, balance, currency) + " " + emojiString;

        final SeamlessPayConfirmationDialogContent dialogContent =
                ImmutableSeamlessPayConfirmationDialogContent.builder()
                        .balanceTitle(balanceTitle)
                        .subtitle(getString(R.string.seamless_pay_confirm_subtitle))
                        .bottomText(getString(R.string.seamless_pay_confirm_bottom_text_v0))
                        .buttonText(getString(R.string.seamless_pay_confirm_button_text_v0))
                        .build();

        // Cancelable, so the user can close the dialog without pressing its button;
        // onAlertDialogDismiss below sends the same action as the button.
        dialogContent.setIsCancelable(true);

        // Shown under this fragment's tag. The AlertDialogType passed here is what the result
        // callbacks later switch on.
        SeamlessPayConfirmationDialog.showAlertDialog(getFragmentManager(), AlertDialogType.NOTICE_SEAMLESS_PAY_FIRST,
                "seamless", getTag(), dialogContent);
    }

    /**
     * Same as the first-time dialog except for an empty subtitle and the v1 bottom text and button
     * text.
     */
    private void showSecondTimeSeamlessDialog(String balance, String currency) {
        final String emojiString = DISAPPOINTED_FACE_EMOJI;
        final String balanceTitle = getString(R.string.seamless_pay_confirm_balance_title, balance, currency) + " " + emojiString;

        final SeamlessPayConfirmationDialogContent dialogContent =
                ImmutableSeamlessPayConfirmationDialogContent.builder()
                        .balanceTitle(balanceTitle)
                        .subtitle("")
                        .bottomText(getString(R.string.seamless_pay_confirm_bottom_text_v1))
                        .buttonText(getString(R.string.seamless_pay_confirm_button_text_v1))
                        .build();

        dialogContent.setIsCancelable(true);

        SeamlessPayConfirmationDialog.showAlertDialog(getFragmentManager(), AlertDialogType.NOTICE_SEAMLESS_PAY_SECOND,
                "seamless", getTag(), dialogContent);
    }

    @Override
    public void onAlertDialogPositiveClick(@NonNull AlertDialogType alertDialogType, Serializable result) {
        // Both seamless-pay dialog types send ACTION_CONFIRMED_DIALOG, and any other dialog type
        // is ignored.
        switch (alertDialogType) {
            case NOTICE_SEAMLESS_PAY_FIRST:
                processAction(new PayConfirmationAction.TypedPayConfirmationAction(PayConfirmationAction.Type.ACTION_CONFIRMED_DIALOG));
                break;
            case NOTICE_SEAMLESS_PAY_SECOND:
                processAction(new PayConfirmationAction.TypedPayConfirmationAction(PayConfirmationAction.Type.ACTION_CONFIRMED_DIALOG));
                break;
        }
    }

    @Override
    public void onAlertDialogDismiss(@NonNull AlertDialogType alertDialogType, Serializable result) {
        // Dismissal is handled exactly like the positive button: either seamless-pay dialog still
        // sends ACTION_CONFIRMED_DIALOG, so the presenter receives the same action in both cases.
        switch (alertDialogType) {
            case NOTICE_SEAMLESS_PAY_FIRST:
                processAction(new PayConfirmationAction.TypedPayConfirmationAction(PayConfirmationAction.Type.ACTION_CONFIRMED_DIALOG));
                break;
            case NOTICE_SEAMLESS_PAY_SECOND:
                processAction(new PayConfirmationAction.TypedPayConfirmationAction(PayConfirmationAction.Type.ACTION_CONFIRMED_DIALOG));
                break;
        }
    }

}
