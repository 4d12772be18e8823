/*
 * Hosts the KYC flow: on creation it asks KYCFlowPresenter to load KYC information, then shows a
 * loading view, an error view with a try-again button, or one of two container screens, depending
 * on the state it receives. States arrive in displayState, which either toggles the two overlay
 * views or calls startVerifyIdentity or showStatus. Those methods pass a ContainerFragmentType and
 * a bundle to navigateTo, and createFragment maps each type to a ColuContainerFragment. The
 * try-again button sends the request again, so the loading cycle can repeat.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.activity.mvp.v4.MvpActivity
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.exception.UndefinedCaseException
import com.melvevio.localeconomies.app.common.fragment.ContainerFragment
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.MainColuToolbar
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KycFlowType

import javax.inject.Inject

/**
 * I am a wrapper around the KYC Flow screens.
 */
class KYCFlowActivity :
    MvpActivity<KYCFlowAction, KYCFlowUiState>(),
    View.OnClickListener,
    MainColuToolbar.ToolbarListener {
    /**
     * Returns the injected field, so injection must have happened before the base class asks for
     * the presenter; otherwise reading the lateinit field throws.
     */
    override fun createNewPresenter(): BasePresenter<KYCFlowAction, KYCFlowUiState> = presenter

    @Inject
    lateinit var presenter: KYCFlowPresenter
    private lateinit var tryAgainButton: Button
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var progressBarView: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs first so that the lateinit views exist before any state produced by the
        // Initialize action reaches displayState.
        initView()

        processAction(KYCFlowAction.Initialize)
    }

    private fun initView() {
        setContentView(R.layout.activity_kyc_flow_navigation)

        progressBarView = findViewById(R.id.kycFlowNavigationProgressBar)
        tryAgainButton = findViewById(R.id.kycFlowNavigationTryAgain)
        loadingView = findViewById<ConstraintLayout>(R.id.kycFlowNavigationLoadingView)
        errorView = findViewById<LinearLayout>(R.id.kycFlowNavigationErrorView)

        tryAgainButton.setOnClickListener(this)
        // The toolbar is bound to the base class and also given this activity as its listener, so
        // its back button ends up in onBackPressed.
        bindToolbar(findViewById<View>(R.id.toolbar) as MainColuToolbar)
        (findViewById<View>(R.id.toolbar) as MainColuToolbar).setToolbarListener(this)
    }

    override fun onToolbarBackPressed() {
        onBackPressed()
    }

    override fun getContainerId(): Int {
        return R.id.kyc_flow_navigation_activity_frame_layout
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.kycFlowNavigationTryAgain -> processAction(KYCFlowAction.TryAgain)
        }
    }

    override fun navigate(route: Route) {
    }

    override fun displayState(uiState: KYCFlowUiState?) {
        super.displayState(uiState)
        // A null state or Initialize falls to else and leaves the views as they are;
        // ShowUserDetails and ShowKYCStatus navigate every time they are displayed and do not
        // change the loading or error views here.
        when (uiState?.state) {
            is KYCFlowUiState.State.Loading -> {
                loadingView.visibility = View.VISIBLE
                errorView.visibility = View.INVISIBLE
            }
            is KYCFlowUiState.State.Error -> {
                loadingView.visibility = View.INVISIBLE
                errorView.visibility = View.VISIBLE
            }
            is KYCFlowUiState.State.ShowUserDetails -> {
                startVerifyIdentity()
            }
            is KYCFlowUiState.State.ShowKYCStatus -> {
                showStatus()
            }
            else -> Unit
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute) {
    }

    override fun createFragment(pendingContainerFragmentEntry: PendingFragmentEntry<out Enum<*>>?): ContainerFragment<out Enum<*>> {
        // USER_DETAILS maps to KYC_USER_DETAILS and STATUS to KYC_STATUS, with the entry's bundle
        // passed through. The !! cannot fail: a null entry has a null fragmentType and lands in
        // else, which throws, as does any other type.
        when (pendingContainerFragmentEntry?.fragmentType) {
            ContainerFragmentType.USER_DETAILS -> {
                return ColuContainerFragment.newInstance(
                    PendingFragmentEntry(
                        ColuContainerFragment.FragmentType.KYC_USER_DETAILS,
                        pendingContainerFragmentEntry!!.bundle
                    )
                )
            }
            ContainerFragmentType.STATUS -> {
                return ColuContainerFragment.newInstance(
                    PendingFragmentEntry(
                        ColuContainerFragment.FragmentType.KYC_STATUS,
                        pendingContainerFragmentEntry!!.bundle
                    )
                )
            }
            else -> {
                throw UndefinedCaseException("No Fragment Available")
            }
        }
    }

    fun startVerifyIdentity() {
        // Takes the flow type from the launching intent under flowTypeKey, or KycFlowType.Full if
        // it is absent, and forwards it under the same key so the user details screen receives it.
        val flowType = intent.getSerializableExtra("flowTypeKey") ?: KycFlowType.Full
        val bundle = Bundle().apply {
            putSerializable("flowTypeKey", flowType)
        }
        navigateTo(ContainerFragmentType.USER_DETAILS, bundle)
    }

    fun showStatus() {
        // The status screen gets no arguments, only an empty bundle.
        navigateTo(ContainerFragmentType.STATUS, Bundle())
    }
}
