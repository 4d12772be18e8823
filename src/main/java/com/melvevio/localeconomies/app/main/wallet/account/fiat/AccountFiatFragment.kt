/*
 * Fragment that shows a fiat account's details in an Epoxy list with pull-to-refresh. Each trigger
 * becomes an AccountFiatAction handed to processAction: resume, swipe, a NEW_TRANSACTION push, a
 * dialog retry, a top-up tap or a returned identity check. States arriving in displayState toggle
 * the spinner, feed the list controller or open an error dialog. Routes arriving in navigate start
 * the top-up screen or the identity activity. The identity activity uses request code 1004, and
 * its OK result comes back in onActivityResult as UserDetailsCompleted.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialogContent
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogFragmentCallbacks
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.AccountFiatAdapterController
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity
import java.io.Serializable
import javax.inject.Inject

class AccountFiatFragment :
    MvpFragment<AccountFiatAction, AccountFiatUiState>(),
    SwipeRefreshLayout.OnRefreshListener,
    AccountFiatAdapterController.InteractionInterface,
    AlertDialogFragmentCallbacks {

    /**
     * initView binds this controller to the recycler, so it must be injected before onCreateView
     * runs.
     */
    @Inject
    lateinit var mAccountFiatAdapterController: AccountFiatAdapterController

    /**
     * createNewPresenter hands back this injected instance rather than building a new presenter.
     */
    @Inject
    lateinit var mPresenter: AccountFiatPresenter

    @Inject
    lateinit var kycUserDetailsValidator: KYCUserDetailsValidator

    /**
     * Assigned in initView. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    private lateinit var mAccountInfoRecyclerView: EpoxyRecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_account_info, container, false)
        initView(rootView)
        return rootView
    }

    private fun initView(rootView: View) {
        mAccountInfoRecyclerView = rootView.findViewById(R.id.account_info_recycler_view)
        mAccountInfoRecyclerView.setController(mAccountFiatAdapterController)
        mSwipeRefreshLayout = rootView.findViewById(R.id.transactions_swipe_refresh)
        mSwipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * A null state throws here because of the !!. LOADING only shows the spinner, so the list
     * keeps its previous data. ERROR passes uiState.errorMessage into the route, but displayDialog
     * fills the dialog from fixed string resources.
     */
    override fun displayState(uiState: AccountFiatUiState) {
        super.displayState(uiState)
        when (uiState.state!!) {
            AccountFiatUiState.State.LOADING -> mSwipeRefreshLayout.setRefreshing(true)
            AccountFiatUiState.State.CONTENT -> {
                mSwipeRefreshLayout.setRefreshing(false)
                mAccountFiatAdapterController.setData(uiState.viewsData)
            }
            AccountFiatUiState.State.ERROR -> {
                mSwipeRefreshLayout.isRefreshing = false
                displayDialog(DialogRoute.AccountInfoFetchErrorDialog(DialogRoute.Type.ACCOUNT_INFO_FETCH_ERROR_DIALOG, uiState.errorMessage))
            }
            AccountFiatUiState.State.INIT -> Unit
        }
    }

    /**
     * Runs on every resume, including return from the top-up or identity screens, without forcing
     * a refresh.
     */
    override fun onResume() {
        super.onResume()
        processAction(AccountFiatAction.FetchAccountDetails(false))
    }

    /**
     * A swipe always forces a refresh, unlike the resume fetch.
     */
    override fun onRefresh() {
        processAction(AccountFiatAction.FetchAccountDetails(true))
    }

    override fun createNewPresenter(): BasePresenter<AccountFiatAction, AccountFiatUiState> {
        return mPresenter
    }

    /**
     * Route types other than these two are ignored. A KYC_VERIFY_IDENTITY route is acted on only
     * if it is a KYCVerifyIdentityRoute, since that subclass carries intendedAction and flowType.
     */
    override fun navigate(route: Route) {
        when (route.type) {
            Route.Type.TOP_UP_SCREEN -> {
                startActivity(Intent(activity, MoneyInAmountActivity::class.java))
            }
            Route.Type.KYC_VERIFY_IDENTITY -> {
                if (route is Route.KYCVerifyIdentityRoute) {
                    val kycVerifyIdentityBundle = KYCVerifyIdentityActivity
                        .createIntent(route.intendedAction, route.flowType)
                    val intent = Intent(activity, KYCVerifyIdentityActivity::class.java)
                    intent.putExtras(kycVerifyIdentityBundle)
                    // Request code 1004 must match the check in onActivityResult, or the result is
                    // dropped.
                    startActivityForResult(intent, 1004)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only an OK result for request 1004 is handled. The returned Intent must carry an
     * IntendedAction under "intendedActionKey": if data is null or the extra is missing, the cast
     * to the non-null type throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            processAction(AccountFiatAction.UserDetailsCompleted(data?.getSerializableExtra("intendedActionKey") as IntendedAction))
        }
    }

    /**
     * Only the fetch-error route shows a dialog. Its type, FETCH_ACCOUNT_DETAILS, is the value the
     * two click callbacks below switch on.
     */
    override fun displayDialog(dialogRoute: DialogRoute) {
        when (dialogRoute.type) {
            DialogRoute.Type.ACCOUNT_INFO_FETCH_ERROR_DIALOG -> {
                val content = DoubleButtonDialogContent()
                content.titleText = getString(R.string.account_info_error_title)
                content.messageText = getString(R.string.account_info_error_message)
                content.positiveBtnText = getString(R.string.account_info_error_positive)
                content.negativeBtnText = getString(R.string.account_info_error_negative)
                DoubleButtonDialog.showAlertDialog(fragmentManager, AlertDialogType.FETCH_ACCOUNT_DETAILS, "error", tag, content)
            }
            else -> Unit
        }
    }

    /**
     * Retry forces a fresh fetch. A repeated failure reaches displayState as ERROR and opens the
     * dialog again.
     */
    override fun onAlertDialogPositiveClick(alertDialogType: AlertDialogType, extra: Serializable?) {
        when (alertDialogType) {
            AlertDialogType.FETCH_ACCOUNT_DETAILS -> processAction(AccountFiatAction.FetchAccountDetails(
                true))
            else -> Unit
        }
    }

    /**
     * Declining leaves the screen through the host activity's back press. Nothing happens if the
     * fragment is detached and activity is null.
     */
    override fun onAlertDialogNegativeClick(alertDialogType: AlertDialogType, extra: Serializable?) {
        when (alertDialogType) {
            AlertDialogType.FETCH_ACCOUNT_DETAILS -> activity?.onBackPressed()
            else -> Unit
        }
    }

    /**
     * The list's top-up tap only emits an action. The screen opens only when a TOP_UP_SCREEN route
     * reaches navigate.
     */
    override fun onTopUpClicked() {
        processAction(AccountFiatAction.TopUp)
    }

    /**
     * A new transaction forces a refetch so the shown balance and list follow it.
     */
    override fun onPushEventUiThread(eventType: PushEvent.EventType?, eventContent: Any?) {
        super.onPushEventUiThread(eventType, eventContent)
        when (eventType) {
            PushEvent.EventType.NEW_TRANSACTION -> {
                processAction(AccountFiatAction.FetchAccountDetails(true))
            }
            else -> Unit
        }
    }

    /**
     * This is the only subscribed event, matching the single case handled in onPushEventUiThread.
     */
    override fun createObservedSocketEventsList(): Array<PushEvent.EventType> {
        return arrayOf(PushEvent.EventType.NEW_TRANSACTION)
    }

    companion object {
        fun newInstance(args: Bundle): AccountFiatFragment {
            val fragment = AccountFiatFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns an empty Bundle. The fragment reads no arguments anywhere in its code.
         */
        fun generateBundle(): Bundle {
            return Bundle()
        }
    }
}
