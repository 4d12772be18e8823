/*
 * Hosts the logged-in main screen: a toolbar, a bottom navigation bar and one container area whose
 * content is swapped between four tab types. Tab changes go through the bottom bar. navigateToTab
 * and navigateToAccountCryptoScreen only change the selected item, and onNavigationItemSelected
 * then queues a PendingFragmentEntry and executes the navigation. createFragment turns each queued
 * tab entry into a ColuContainerFragment holding the matching inner screen type. The back key and
 * deep-link intents both lead to the wallet tab, which is also the entry queued at startup.
 */
package com.melvevio.localeconomies.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity;
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.exception.UndefinedCaseException;
import com.melvevio.localeconomies.app.common.finance.Currency;
import com.melvevio.localeconomies.app.common.fragment.ContainerFragment;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.common.toolbar.BaseColuToolbar;
import com.melvevio.localeconomies.app.common.toolbar.MainColuToolbar;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

public class MainActivity
        extends BaseLoggedInActivity<MainActivity.ContainerFragmentType>
        implements
            MainColuToolbar.ToolbarListener,
            MainNavigationController<MainActivity.ContainerFragmentType>,
            BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Top-level tabs; createFragment maps each value to an inner screen type and navigateToTab
     * maps it to a bottom bar item.
     */
    public enum ContainerFragmentType {
        SETTINGS_TAB,
        WALLET_TAB,
        MERCHANTS_TAB,
        ACCOUNT_TAB
    }


    /**
     * Bound in onCreate; the listener reads it to ignore taps on the current tab, and every method
     * that switches tabs also sets its selection.
     */
    private BottomNavigationView mBottomNavigationView;


    @Inject
    CommunityUtil mCommunityUtil;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // The toolbar must be bound before setToolbarListener, because getToolbar casts the bound
        // base toolbar to MainColuToolbar.
        bindToolbar((BaseColuToolbar) findViewById(R.id.activity_main_toolbar));
        setToolbarListener(this);
        mBottomNavigationView = findViewById(R.id.wallet_bottom_navigation);
        mBottomNavigationView.setVisibility(View.VISIBLE);
        // A null tint list lets the menu icons keep their own colors instead of one uniform tint.
        mBottomNavigationView.setItemIconTintList(null);
        // From here on, every selection change, including those made in code, runs
        // onNavigationItemSelected.
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Only queues the wallet entry; unlike the tab handlers, onCreate does not call
        // executeFragmentNavigation itself.
        initWalletFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new extras instead of
        // the launch intent.
        setIntent(intent);
        // Only intents flagged as deep links switch tabs; their extras go to the wallet entry, and
        // the bottom bar is then set to home to match.
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            navigateTo(ContainerFragmentType.WALLET_TAB, intent.getExtras());
            mBottomNavigationView.setSelectedItemId(R.id.action_home);
        }
    }

    /**
     * Wallet entry with an empty bundle, marked to retain its fragment instance; used at startup
     * and whenever the home item is picked.
     */
    private void initWalletFragment() {
        PendingFragmentEntry fragmentEntry =
                new PendingFragmentEntry<>(ContainerFragmentType.WALLET_TAB, new Bundle());
        fragmentEntry.setRetainFragmentInstance(true);
        setPendingFragmentNavigation(fragmentEntry);
    }


    //--------------------------
    // Handling Toolbar Events
    //--------------------------

    @Override
    public void onToolbarBackPressed() {
        // The toolbar back arrow goes through the same path as the system back key.
        onBackPressed();
    }


    //--------------------------
    // Handling System Events
    //--------------------------

    @Override
    public void onBackPressed() {
        // Inner fragments get the first chance. On the wallet tab the default back handling runs;
        // on any other tab back returns to the wallet instead of leaving the activity.
        if (consumedByContainerFragment()) {
            return;
        }

        if (mCurrentContainerFragmentEntry.getFragmentType() == ContainerFragmentType.WALLET_TAB) {
            super.onBackPressed();
        } else {
            navigateTo(ContainerFragmentType.WALLET_TAB, new Bundle());
            mBottomNavigationView.setSelectedItemId(R.id.action_home);
        }
    }


    //--------------------------------
    // Container Fragment Methods
    //--------------------------------

    @Override
    public ContainerFragment createFragment(PendingFragmentEntry<ContainerFragmentType> pendingFragmentEntry) {
        // Wraps each tab in a ColuContainerFragment whose inner screen type is chosen here,
        // passing the entry's bundle on unchanged; for example MERCHANTS_TAB becomes
        // BUSINESS_SEARCH.
        switch (pendingFragmentEntry.getFragmentType()) {
            case SETTINGS_TAB:
                //noinspection unchecked
                return ColuContainerFragment.newInstance(new PendingFragmentEntry(ColuContainerFragment.FragmentType.SETTINGS_SCREEN, pendingFragmentEntry.getBundle()));
            case WALLET_TAB:
                //noinspection unchecked
                return ColuContainerFragment.newInstance(new PendingFragmentEntry(ColuContainerFragment.FragmentType.WALLET_SCREEN, pendingFragmentEntry.getBundle()));
            case MERCHANTS_TAB:
                //noinspection unchecked
                return ColuContainerFragment.newInstance(new PendingFragmentEntry(ColuContainerFragment.FragmentType.BUSINESS_SEARCH, pendingFragmentEntry.getBundle()));
            case ACCOUNT_TAB:
                //noinspection unchecked
                return ColuContainerFragment.newInstance(new PendingFragmentEntry(ColuContainerFragment.FragmentType.ACCOUNT_SCREEN, pendingFragmentEntry.getBundle()));
            // Reached only by a tab value that has no case here; the exception carries the entry
            // tag and the enum class.
            default:
                throw new UndefinedCaseException(pendingFragmentEntry.getFragmentTag(), pendingFragmentEntry.getFragmentType().getDeclaringClass());
        }
    }


    //-------------------
    // General Settings
    //-------------------

    public void setToolbarListener(MainColuToolbar.ToolbarListener toolbarListener) {
        getToolbar().setToolbarListener(toolbarListener);
    }

    private MainColuToolbar getToolbar() {
        // Throws ClassCastException if the bound toolbar is not a MainColuToolbar.
        return (MainColuToolbar) getBaseToolbar();
    }



    @Override
    public void navigateToAccountCryptoScreen() {
        // Selecting the account item fires onNavigationItemSelected, which does the actual
        // navigation.
        mBottomNavigationView.setSelectedItemId(R.id.action_account);
    }

    @Override
    public void navigateToTab(ContainerFragmentType containerFragmentType) {

        // Only moves the bottom bar selection; the listener below performs the switch, and it
        // ignores a tab that is already selected.
        switch (containerFragmentType) {
            case SETTINGS_TAB:
                mBottomNavigationView.setSelectedItemId(R.id.action_settings);
                break;
            case WALLET_TAB:
                mBottomNavigationView.setSelectedItemId(R.id.action_home);
                break;
            case MERCHANTS_TAB:
                mBottomNavigationView.setSelectedItemId(R.id.action_explore);
                break;
            case ACCOUNT_TAB:
                mBottomNavigationView.setSelectedItemId(R.id.action_account);
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // A tap on the item that is already selected returns false and starts no navigation, so
        // the current tab is not reloaded.
        if(mBottomNavigationView.getSelectedItemId() == menuItem.getItemId()) {
            return false;
        }

        // Each tab case queues an entry with a fresh empty bundle and executes it at once;
        // explore, settings and pay log a click event first.
        switch (menuItem.getItemId()) {

            case R.id.action_home:
                // Reuses the wallet helper, so the home tab keeps its retain-instance flag.
                initWalletFragment();
                executeFragmentNavigation();
                break;
            case R.id.action_account:
                setPendingFragmentNavigation(new PendingFragmentEntry<>(
                        ContainerFragmentType.ACCOUNT_TAB, new Bundle()));
                executeFragmentNavigation();
                break;
            case R.id.action_explore:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.TAB, AnalyticsEventItemName.MERCHANTS_SEARCH,
                        AnalyticsEventItemType.SCREEN,AnalyticsEventItemName.WALLET));
                setPendingFragmentNavigation(new PendingFragmentEntry<>(
                        ContainerFragmentType.MERCHANTS_TAB, new Bundle()));
                executeFragmentNavigation();
                break;
            case R.id.action_settings:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.SETTINGS,
                        AnalyticsEventItemType.SCREEN,AnalyticsEventItemName.WALLET));
                setPendingFragmentNavigation(new PendingFragmentEntry<>(
                        ContainerFragmentType.SETTINGS_TAB, new Bundle()));
                executeFragmentNavigation();
                break;
            case R.id.action_pay:
                EventTracker.track(AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.PAY,
                        AnalyticsEventItemType.SCREEN,AnalyticsEventItemName.WALLET));
                // Builds the transfer data from the selected community's default fiat currency and
                // opens the pay flow as a separate activity.
                Currency currency = mCurrentUserState.getSelectedCommunity().defaultFiatCurrency();
                startActivity(PayFlowActivity.newIntent(this, new MoneyTransferData(currency)));
                // Pay opens a separate flow, so the selected tab stays unchanged
                return false;
        }

        // True tells the bar to show the tapped item as selected; ids that match no case also
        // reach this line.
        return true;
    }


    @Override
    public int getContainerId() {
        // View id of the area that holds the tab fragments.
        return R.id.activity_main_fragment_container;
    }




}
