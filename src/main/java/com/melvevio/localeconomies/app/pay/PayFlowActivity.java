/*
 * Hosts the payment flow in a single container fragment. From the intent's MoneyTransferData it
 * chooses destination search or, when a valid receiver is already known, the amount screen.
 * onCreate binds the PayFlowToolbar and reads the for-result flag, then initFragment queues a
 * PendingFragmentEntry. createFragment maps a queued entry to a ColuContainerFragment screen type,
 * using the flow version from the injected PaymentFlowChooser. A back press first clears toolbar
 * search focus, then goes to the container fragment, and only then reaches the default handling;
 * finishedPayFlowSuccessfully sets RESULT_OK before finishing.
 */
package com.melvevio.localeconomies.app.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity;
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.exception.UndefinedCaseException;
import com.melvevio.localeconomies.app.common.fragment.ContainerFragment;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.common.toolbar.BaseColuToolbar;
import com.melvevio.localeconomies.app.common.toolbar.PayFlowToolbar;
import com.melvevio.localeconomies.app.common.utils.KeyboardVisibilityEventWrapper;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentFlowChooser;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class PayFlowActivity extends BaseLoggedInActivity<PayFlowActivity.ContainerFragmentType> implements KeyboardVisibilityEventListener, PayFlowToolbar.BackNavigationListener, PayFlowSearchEnabledListener {

    /**
     * Top-level screens the activity can show; createFragment turns each one into a
     * ColuContainerFragment type.
     */
    public enum ContainerFragmentType {
        SEARCH_DESTINATION,
        PAY
    }

    /**
     * Intent extra keys. newIntent writes them and onCreate and initFragment read them, so both
     * sides must use these constants.
     */
    private static final String EXTRA_MONEY_TRANSFER_DATA = "extra:money_transfer";
    private static final String SHOULD_INITIATE_ACTIVITIES_WITH_RESULT = "extra: initiate_activities_for_result_flag";

    /**
     * Leaves out the for-result flag, so isShouldInitiateActivitiesWithResult() reports false for
     * intents built here.
     */
    public static Intent newIntent(final Context context, final MoneyTransferData moneyTransferData) {
        Intent intent = new Intent(context, PayFlowActivity.class);
        intent.putExtra(EXTRA_MONEY_TRANSFER_DATA, moneyTransferData);

        return intent;
    }

    public static Intent newIntent(final Context context, final MoneyTransferData moneyTransferData, boolean initiateActivitiesForResult ) {
        Intent intent = new Intent(context, PayFlowActivity.class);
        intent.putExtra(EXTRA_MONEY_TRANSFER_DATA, moneyTransferData);
        intent.putExtra(SHOULD_INITIATE_ACTIVITIES_WITH_RESULT, initiateActivitiesForResult);

        return intent;
    }

    @Inject PaymentFlowChooser paymentFlowChooser;

    /**
     * Defaults to false and is set once in onCreate from the intent extra; other code reads it
     * through the getter below.
     */
    private boolean shouldInitiateActivitiesWithResult = false;

    public boolean isShouldInitiateActivitiesWithResult() {
        return shouldInitiateActivitiesWithResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slide-up entry animation runs only below API 28; finish() applies the matching
        // slide-down exit under the same condition.
        if (Build.VERSION.SDK_INT < 28) {
            overridePendingTransition(R.anim.slide_up, R.anim.anim_hold);
        }
        setContentView(R.layout.activity_pay);
        bindToolbar((BaseColuToolbar) findViewById(R.id.activity_pay_toolbar));
        // Registers this activity so that toolbar back taps reach onToolbarBackPressed.
        getPayToolbar().setBackNavigationListener(this);

        if(getIntent() != null)
            shouldInitiateActivitiesWithResult = getIntent().getBooleanExtra(SHOULD_INITIATE_ACTIVITIES_WITH_RESULT, false);

        initFragment();
    }

    private void initFragment() {
        // Reads the MoneyTransferData that newIntent stored under EXTRA_MONEY_TRANSFER_DATA.
        final MoneyTransferData moneyTransferData = getIntent().getParcelableExtra(EXTRA_MONEY_TRANSFER_DATA);
        final Bundle args;
        final ContainerFragmentType fragmentType;

        // With a known receiver the flow skips search. The amount arguments come from the
        // PayAmountFragment of the matching version: CCEnabledSelectionFlow uses the imported one,
        // OriginalSelectionFlow the v1 package and ExperimentalCCSelectionFlow the v3 package.
        if (moneyTransferData.hasValidReceiver()) {
            switch (paymentFlowChooser.getPaymentFlowVersion()) {
                case CCEnabledSelectionFlow:
                    args = PayAmountFragment.generateBundle(moneyTransferData);
                    break;
                case OriginalSelectionFlow:
                    args = com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.generateBundle(moneyTransferData);
                    break;
                case ExperimentalCCSelectionFlow:
                    args = com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment.generateBundle(moneyTransferData);
                    break;
                // Any other version leaves args null while the type is still PAY.
                default:
                    args = null;
                    break;
            }
            fragmentType = ContainerFragmentType.PAY;
        } else {
            args = PayDestinationFragment.generateBundle(moneyTransferData);
            fragmentType = ContainerFragmentType.SEARCH_DESTINATION;

            // Only the search branch listens for keyboard visibility, so that hiding the keyboard
            // clears search focus (see onVisibilityChanged).
            KeyboardVisibilityEventWrapper.setEventListener(this, this);
        }

        final PendingFragmentEntry<ContainerFragmentType> pendingFragmentEntry = new PendingFragmentEntry<>(fragmentType, args);
        pendingFragmentEntry.setRetainFragmentInstance(false);
        setPendingFragmentNavigation(pendingFragmentEntry);
    }

    @Override
    public int getContainerId() {
        return R.id.activity_pay_fragment_container;
    }

    @Override
    public ContainerFragment createFragment(final PendingFragmentEntry<ContainerFragmentType> pendingFragmentEntry) {
        switch (pendingFragmentEntry.getFragmentType()) {
            case PAY:
                final ColuContainerFragment.FragmentType payFragmentType;
                switch (paymentFlowChooser.getPaymentFlowVersion()) {
                    case CCEnabledSelectionFlow:
                        payFragmentType = ColuContainerFragment.FragmentType.PAY_AMOUNT_SCREEN_V2;
                        break;
                    case ExperimentalCCSelectionFlow:
                        payFragmentType = ColuContainerFragment.FragmentType.PAY_AMOUNT_SCREEN_V3;
                        break;
                    // default shares the OriginalSelectionFlow branch, so an unlisted version
                    // shows the V1 amount screen, whereas initFragment gives such a version null
                    // args.
                    default:
                    case OriginalSelectionFlow:
                        payFragmentType = ColuContainerFragment.FragmentType.PAY_AMOUNT_SCREEN_V1;
                        break;
                }
                return ColuContainerFragment.newInstance(new PendingFragmentEntry<>(payFragmentType, pendingFragmentEntry.getBundle()));
            case SEARCH_DESTINATION:
                return ColuContainerFragment.newInstance(new PendingFragmentEntry<>(ColuContainerFragment.FragmentType.PAY_DESTINATION_SCREEN, pendingFragmentEntry.getBundle()));
            default:
                // Cannot be reached with the two current constants; a constant added without a
                // case fails here with its tag and enum class.
                throw new UndefinedCaseException(pendingFragmentEntry.getFragmentTag(), pendingFragmentEntry.getFragmentType().getDeclaringClass());
        }
    }

    @Override
    public void onToolbarBackPressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Order matters: an active toolbar search takes the first back press, then the container
        // fragment gets a chance, and only after both does the activity handle it.
        if (getPayToolbar().isSearchInFocus()) {
            getPayToolbar().clearSearchFocus();
            return;
        }

        if (consumedByContainerFragment()) return;
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition is called right after finish() so that it replaces the exit
        // animation.
        if (Build.VERSION.SDK_INT < 28) {
            overridePendingTransition(R.anim.anim_hold, R.anim.slide_down);
        }
    }

    /**
     * Sets RESULT_OK before finish() so the caller receives a success result; no other path in
     * this class sets a result.
     */
    public void finishedPayFlowSuccessfully() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onVisibilityChanged(final boolean visible) {
        if (!visible) {
            getPayToolbar().clearSearchFocus();
        }
    }

    /**
     * Assumes the bound toolbar is a PayFlowToolbar; any other toolbar type makes this cast throw
     * ClassCastException.
     */
    public PayFlowToolbar getPayToolbar() {
        return (PayFlowToolbar) getBaseToolbar();
    }

    @Override
    public void onSearchEnabledChanged(final boolean searchEnabled) {
        getPayToolbar().enableSearchBar(searchEnabled);
    }
}
