/*
 * Hosts the wallet account screen, where a ViewFlipper switches between a single fiat page and a
 * tabbed crypto and fiat pager. onCreateView inflates the layout and finds the views before any
 * state arrives. The presenter then pushes AccountUiState, and SHOW_CRYPTO_SCREEN flips to the
 * tabs, labels them and binds the pager. Navigating with an AccountRoute flips to the single page
 * instead and puts a fresh AccountFiatFragment in the container. The tab listener is removed in
 * onDestroyView.
 */
package com.melvevio.localeconomies.app.main.wallet.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.v4.MvpKeyboardLessFragment
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.common.views.viewgroup.LockableViewPager
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class AccountFragment :
    MvpKeyboardLessFragment<AccountAction, AccountUiState>(),
    TabLayout.OnTabSelectedListener {

    private lateinit var rootView: View
    private lateinit var fragmentContainer: ViewGroup
    private lateinit var viewPager: LockableViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var mainViewFlipper: ViewFlipper

    @Inject
    lateinit var mPresenter: BasePresenter<AccountAction, AccountUiState>

    @Inject
    lateinit var accountPagerAdapter: dagger.Lazy<AccountPagerAdapter>

    companion object {
        // These are child indexes of the ViewFlipper, so they must follow the order of its
        // children in the layout.
        const val SINGLE_FIAT_SCREEN = 0
        const val TABS_CRYPTO_SCREEN = 1

        // Tab positions match the page order in AccountPagerAdapter, where crypto is 0 and fiat is
        // 1, so a tab's position can be used directly as a page index.
        const val CRYPTO_TAB_POSITION = 0
        const val FIAT_TAB_POSITION = 1

        fun generateBundle(): Bundle {
            return Bundle()
        }

        fun newInstance(args: Bundle): AccountFragment {
            return AccountFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_account, container, false)
        initView()

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The TabLayout keeps a reference to this fragment as its listener; clearing it stops tab
        // callbacks from reaching a fragment whose view is gone.
        tabLayout.clearOnTabSelectedListeners()
    }

    override fun onResume() {
        super.onResume()

        setToolbarState(ToolbarState.COLU_WITH_TITLE_LIGHT)
        setTitle(getString(R.string.wallet_screen_title))
    }

    override fun createNewPresenter(): BasePresenter<AccountAction, AccountUiState> = mPresenter

    override fun navigate(route: Route) {
        if (route is Route.AccountRoute) {
            showFiatInfoSingleScreen()
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute) {

    }

    override fun displayState(state: AccountUiState) {
        super.displayState(state)

        when (state.state) {
            // Names are required in this state, and the non-null assertion throws if the presenter
            // sends SHOW_CRYPTO_SCREEN without currencyNames.
            State.SHOW_CRYPTO_SCREEN -> showTabsCryptoScreen(state.currencyNames!!)
            else -> Unit
        }
    }

    private fun showTabsCryptoScreen(currencyNames: TabsNames) {
        mainViewFlipper.displayedChild = TABS_CRYPTO_SCREEN
        initTabViews(currencyNames)
    }

    private fun showFiatInfoSingleScreen() {
        mainViewFlipper.displayedChild = SINGLE_FIAT_SCREEN

        // replace drops whatever the container held, so repeated AccountRoute navigation keeps a
        // single fiat fragment, tagged by its class name.
        AccountFiatFragment.newInstance(AccountFiatFragment.generateBundle()).also {
            childFragmentManager.beginTransaction()
                    .replace(R.id.container, it, AccountFiatFragment::class.java.simpleName)
                    .commit()
        }
    }

    private fun initTabViews(currencyNames: TabsNames) {
        // Each tab must already have a custom view containing titleText; otherwise the cast of
        // null to TextView throws.
        val charFragmentName = tabLayout.getTabAt(CRYPTO_TAB_POSITION)?.customView?.findViewById<View>(R.id.titleText)
                as TextView
        charFragmentName.text =  currencyNames.cryptoTabName

        val accountInfoFragmentName = tabLayout.getTabAt(FIAT_TAB_POSITION)?.customView?.findViewById<View>(R.id.titleText)
                as TextView
        accountInfoFragmentName.text =  currencyNames.fiatTabName

        // Tab clicks move the pager through onTabSelected, and the page-change listener below
        // moves the tabs on swipes, keeping both in step.
        tabLayout.addOnTabSelectedListener(this)
        viewPager = rootView.findViewById(R.id.viewPager)
        // Old page listeners are cleared first so that showing the tabs again does not stack
        // several sync listeners on the pager.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        viewPager.adapter = accountPagerAdapter.get()
    }

    private fun initView() {
        tabLayout = rootView.findViewById(R.id.tabLayout)
        fragmentContainer = rootView.findViewById(R.id.container)
        viewPager = rootView.findViewById(R.id.viewPager)
        mainViewFlipper = rootView.findViewById(R.id.mainViewFlipper)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab's position is used directly as the page index, for example tab 1 opens the fiat
        // page.
        viewPager.currentItem = tab!!.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
