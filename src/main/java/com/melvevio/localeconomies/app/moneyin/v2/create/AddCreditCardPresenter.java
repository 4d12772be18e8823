/*
 * Drives the add-credit-card screen: it turns screen actions into immutable UI states, pending
 * routes and dialog routes, and sends the card and seamless-pay changes to the server. The
 * constructor builds the first state, and may queue an identity check, before any action arrives.
 * Each action in processAction starts from the current UI state, so later states keep fields that
 * the action does not touch. Both network calls run on the IO scheduler and deliver on the Android
 * main thread. The card call reports back by feeding a success or failure action into
 * processAction, while the seamless-pay call updates the stored account or reverts the switch.
 */
package com.melvevio.localeconomies.app.moneyin.v2.create;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.BusinessEventFactory;
import com.melvevio.localeconomies.app.common.network.models.AccountServerModelMapper;
import com.melvevio.localeconomies.app.common.network.models.AccountUpdateData;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.CreditCardDetails;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.TokenType;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigParameterKey;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager;
import com.melvevio.localeconomies.app.common.zooz.util.CreditCardValidator;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KycFlowType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * One instance holds one idempotency id at a time, so the same edited card data sent twice goes
 * out under the same id.
 */
public class AddCreditCardPresenter extends BasePresenter<AddCreditCardAction, AddCreditCardUiState>{
    private final BillingManager mBillingManager;
    private AccountsRxService mAccountsRxService;
    /**
     * Set in the constructor and replaced on every field change, so a repeat submit after a
     * failure, with no edits in between, reuses the previous id.
     */
    private String mAddCreditCardActionIdempotencyId;
    private SeamlessPayManager seamlessPayManager;
    private KYCUserDetailsValidator kycUserDetailsValidator;
    /**
     * Keys of the field map carried by submit and field-changed actions, and the only keys
     * validateFields and createPaymentMethod read.
     */
    enum CCFiledTag {
        NUMBER,
        NAME,
        MONTH,
        YEAR,
        CVV
    }

    private RemoteConfigProvider mRemoteConfigProvider;

    private CurrentUserState mCurrentUserState;
    private SecurityStorage mSecurityStorage;

    /**
     * Assigns every dependency before calling generateInitialUiState, because that method reads
     * seamlessPayManager, mCurrentUserState and kycUserDetailsValidator.
     */
    @Inject
    AddCreditCardPresenter(CurrentUserState currentUserState, SecurityStorage securityStorage,
                           RemoteConfigProvider remoteConfigProvider, BillingManager billingManager,
                           AccountsRxService accountsRxService, KYCUserDetailsValidator kycValidator,
                           SeamlessPayManager seamlessPayManager){
        mAddCreditCardActionIdempotencyId = UUID.randomUUID().toString();
        this.mRemoteConfigProvider = remoteConfigProvider;
        this.mBillingManager = billingManager;
        mCurrentUserState = currentUserState;
        mSecurityStorage = securityStorage;
        this.mAccountsRxService = accountsRxService;
        kycUserDetailsValidator = kycValidator;
        this.seamlessPayManager = seamlessPayManager;
        generateInitialUiState();
    }

    @Override
    protected void generateInitialUiState() {
        EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.ADD_CREDIT_CARD, AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.MONEY_IN));
        setUIState(ImmutableAddCreditCardUiState.builder()
                .ccImage(R.drawable.credit_card_icon_empty)
                .isNextEnabled(false)
                .showLoadingIndicator(false)
                .shouldShowSeamlessPay(seamlessPayManager.getEnabledInCommunity())
                .isSeamlessPayIsOn(isSeamlessPayOn())
                .build());
        // The identity route is only queued here, and displayPinCodeScreen checks the same
        // condition, so the PIN prompt stays hidden while identity verification is still required.
        if (kycUserDetailsValidator.showKYCZeroBeforeAddCreditCard()){
            setPendingRoute(new Route.KYCVerifyIdentityRoute(Route.Type.KYC_VERIFY_IDENTITY, IntendedAction.AddCreditCard, KycFlowType.Basic));
        }
    }

    /**
     * Shows the add-PIN prompt only when the remote flag is on, the user is marked for the prompt,
     * no PIN is stored and no identity check is pending.
     */
    private void displayPinCodeScreen(){
        boolean shouldVerifyIdentity = kycUserDetailsValidator.showKYCZeroBeforeAddCreditCard();
        boolean shouldAddPinCode = mCurrentUserState.shouldShowAddPINCodePopup() &&
                !mSecurityStorage.isPinCodeSet();
        if (mRemoteConfigProvider.bool(RemoteConfigParameterKey.SECURITY_PIN_CODE) && shouldAddPinCode &&
                !shouldVerifyIdentity){
            EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.POPUP,
                    AnalyticsEventItemName.ADD_SECURITY_POPUP, AnalyticsEventItemType.SCREEN,
                    AnalyticsEventItemName.ADD_CREDIT_CARD));
            setPendingDialogRoute(new DialogRoute.TypedDialogRoute(
                    DialogRoute.Type.ADD_PIN_CODE_PROMPT));
            // Clearing the flag means later resumes skip the prompt until something else sets the
            // flag again.
            mCurrentUserState.setShouldShowAddPINCodePopup(false);
        }
    }

    @Override
    public void processAction(AddCreditCardAction action) {
        super.processAction(action);
        // A snapshot taken before the switch, and each branch builds its new state from it.
        ImmutableAddCreditCardUiState.Builder uiStateBuilder =  ImmutableAddCreditCardUiState.builder()
                .from(getUiState());

        switch (action.getType()) {
            case SCREEN_RESUME:
                displayPinCodeScreen();
                break;
            case ACTION_FIELD_CHANGED:
                // Field changes arrive as the same action class as a submit, so they carry the
                // full map of all five fields.
                AddCreditCardAction.SubmitCardAction updateCCFiledsTask = (AddCreditCardAction.SubmitCardAction)action;
                boolean enable = validateFields(updateCCFiledsTask.getFieldValues());
                String ccNumber = updateCCFiledsTask.getFieldValues().get(CCFiledTag.NUMBER);
                // The card icon follows the vendor detected from the number typed so far, with the
                // false argument passed through to getCardImage.
                CreditCardValidator.CardType type = CreditCardValidator.getCardType(ccNumber);
                int cardImage = CreditCard.getCardImage(type.getVendor(), false );
                ImmutableAddCreditCardUiState state = uiStateBuilder.isNextEnabled(enable).ccImage(cardImage).build();
                // Updating the idempotencyId on every adding new value to CC field
                mAddCreditCardActionIdempotencyId = UUID.randomUUID().toString();
                setUIState(state);
                break;
            case ACTION_SUBMIT_CARD:
                AddCreditCardAction.SubmitCardAction action2 = (AddCreditCardAction.SubmitCardAction)action;
                // An invalid submit does nothing, so no call is made and the loading indicator
                // stays hidden.
                boolean valid = validateFields(action2.getFieldValues());
                if (valid) {
                    createPaymentMethod(action2.getFieldValues());
                    // The loading state is set after the call starts. Because results are observed
                    // on the main thread, a handler running on that thread only reaches the
                    // success or failure branch after this line, which then clears the flag.
                    setUIState(uiStateBuilder.showLoadingIndicator(true).build());
                }
                break;
            case ACTION_ADD_CARD_FAILURE:{
                EventTracker.track(AnalyticsEventFactory.newViewEvent(AnalyticsEventItemType.POPUP,
                        AnalyticsEventItemName.CC_ERROR, AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.ADD_CREDIT_CARD));
                // The error message is the localized message of the throwable from
                // createPaymentMethod, and it is shown in the error dialog.
                AddCreditCardAction.AddCardFailureAction failureAction =  (AddCreditCardAction.AddCardFailureAction)action;
                setUIState(uiStateBuilder.showLoadingIndicator(false).build());
                setPendingDialogRoute(new DialogRoute.AddCreditCardErrorDialogRoute(DialogRoute.Type.ADD_CREDIT_CARD_ERROR, failureAction.getError()));
            }break;
            case ACTION_ADD_CARD_SUCCESS:
                EventTracker.track(BusinessEventFactory.addCreditCardEvent());
                setUIState(uiStateBuilder.showLoadingIndicator(false).build());
                // On success the screen is closed through a back route.
                setPendingRoute(new Route.BackRoute());
            break;
            case ACTION_SEAMLESS_VALUE_CHANGED:
                AddCreditCardAction.SeamlessValueChanged seamlessAction = (AddCreditCardAction.SeamlessValueChanged) action;
                // The comparison inside runs against the stored account value, not the UI state,
                // and the switch state is updated at once, then reverted if the server call fails.
                onSwitchClicked(seamlessAction.getIsOn());
                setUIState(uiStateBuilder.isSeamlessPayIsOn(seamlessAction.getIsOn()).build());
                break;
        }
    }

    /**
     * Checks lengths only, not content. For example, number "4111", name "Al", month "07", year
     * "28" and cvv "123" pass, while month "7" fails because the month and year must be exactly
     * two characters.
     */
    private boolean validateFields(Map<CCFiledTag, String> fields){
        String number = fields.get(CCFiledTag.NUMBER);
        String name = fields.get(CCFiledTag.NAME);
        String month = fields.get(CCFiledTag.MONTH);
        String year = fields.get(CCFiledTag.YEAR);
        String cvv = fields.get(CCFiledTag.CVV);

        return number.length() >= 4 &&
                name.length() >= 2 &&
                month.length() == 2 &&
                year.length() == 2 &&
                cvv.length() >= 3;

    }

    /**
     * True only when the selected community has the seamless-pay feature and the current user has
     * it enabled, so it reflects stored state rather than the switch.
     */
    private boolean isSeamlessPayOn() {
        return mCurrentUserState.getSelectedCommunity().getFeatures().getSeamlessPay()
                && mCurrentUserState.isSeamlessPayEnabled();
    }

    /**
     * Compares against the stored value, so tapping back to the stored state sends no request.
     */
    private void onSwitchClicked(boolean isSeamlessPayToggleOn) {
        // If switch is in state that equals it's old one, do nothing
        if (isSeamlessPayOn() == isSeamlessPayToggleOn) return;

        AccountUpdateData body = AccountUpdateData.builder().seamlessPay(isSeamlessPayToggleOn).build();

        mAccountsRxService.updateAccountDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    addToDisposeBag(disposable);
                    trackSeamlessStateChange(isSeamlessPayToggleOn);
                })
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        onUserDetailsUpdateError(throwable);
                    } else {
                        onUserDetailsUpdated(response);
                    }
                });
    }

    private void trackSeamlessStateChange(boolean isSeamlessPayToggleOn) {
        AnalyticsEventItemName itemName = isSeamlessPayToggleOn ?
                AnalyticsEventItemName.SEAMLESS_ON : AnalyticsEventItemName.SEAMLESS_OFF;
                EventTracker.track(AnalyticsEventFactory.newClickEvent(AnalyticsEventItemType.BUTTON,
                    itemName, AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.ADD_CREDIT_CARD));
    }

    private void onUserDetailsUpdated(ServerAccountModel accountServerModel) {
        Account account = AccountServerModelMapper.accountFromAccountServerModel(accountServerModel);
        mCurrentUserState.setCurrentAccount(account);
    }

    private void onUserDetailsUpdateError(Throwable error) {
        // The switch goes back to the value the account still holds.
        setUIState(ImmutableAddCreditCardUiState.builder().from(getUiState())
                .isSeamlessPayIsOn(isSeamlessPayOn()).build());
    }

    /**
     * The second card-details argument is null and the token type is credit card. The other values
     * come straight from the field map.
     */
    private void createPaymentMethod(Map<CCFiledTag, String> fields){
        String number = fields.get(CCFiledTag.NUMBER);
        String month = fields.get(CCFiledTag.MONTH);
        String year = fields.get(CCFiledTag.YEAR);
        String cvv = fields.get(CCFiledTag.CVV);
        String name = fields.get(CCFiledTag.NAME);
        // For example, month "07" and year "28" give "07/28".
        String expiry = month + "/" + year;
        CreditCardDetails details = new CreditCardDetails(number, null, TokenType.CREDIT_CARD, expiry, cvv, name);
        Community community = mCurrentUserState.getSelectedCommunity();

        //Fiat currency decided according to community of the current user
        String fiatCurrencyId = community != null ? community.getDefaultFiatCurrencyId() : "";

        mBillingManager.addCreditCard(details, mAddCreditCardActionIdempotencyId, fiatCurrencyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addToDisposeBag)
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        // Results come back through processAction rather than setting state here,
                        // so the failure and success branches handle tracking, loading and
                        // routing.
                        processAction(new AddCreditCardAction.AddCardFailureAction(AddCreditCardAction.Type.ACTION_ADD_CARD_FAILURE, throwable.getLocalizedMessage()));
                    } else {
                        processAction(new AddCreditCardAction.AddCardSuccessAction(AddCreditCardAction.Type.ACTION_ADD_CARD_SUCCESS));
                    }
                });
    }
}
