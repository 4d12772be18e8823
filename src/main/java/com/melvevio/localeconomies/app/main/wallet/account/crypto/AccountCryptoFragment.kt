/*
 * Hosts the crypto account screen and turns user and system events into actions for the injected
 * presenter, then renders the state it gets back. Resume, swipe, retry and NEW_TRANSACTION pushes
 * all become FetchAllData, and the learn-more tap becomes LearnMoreClicked, each passed to
 * processAction. State arrives in displayState, which switches the ViewFlipper and hands data to
 * the Epoxy controller only for Content. initView must run inside onCreateView before any state is
 * shown, since the views it sets are lateinit. Routes of type URL open through ACTION_VIEW, and a
 * fetch-error route shows a two-button dialog.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ViewFlipper

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialogContent
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent.EventType
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.views.viewgroup.ClearableEpoxyRecyclerView
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoAction.FetchAllData
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoAction.LearnMoreClicked
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.AccountCryptoAdapterController
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel.CryptoBalanceViewModelInteractionInterface

import java.io.Serializable

import javax.inject.Inject

class AccountCryptoFragment : MvpFragment<AccountCryptoAction, AccountCryptoUiState>(),
    AlertDialogFragmentCallbacks,
    SwipeRefreshLayout.OnRefreshListener,
    CryptoBalanceViewModelInteractionInterface,
    View.OnClickListener {

    @Inject
    lateinit var presenterAccount: AccountCryptoPresenter

    @Inject
    lateinit var epoxyAdapterController: AccountCryptoAdapterController

    private lateinit var mainViewFlipper: ViewFlipper
    private lateinit var mainSwipeRefresh: SwipeRefreshLayout


    companion object {
        /**
         * Indices for mainViewFlipper.displayedChild, so they must match the order of the
         * flipper's children in fragment_account_crypto.
         */
        const val MAIN_VIEW_LOADING = 0
        const val MAIN_VIEW_CONTENT = 1
        const val MAIN_VIEW_ERROR = 2

        /**
         * The screen takes no arguments, so the bundle is empty.
         */
        fun generateBundle(): Bundle {
            return Bundle()
        }

        fun newInstance(args: Bundle): AccountCryptoFragment {
            val frag = AccountCryptoFragment()
            frag.arguments = args
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_account_crypto, container, false).also {
            initView(it)
        }

    override fun onResume() {
        super.onResume()
        // Each resume reloads quietly and leaves forceRefresh false.
        processAction(FetchAllData(silently = true))
    }

    override fun onRefresh() {
        // The positional true is silently; a swipe also forces a refresh.
        processAction(FetchAllData(true, forceRefresh = true))
    }

    private fun initView(rootView: View) {
        mainViewFlipper = rootView.findViewById(R.id.mainViewFlipper)

        val retryBtn = rootView.findViewById<Button>(R.id.btnRetry)
        retryBtn.setOnClickListener(this)

        // swipe refresh layout init
        mainSwipeRefresh = rootView.findViewById(R.id.mainSwipeRefresh)
        // The spinner is cleared in setMainView once a state other than Loading arrives.
        mainSwipeRefresh.setOnRefreshListener(this)

        //set recycler view
        val epoxyRecyclerView = rootView.findViewById<ClearableEpoxyRecyclerView>(R.id.mainList)
        epoxyRecyclerView.setController(epoxyAdapterController)
    }

    override fun displayState(uiState: AccountCryptoUiState) {
        super.displayState(uiState)
        setMainView(uiState)
        updateViewsData(uiState)
    }

    private fun updateViewsData(uiState: AccountCryptoUiState) {
        // Only Content pushes data to the controller; Loading and Error leave the list as it was.
        if (uiState.rootScreenState == RootScreenState.Content) {

            // set views data
            epoxyAdapterController.setData(
                uiState.balanceViewData,
                uiState.exchangeRateViewState,
                uiState.transactionsByDate,
                uiState.actionButtonType
            )
        }
    }

    private fun setMainView(uiState: AccountCryptoUiState) {
        // Loading leaves isRefreshing unchanged, so a swipe spinner keeps turning until an Error
        // or another state stops it.
        when (uiState.rootScreenState) {
            is RootScreenState.Loading -> mainViewFlipper.displayedChild = MAIN_VIEW_LOADING
            is RootScreenState.Error -> {
                mainViewFlipper.displayedChild = MAIN_VIEW_ERROR
                mainSwipeRefresh.isRefreshing = false
            }
            else -> {
                mainViewFlipper.displayedChild = MAIN_VIEW_CONTENT
                mainSwipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Returns the injected instance, so injection must finish before the base class calls this.
     */
    override fun createNewPresenter(): BasePresenter<AccountCryptoAction, AccountCryptoUiState> = presenterAccount

    override fun navigate(route: Route) = when (route.type) {
        // A route of type URL is cast to UrlRoute, and its url opens through ACTION_VIEW; other
        // route types do nothing.
        Route.Type.URL -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((route as Route.UrlRoute).url)))
        else -> Unit
    }

    override fun displayDialog(dialogRoute: DialogRoute) {
        when (dialogRoute.type) {
            DialogRoute.Type.ACCOUNT_INFO_FETCH_ERROR_DIALOG -> {
                val alertDialogContent = DoubleButtonDialogContent().apply {
                    setTitleText(getString(R.string.account_info_error_title))
                    setMessageText(getString(R.string.account_info_error_message))
                    setPositiveBtnText(getString(R.string.account_info_error_positive))
                    setNegativeBtnText(getString(R.string.account_info_error_negative))
                }
                // Passes "error" and this fragment's tag; both button callbacks here do nothing.
                DoubleButtonDialog.showAlertDialog(
                    fragmentManager,
                    AlertDialogType.FETCH_ACCOUNT_DETAILS,
                    "error",
                    tag,
                    alertDialogContent,
                )
            }
            else -> Unit // Nothing to do
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btnRetry) {
            // A retry is not silent, and forceRefresh keeps its default of false.
            processAction(FetchAllData(false))
        }
    }

    /**
     * Neither dialog button triggers further work in this fragment.
     */
    override fun onAlertDialogNegativeClick(alertDialogType: AlertDialogType, extra: Serializable?) = Unit

    override fun onAlertDialogPositiveClick(alertDialogType: AlertDialogType, extra: Serializable?) = Unit

    override fun onLearnMoreClick() {
        processAction(LearnMoreClicked)
    }

    override fun onPushEventUiThread(eventType: EventType?, eventContent: Any?) {
        super.onPushEventUiThread(eventType, eventContent)
        when (eventType) {
            EventType.NEW_TRANSACTION -> {
                // A new transaction reloads quietly without forcing a refresh.
                processAction(FetchAllData(silently = true, forceRefresh = false))
            }
            else -> Unit
        }
    }

    /**
     * Only NEW_TRANSACTION is listed here, so other event types fall to the else branch in
     * onPushEventUiThread.
     */
    override fun createObservedSocketEventsList(): Array<EventType> {
        return arrayOf(EventType.NEW_TRANSACTION)
    }
}
