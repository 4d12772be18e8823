/*
 * Shows the user's saved credit cards in a list, turns user gestures into CreditCardSettingsAction
 * objects passed to processAction, and renders each CreditCardSettingsUiState it receives through
 * displayState. Card taps, remove taps and the add-card row arrive through the adapter listener
 * callbacks. Confirmation and error dialogs go out through displayDialog, and their button presses
 * come back through onAlertDialogPositiveClick and onAlertDialogNegativeClick. The token of the
 * card being removed travels as the dialog extra and is also kept in mRemovalCardToken, so the
 * delete error dialog can offer a retry for the same card. Navigation requests arrive as routes in
 * navigate.
 */
package com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.activity.mvp.v4.MvpActivity;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity;
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.adapter.CreditCardSettingsAdapter;
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.adapter.CreditCardsAdapter;

import java.io.Serializable;

import javax.inject.Inject;

import static com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType.ERROR_PAYMENT_SETTINGS;
import static com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType.ERROR_PAYMENT_SETTINGS_DELETE;
import static com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType.NOTICE_PAYMENT_SETTINGS_DELETE_CONFIRMATION;
import static com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsAction.Type.ACTION_ADD_PAYMENT_METHOD;
import static com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsAction.Type.ACTION_GET_PAYMENT_METHODS;
import static com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsAction.Type.ACTION_REMOVE_PAYMENT_METHOD;
import static com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsAction.Type.ACTION_SELECT_PAYMENT_METHOD;
import static com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsAction.Type.ACTION_SHOW_REMOVE_PAYMENT_METHOD_DIALOG;

/**
 * Acts as the listener for the adapter's card callbacks and for the back button; this reference is
 * passed to the adapter in initViews.
 */
public class CreditCardSettingsActivity extends MvpActivity<CreditCardSettingsAction, CreditCardSettingsUiState> implements CreditCardsAdapter.CreditCardsWidgetListener, View.OnClickListener {

    /**
     * Set by CreditCardSettingsActivity_MembersInjector, which assigns this field directly, so it
     * must stay non-private. createNewPresenter hands this same instance to the base class.
     */
    @Inject
    CreditCardSettingsPresenter mPresenter;
    private View mLoadingIndicator;
    private RecyclerView mCreditCardsRecyclerView;
    private CreditCardSettingsAdapter mCreditCardSettingsAdapter;
    /**
     * Token of the card most recently confirmed for removal. It stays null until the first
     * positive click on a delete dialog and is read when the delete error dialog is built.
     */
    private String mRemovalCardToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_in_payment_settings);
        overridePendingTransition(R.anim.enter_from_right, R.anim.anim_hold);
        setDarkStatusBarIconsColor(true);
        initViews();
    }

    @Override
    protected void onResume(boolean firstTimeResume) {
        super.onResume(firstTimeResume);

        // Skips the first resume. On later resumes, such as returning from the add-card screen
        // started in navigate, the card list is requested again so a newly added card can appear.
        if (!firstTimeResume)
            processAction(new CreditCardSettingsAction.TypedPaymentSettingsAction(ACTION_GET_PAYMENT_METHODS));
    }

    private void initViews() {
        mCreditCardsRecyclerView = (RecyclerView) findViewById(R.id.payment_settings_recycler_view);

        mLoadingIndicator = findViewById(R.id.payment_settings_loading);
        // In Android, passing a null listener still marks the view clickable, so the loading
        // overlay absorbs taps instead of letting them reach the list beneath it.
        mLoadingIndicator.setOnClickListener(null);

        ((ImageView) findViewById(R.id.payment_settings_back)).setOnClickListener(this);

        mCreditCardSettingsAdapter = new CreditCardSettingsAdapter(this);
        mCreditCardsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Zero durations make row additions, changes, moves and removals appear at once, with no
        // animation.
        mCreditCardsRecyclerView.getItemAnimator().setAddDuration(0L);
        mCreditCardsRecyclerView.getItemAnimator().setChangeDuration(0L);
        mCreditCardsRecyclerView.getItemAnimator().setMoveDuration(0L);
        mCreditCardsRecyclerView.getItemAnimator().setRemoveDuration(0L);

        mCreditCardsRecyclerView.setAdapter(mCreditCardSettingsAdapter);
    }

    @Override
    public BasePresenter<CreditCardSettingsAction, CreditCardSettingsUiState> createNewPresenter() {
        return mPresenter;
    }

    @Override
    public void displayState(CreditCardSettingsUiState uiState) {
        super.displayState(uiState);
        mLoadingIndicator.setVisibility(uiState.showScreenLoading() ? View.VISIBLE : View.GONE);

        // List loading takes precedence over content, and while it is true the cards are not
        // touched. When it is false and creditCards is null, the adapter keeps whatever it showed
        // before.
        if (uiState.showListLoading()) {
            mCreditCardSettingsAdapter.showLoading();
        } else if (uiState.creditCards() != null) {
            // The selected token is set before the cards are handed over, so the selection is
            // already in place when showCreditCards receives the list.
            mCreditCardSettingsAdapter.setSelectedPaymentMethodToken(uiState.selectedCreditCardToken());
            mCreditCardSettingsAdapter.showCreditCards(uiState.creditCards());
        }
    }

    @Override
    public void navigate(Route route) {
        // Route types other than these two are ignored.
        switch (route.getType()) {
            case MONEY_IN_ADD_CARD:
                Intent addCard = new Intent(this, AddCreditCardActivity.class);
                startActivity(addCard);
                break;
            case BACK_ROUTE:
                finish();
                break;
        }
    }

    @Override
    public void displayDialog(DialogRoute dialogRoute) {
        DoubleButtonDialogContent doubleButtonDialogContent;
        switch (dialogRoute.getType()) {
            case PAYMENT_SETTINGS_DELETE_CONFIRMATION:
                DialogRoute.CreditCardDeleteConfirmationDialogRoute creditCardDeleteConfirmationDialogRoute = (DialogRoute.CreditCardDeleteConfirmationDialogRoute) dialogRoute;
                doubleButtonDialogContent = new DoubleButtonDialogContent();
                doubleButtonDialogContent.setTitleText(getString(R.string.payment_settings_delete_confirmation_title));
                // The template receives the card's last four digits as its only format argument.
                doubleButtonDialogContent.setMessageText(String.format(
                        getString(R.string.payment_settings_delete_confirmation_body_template),
                        creditCardDeleteConfirmationDialogRoute.getCreditCard().getLastFourDigits()));
                doubleButtonDialogContent.setPositiveBtnText(getString(R.string.payment_settings_delete_confirmation_positive));
                doubleButtonDialogContent.setNegativeBtnText(getString(R.string.payment_settings_delete_confirmation_negative));
                // The card token rides along as the dialog extra and comes back in
                // onAlertDialogPositiveClick, which is how a confirmed removal knows which card to
                // delete.
                doubleButtonDialogContent.setExtra(creditCardDeleteConfirmationDialogRoute.getCreditCard().getToken());
                DoubleButtonDialog.showAlertDialog(
                        getSupportFragmentManager(),
                        NOTICE_PAYMENT_SETTINGS_DELETE_CONFIRMATION,
                        "delete",
                        null,
                        doubleButtonDialogContent);
                break;
            case PAYMENT_SETTINGS_DELETE_ERROR:
                doubleButtonDialogContent = new DoubleButtonDialogContent();
                doubleButtonDialogContent.setTitleText(getString(R.string.payment_settings_delete_error_title));
                doubleButtonDialogContent.setMessageText(getString(R.string.payment_settings_delete_error_body));
                doubleButtonDialogContent.setPositiveBtnText(getString(R.string.payment_settings_delete_error_positive));
                doubleButtonDialogContent.setNegativeBtnText(getString(R.string.payment_settings_delete_error_negative));
                // Reuses the token stored at the last confirmation, so pressing the positive
                // button retries removal of the same card. If no removal has been confirmed yet,
                // the extra is null.
                doubleButtonDialogContent.setExtra(mRemovalCardToken);
                DoubleButtonDialog.showAlertDialog(getSupportFragmentManager(),
                        ERROR_PAYMENT_SETTINGS_DELETE,
                        "delete_error",
                        null,
                        doubleButtonDialogContent);
                break;
            case PAYMENT_SETTINGS_ERROR:
                doubleButtonDialogContent = new DoubleButtonDialogContent();
                doubleButtonDialogContent.setTitleText(getString(R.string.error_money_in_title));
                doubleButtonDialogContent.setMessageText(getString(R.string.error_money_in_message));
                doubleButtonDialogContent.setPositiveBtnText(getString(R.string.error_money_in_positive));
                doubleButtonDialogContent.setNegativeBtnText(getString(R.string.error_money_in_negative));
                DoubleButtonDialog.showAlertDialog(getSupportFragmentManager(),
                        ERROR_PAYMENT_SETTINGS,
                        "error",
                        null,
                        doubleButtonDialogContent);
                break;
        }
    }

    @Override
    public void onAlertDialogPositiveClick(AlertDialogType type, Serializable extra) {
        super.onAlertDialogPositiveClick(type, extra);
        // Both the delete confirmation and the delete error retry send a removal request. The
        // extra must be the String token set in displayDialog, because it is cast without a check.
        switch (type) {
            case ERROR_PAYMENT_SETTINGS_DELETE:
            case NOTICE_PAYMENT_SETTINGS_DELETE_CONFIRMATION:
                // Kept so that a delete error dialog shown afterwards can carry this token again.
                mRemovalCardToken = (String) extra;
                processAction(new CreditCardSettingsAction.RemovePaymentMethod(ACTION_REMOVE_PAYMENT_METHOD, (String) extra));
                break;
            case ERROR_PAYMENT_SETTINGS:
                // The positive button of the general error dialog retries loading the card list.
                processAction(new CreditCardSettingsAction.TypedPaymentSettingsAction(ACTION_GET_PAYMENT_METHODS));
                break;
        }
    }

    @Override
    public void onAlertDialogNegativeClick(AlertDialogType type, Serializable extra) {
        super.onAlertDialogNegativeClick(type, extra);
        // Only the general error dialog reacts to its negative button, by closing the screen;
        // other dialogs get only the base class handling.
        switch (type) {
            case ERROR_PAYMENT_SETTINGS:
                finish();
                break;
        }
    }

    /**
     * These adapter callbacks do no work themselves; each wraps its input in the matching action
     * for the presenter.
     */
    @Override
    public void onCreditCardSelected(CreditCard creditCard) {
        processAction(new CreditCardSettingsAction.SelectPaymentMethod(ACTION_SELECT_PAYMENT_METHOD, creditCard));
    }

    @Override
    public void onRemoveCreditCard(CreditCard creditCard) {
        // Tapping remove only asks for the confirmation dialog; the removal action itself is sent
        // after the user confirms.
        processAction(new CreditCardSettingsAction.ShowRemovePaymentMethodDialog(ACTION_SHOW_REMOVE_PAYMENT_METHOD_DIALOG, creditCard));
    }

    @Override
    public void onAddNewCardClicked() {
        processAction(new CreditCardSettingsAction.TypedPaymentSettingsAction(ACTION_ADD_PAYMENT_METHOD));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.payment_settings_back) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the screen exits to the right, mirroring the enter
        // transition set in onCreate. The back button, BACK_ROUTE and the error dialog's negative
        // button all close the screen through this method.
        overridePendingTransition(R.anim.anim_hold, R.anim.exit_to_right);

    }
}
