/*
 * Runs the join tutorial as a horizontally snapping pager. Button clicks, snap changes, join and
 * link taps are sent to the presenter as actions. Presenter states return through displayState,
 * which fills the adapter, updates the counter and back arrow, scrolls to a page or enables the
 * join button. Routes from the presenter open a URL, finish with RESULT_OK or go back. initView
 * must run before the first state arrives, because the Data state reads the lateinit
 * displayMetrics.
 */
package com.melvevio.localeconomies.app.joinflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.activity.mvp.v4.MvpActivity
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.utils.exhaustive
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowUiState.State

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_join_flow.*

class JoinCCFlowActivity : MvpActivity<JoinCCFlowAction, JoinCCFlowUiState>(),
    View.OnClickListener, OnSnapPositionChangeListener, JoinCCFlowPageAdapterInteractionInterface {
    companion object {
        /**
         * Public so callers can use it as a request code; nothing in this class reads it.
         */
        const val JOIN_CC_REWARDS_ACTIVITY_CODE = 1005

        /**
         * Subtracted from every progress value computed in onScrollPercentageChanged.
         */
        private const val PROGRESS_ADJUSTMENT_FACTOR = .04f

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, JoinCCFlowActivity::class.java)
    }

    @Inject
    lateinit var presenter: JoinCCFlowPresenter

    @Inject
    lateinit var adapter: JoinCCFlowPageAdapter

    private val pagerSnapHelper = PagerSnapHelper()

    private lateinit var displayMetrics: DisplayMetrics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API P a slide-up entry animation is set by hand; on P and later the default
        // transition is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.slide_up, R.anim.anim_hold)
        }
        setContentView(R.layout.activity_join_flow)

        initView()

        // Data loading starts only after the views are ready, so states that arrive from it can
        // bind to them.
        presenter.processAction(JoinCCFlowAction.GetData)
    }

    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.anim_hold, R.anim.slide_down)
        }
    }

    private fun getLayoutManager() = SpeedLinearLayoutManager(this, RecyclerView.HORIZONTAL, true)

    private fun initView() {
        joinPagesRecycler.layoutManager = getLayoutManager()
        joinPagesRecycler.adapter = adapter
        // PagerSnapHelper throws if the RecyclerView already has a different fling listener, so it
        // is attached only when none is set.
        if (joinPagesRecycler.onFlingListener == null) {
            pagerSnapHelper.attachToRecyclerView(joinPagesRecycler)
        }
        displayMetrics = DisplayMetrics()
        // Only widthPixels is used later, to build the scroll listener in the Data state.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        joinPagesFwd.setOnClickListener(this)
        joinPagesRwd.setOnClickListener(this)
        btnClose.setOnClickListener(this)

        setStatusBarColor(getBaseToolbar()?.toolBarColor ?: R.color.colorPrimary)
    }

    override fun onPageChanged(currentPosition: Int) =
        presenter.processAction(JoinCCFlowAction.OnPagePositionChanged(currentPosition))

    override fun hideCounter() {
        joinPagesControlsContainer.visibility = View.GONE
    }

    override fun showCounter() {
        joinPagesControlsContainer.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            joinPagesFwd.id -> presenter.processAction(
                JoinCCFlowAction.OnArrowClicked(JoinCCFlowAction.Direction.FORWARD)
            )
            joinPagesRwd.id -> presenter.processAction(
                JoinCCFlowAction.OnArrowClicked(JoinCCFlowAction.Direction.BACK)
            )
            btnClose.id -> presenter.processAction(
                JoinCCFlowAction.OnCloseBtnClicked
            )
        }
    }

    // Uses the presenter's current uiState and does nothing while it is null. With 4 pages and the
    // welcome-back page shown, the scale is (1/3)/(1/4) = 4/3, so 0.5 becomes 0.667 and then 0.627
    // after the adjustment. When the page is hidden, a quarter page (1/4) is added instead of
    // scaling.
    override fun onScrollPercentageChanged(percentage: Float) {
        with(presenter.uiState) {
            if (this != null) {
                var correctedProgress =
                    if (isHidingWelcomeBackPage()) {
                        percentage + 1 / pages.size.toFloat()
                    } else {
                        percentage * (1 / (pages.size - 1).toFloat() / (1 / pages.size.toFloat()))
                    }
                correctedProgress -= PROGRESS_ADJUSTMENT_FACTOR

                progressAnimation.progress = correctedProgress
            }
        }
    }

    // Clamps the target into 0..totalPages-1. With 4 pages, -1 becomes 0 and 5 becomes 3.
    private fun scrollToPage(page: Int, totalPages: Int) {
        val index =
            when {
                page < 0 -> 0
                page > totalPages - 1 -> totalPages - 1
                else -> page
            }

        joinPagesRecycler.smoothScrollToPosition(index)
    }

    // The counter is 1-based: page 0 of 4 shows "1/4". The back arrow is INVISIBLE rather than
    // GONE on the first page, so it keeps its space. The view event reports the 0-based page and
    // the last index.
    private fun setButtonsState(page: Int, totalPages: Int) {
        joinPagesCounter.text = "${page + 1}/$totalPages"
        joinPagesRwd.visibility = View.VISIBLE.takeIf { page != 0 } ?: View.INVISIBLE
        EventTracker.track(
            AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.JOIN_STEP,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.JOIN_FLOW,
                page,
                totalPages - 1
            )
        )
    }

    override fun displayState(state: JoinCCFlowUiState) {
        super.displayState(state)

        when (state.state) {
            State.Init -> {
                itemJoinCCHeadlineTop.text = state.titleText
            }
            // The listener gets the page count and screen width so it can report scroll percentage
            // and snap changes back to this activity.
            State.Data -> {
                joinPagesRecycler.addOnScrollListener(
                    PagerOnScrollListener(
                        state.pages.size,
                        displayMetrics.widthPixels,
                        this,
                        pagerSnapHelper
                    )
                )
                adapter.setData(state.pages)

                setButtonsState(state.currentPage, state.pages.size)
            }
            // The counter is updated before scrolling, so it shows the target page at once.
            State.NavigateToPage -> {
                setButtonsState(state.currentPage, state.pages.size)
                scrollToPage(state.currentPage, state.pages.size)
            }
            State.UpdateButtonState -> {
                joinNowButton.isEnabled = state.isJoinButtonEnabled
            }
        }.exhaustive
    }

    override fun onJoinBtnClicked() {
        presenter.processAction(JoinCCFlowAction.LetsDoIt)
    }

    override fun onLinkClicked(link: String) {
        presenter.processAction(JoinCCFlowAction.OnLinkClicked(link))
    }

    // Routes not listed here are ignored.
    override fun navigate(route: Route) {
        when (route) {
            is Route.UrlRoute -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route.url)))
            is Route.OnCityRewardsJoinProcessSuccess -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            is Route.BackRoute -> onBackPressed()
            else -> Unit
        }

    }

    // Hands back the injected presenter instead of constructing a new one.
    override fun createNewPresenter(): BasePresenter<JoinCCFlowAction, JoinCCFlowUiState> = presenter

    override fun displayDialog(dialogRoute: DialogRoute) {
        // Only the join error shows a message; other dialog routes are ignored.
        when (dialogRoute) {
            is DialogRoute.JoinCityRewardsError -> {
                Toast.makeText(this, getString(R.string.general_error), Toast.LENGTH_LONG).show()
            }
            else -> Unit
        }
    }
}
