/*
 * Shows a searchable list of businesses with a collapsible category grid and a sorting menu. User
 * input (typed text, a category pick, a sorting choice, the map button, a business tap) goes to
 * the injected presenter as a BusinessSearchAction. The presenter answers with a
 * BusinessSearchUiState, which displayState either draws or treats as a navigation request. The
 * current query, category and sorting are read back from the presenter through uiState rather than
 * kept here, so the presenter must be injected before any listener fires. Sorting by distance
 * depends on the fine-location permission and is routed through requestSortingByDistance and the
 * permission callbacks.
 */
package com.melvevio.localeconomies.app.search

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.ColuApplication
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.appmodel.BusinessSearchCategory
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.common.utils.KeyboardUtil
import com.melvevio.localeconomies.app.common.utils.KeyboardVisibilityEventWrapper
import com.melvevio.localeconomies.app.common.views.ColuLoadingIndicator
import com.melvevio.localeconomies.app.common.views.edittext.SearchBarView
import com.melvevio.localeconomies.app.common.views.sortingmenu.BusinessSortingMenu
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity
import com.melvevio.localeconomies.app.search.adapters.categories.CategoriesAdapter
import com.melvevio.localeconomies.app.search.adapters.search.BusinessSearchAdapter
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivity
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import net.cachapa.expandablelayout.ExpandableLayout
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class BusinessSearchFragment : MvpFragment<BusinessSearchAction, BusinessSearchUiState>(), TextWatcher,
    BusinessSearchAdapter.Listener, KeyboardVisibilityEventListener,
    CategoriesAdapter.OnCategorySelectedListener, View.OnClickListener, BusinessSortingMenu.SortingMenuListener {

    /**
     * Set in onCreate from a string resource and passed to CategoriesAdapter in onViewCreated;
     * reading it before onCreate throws, since it is lateinit.
     */
    private lateinit var DEFAULT_CATEGORY_TITLE: String

    companion object {

        /**
         * Number of columns in the category grid's GridLayoutManager.
         */
        private const val CATEGORIES_COLUMN_SIZE = 3

        /**
         * Request code used when the user picks distance sorting; the permission callbacks act
         * only when they receive this code.
         */
        private const val REQUEST_CODE_PERMISSION_LOCATION_NEARBY_SELECTED = 84
        private const val REQUEST_CODE_PERMISSION_LOCATION_SCREEN_OPEN = 85

        /**
         * Builds the fragment with the caller's arguments bundle attached, so the arguments are
         * available from onCreate onward.
         */
        fun newInstance(args: Bundle) = BusinessSearchFragment().apply {
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DEFAULT_CATEGORY_TITLE = getString(R.string.business_search_all_category_title)

        // Set the status bar colour and switch to dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarColor(R.color.business_profile_header_bg)
            setDarkStatusBarIconsColor(true)
        }

        // Listening on keyboard visibility
        if (!isDetached)
        {
            // Registers this fragment for keyboard show and hide events; onVisibilityChanged
            // receives them and clears the search bar's focus when the keyboard closes.
            KeyboardVisibilityEventWrapper.setEventListener(requireActivity(), this)
        }
    }

    override fun onResume() {
        super.onResume()

        // Applied on every resume, so the toolbar state is set again after returning from the map
        // or a business profile.
        setToolbarState(ToolbarState.NONE)
    }

    /**
     * Injected as a public JVM field; passed to both adapters in onViewCreated, so injection has
     * to happen before that.
     */
    @Inject
    @JvmField
    var mImageLoadingUtil: ImageLoadingUtil? = null

    /**
     * Force-unwrapped in createNewPresenter and uiState, so a missing injection throws there,
     * while the listener calls use ?. and silently do nothing.
     */
    @Inject
    @JvmField
    var mPresenter: BusinessSearchPresenter? = null

    private lateinit var mSearchBarView: SearchBarView
    private lateinit var mLoadingIndicator: ColuLoadingIndicator
    private lateinit var mMapButton: View
    private lateinit var mSortingButton: ImageView
    private lateinit var mBusinessesRecyclerView: RecyclerView
    private lateinit var mCategoriesRecyclerView: RecyclerView
    private lateinit var mCategoryTrigger: View
    private lateinit var mCategoryName: TextView
    private lateinit var mCategoryExpandable: ExpandableLayout
    private lateinit var mBusinessSortingMenu: BusinessSortingMenu
    private lateinit var mEmptyStateLayout: RelativeLayout

    private lateinit var mBusinessesAdapter: BusinessSearchAdapter
    private lateinit var mCategoriesAdapter: CategoriesAdapter

    /**
     * Last user location taken from a drawn result state; stays null until such a state arrives,
     * and is passed as is to the map screen.
     */
    private var mUserLatLng: LatLng? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_business_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the views.
        mSearchBarView = view.findViewById(R.id.activity_business_search_toolbar_search_bar)
        mBusinessesRecyclerView = view.findViewById(R.id.activity_business_search_recycler_view)
        mCategoriesRecyclerView = view.findViewById(R.id.activity_business_search_categories)
        mLoadingIndicator = view.findViewById(R.id.activity_business_search_loading_indicator)
        mEmptyStateLayout = view.findViewById(R.id.activity_business_search_empty_state_layout)
        mMapButton = view.findViewById(R.id.activity_business_search_toolbar_map_icon)
        mSortingButton = view.findViewById(R.id.activity_business_search_toolbar_sorting_icon)
        mCategoryTrigger = view.findViewById(R.id.activity_business_search_category_trigger)
        mCategoryExpandable = view.findViewById(R.id.activity_business_search_categories_expanding)
        // The category grid starts collapsed and opens only through the category trigger.
        mCategoryExpandable.isExpanded = false
        mCategoryTrigger.setOnClickListener(this)
        mBusinessSortingMenu = view.findViewById(R.id.activity_business_search_sorting_menu)
        mBusinessSortingMenu.setSortingMenuListener(this)
        mCategoryName = view.findViewById(R.id.activity_business_search_category_name)
        // Focus is cleared so the search bar does not start in editing mode when the screen opens.
        mSearchBarView.clearFocus()
        mSearchBarView.addTextChangedListener(this)

        mBusinessesAdapter = BusinessSearchAdapter(mImageLoadingUtil, this)
        mBusinessesRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Closes the keyboard as soon as the user starts dragging the results list, leaving more
        // room for results.
        mBusinessesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtil.closeKeyboard(mSearchBarView)
                }
            }
        })
        mBusinessesRecyclerView.adapter = mBusinessesAdapter

        mCategoriesAdapter = CategoriesAdapter(this, DEFAULT_CATEGORY_TITLE, mImageLoadingUtil)
        mCategoriesRecyclerView.adapter = mCategoriesAdapter
        mCategoriesRecyclerView.layoutManager = GridLayoutManager(activity,
            CATEGORIES_COLUMN_SIZE)

        mMapButton.setOnClickListener(this)
        mSortingButton.setOnClickListener(this)
    }

    ////////////////////////////////////////////////////////////////
    /// From Listeners
    ////////////////////////////////////////////////////////////////

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Fires on every change to the text, so typing two letters sends two Search actions, each
        // combining the full current text with the category from the presenter's state.
        mPresenter?.processAction(BusinessSearchAction.Search(s.toString(), uiState.category))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}

    ////////////////////////////////////////////////////////////////
    /// From SortingMenuListener
    ////////////////////////////////////////////////////////////////

    override fun onSortingItemSelected(
        businessSortingMenu: BusinessSortingMenu,
        item: BusinessSortingMenu.Item) {

        // The menu is hidden before the choice is handled, whichever branch runs.
        businessSortingMenu.visibility = View.GONE
        // Distance sorting needs the user's location, so it goes through the permission check; any
        // other sorting is sent straight to the presenter.
        if (item.sortingType == BusinessStorage.BusinessSorting.DISTANCE) {
            requestSortingByDistance()
        } else {
            mPresenter?.processAction(BusinessSearchAction.SortResultsGeneric(item.sortingType))
        }
    }

    ////////////////////////////////////////////////////////////////
    /// From Android Permission callbacks
    ////////////////////////////////////////////////////////////////

    override fun onPermissionDenied(
        isRequester: Boolean, requestId: Int, requestCode: Int) {

        super.onPermissionDenied(isRequester, requestId, requestCode)

        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION_NEARBY_SELECTED) {
            // A refused permission for distance sorting is reported as a location issue instead of
            // a sort.
            processAction(BusinessSearchAction.UserLocationIssue())
        }
    }

    override fun onPermissionGranted(
        isRequester: Boolean, requestId: Int, requestCode: Int) {

        super.onPermissionGranted(isRequester, requestId, requestCode)

        // Once permission is granted for the distance request, the same sort that
        // requestSortingByDistance would have sent is issued.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION_NEARBY_SELECTED) {
            processAction(BusinessSearchAction
                .SortResultsGeneric(BusinessStorage.BusinessSorting.DISTANCE))
        }
    }

    /**
     * Maps the permission status to an action: 0 sorts by distance at once, -1 asks for fine
     * location with the distance request code, and -2 reports a location issue; any other value
     * does nothing.
     */
    private fun requestSortingByDistance() {
        when (locationPermissionStatus()) {
            0 -> {
                mPresenter?.processAction(BusinessSearchAction
                    .SortResultsGeneric(BusinessStorage.BusinessSorting.DISTANCE))
            }
            -1 -> requestSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION,
                REQUEST_CODE_PERMISSION_LOCATION_NEARBY_SELECTED)
            -2 -> mPresenter?.processAction(BusinessSearchAction.UserLocationIssue())
        }
    }

    private fun locationPermissionStatus(): Int {
        return getPermissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onClick(v: View) {
        // Every click handled here first disables touch events for the default duration through
        // ColuApplication.
        ColuApplication.disableTouchEventForDefaultDuration()

        when (v.id) {
            R.id.activity_business_search_category_trigger -> {
                // Opening one panel collapses the other, so the category grid and the sorting menu
                // are never expanded together.
                mCategoryExpandable.toggle()
                mBusinessSortingMenu.collapse()
            }
            R.id.activity_business_search_toolbar_map_icon -> {
                KeyboardUtil.closeKeyboard(mSearchBarView)
                // The keyboard is closed before the map action is sent; the actual launch happens
                // later, when the presenter returns a MAP navigation state.
                mPresenter?.processAction(BusinessSearchAction.ShowMap())}
            R.id.activity_business_search_toolbar_sorting_icon -> {
                mBusinessSortingMenu.toggle()
                mCategoryExpandable.collapse()
            }
        }
    }

    override fun onCategorySelectedListener(businessSearchCategory: BusinessSearchCategory) {
        mCategoryExpandable.collapse()
        KeyboardUtil.closeKeyboard(mSearchBarView)
        // Keeps the current query from the presenter's state and replaces only the category, so
        // picking a category reruns the search on the same text.
        mPresenter?.processAction(BusinessSearchAction.Search(uiState.query, businessSearchCategory))
    }

    override fun onVisibilityChanged(isOpen: Boolean) {
        if (!isOpen) {
            // Keyboard closed, clear focus.
            mSearchBarView.clearFocus()
        }
    }

    ////////////////////////////////////////////////////////////////
    /// From BusinessSearchAdapter.Listener
    ////////////////////////////////////////////////////////////////

    override fun onBusinessSelected(business: Business, index: Int, maxIndex: Int) {
        // Passes the tapped business along with its index and the maximum index; opening the
        // profile waits for a PROFILE navigation state.
        mPresenter?.processAction(BusinessSearchAction.ShowBusiness(business, index, maxIndex))
    }

    ////////////////////////////////////////////////////////////////
    /// MVP methods
    ////////////////////////////////////////////////////////////////

    override fun createNewPresenter(): BasePresenter<BusinessSearchAction, BusinessSearchUiState> {
        // Hands the injected presenter to MvpFragment; if injection has not run yet, the !! throws
        // here.
        return mPresenter!!
    }

    override fun displayState(state: BusinessSearchUiState) {
        super.displayState(state)

        // STATE redraws the screen, NAVIGATION starts another activity, and any other type is
        // ignored.
        when (state.type) {
            BusinessSearchUiState.Type.STATE -> {
                mCategoriesAdapter.setBusinessSearchCategories(state.businessSearchCategories)

                val category = state.category
                mCategoryName.text = category.displayName
                // The category label and the selected sorting entry are refreshed on every STATE,
                // even while loading.
                mBusinessSortingMenu.showSelected(state.sorting)

                // On a location error, tell the user and disable sorting by distance.
                if (state.isLocationError) {
                    Toast.makeText(activity,
                        getText(R.string.error_user_location_issue),
                        Toast.LENGTH_LONG)
                        .show()

                    // Distance sorting is disabled in the menu whenever a state reports a location
                    // error, and nothing in this file enables it again.
                    mBusinessSortingMenu.setLocationEnabled(false)
                }

                // Order matters: an explicit loading flag wins, then a pending permission check
                // keeps the spinner up while distance sorting is requested, and only otherwise are
                // results or the empty state shown.
                if (state.isShowLoading) {
                    showLoading()
                } else if (state.checkLocationPermission()) {
                    showLoading()
                    requestSortingByDistance()
                } else {
                    // An empty result hides the list without updating the adapter, so the list
                    // keeps its old rows until a non-empty state arrives.
                    if (state.isEmptyList) {
                        mBusinessesRecyclerView.visibility = View.GONE
                        mEmptyStateLayout.visibility = View.VISIBLE
                    } else {
                        mBusinessesAdapter.setBusinesses(state.businesses, state.query)
                        mBusinessesRecyclerView.visibility = View.VISIBLE
                        mEmptyStateLayout.visibility = View.GONE
                    }
                    mLoadingIndicator.visibility = View.GONE
                    // The location is refreshed only on this branch, so loading states and
                    // permission checks leave the previous value in place.
                    mUserLatLng = state.userLatLng
                }
            }
            BusinessSearchUiState.Type.NAVIGATION -> {
                val communityId = state.communityId
                // A NAVIGATION state without a destination returns at once and does nothing.
                when (state.navigationDestination ?: return) {
                    BusinessSearchUiState.NavigationDestination.MAP -> {
                        // Query, category and sorting are read from the presenter's current state,
                        // not from this navigation state, so the map shows whatever search is
                        // active at this moment.
                        val category = uiState.category
                        val query = uiState.query
                        val sorting = uiState.sorting
                        startActivity(BusinessSearchMapActivity.newIntent(activity, communityId, query,
                            category.name, sorting, mUserLatLng))
                    }
                    BusinessSearchUiState.NavigationDestination.PROFILE -> {
                        val businessAccountId = state.businessAccountId
                        // If the fragment has no context, for example when detached, the profile
                        // is not opened.
                        context?.let { startActivity(NewBusinessProfileActivity.newIntent(it, communityId, businessAccountId)) }
                    }
                    else -> {
                        return
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Hides the list and the empty state so that only the spinner is visible.
     */
    private fun showLoading() {
        mBusinessesRecyclerView.visibility = View.GONE
        mEmptyStateLayout.visibility = View.GONE
        mLoadingIndicator.visibility = View.VISIBLE
    }

    /**
     * Reads the presenter's latest state and throws if the presenter or its state is null; the
     * listeners above rely on it for the query and category.
     */
    val uiState: BusinessSearchUiState
        get() = mPresenter!!.uiState!!

    /**
     * Dialog routes from the MVP base are ignored in this fragment.
     */
    override fun displayDialog(dialogRoute: DialogRoute?) {}

    /**
     * Route navigation from the MVP base is ignored; navigation here happens through NAVIGATION
     * states in displayState.
     */
    override fun navigate(route: Route?) {}
}
