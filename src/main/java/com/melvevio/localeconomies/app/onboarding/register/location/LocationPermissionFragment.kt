/*
 * Shows the onboarding location-permission layout, turns taps and permission results into
 * presenter actions, and passes the routes the presenter sets to the hosting OnBoardingActivity
 * through navigate. The "allow" tap reports PERMISSION_GRANTED directly when ACCESS_FINE_LOCATION
 * is already held. Otherwise it asks for the permission under request code 301, and the result
 * callbacks map the answer to PERMISSION_GRANTED or PERMISSION_DENIED. The presenter comes from
 * the lateinit mPresenter, so injection has to happen before createNewPresenter is called, or the
 * property access throws.
 */
package com.melvevio.localeconomies.app.onboarding.register.location

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.fragment.v4.MvpFragment
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.toolbar.ToolbarState
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity
import javax.inject.Inject

/**
 * Onboarding screen asking for the device location ("allow" requests ACCESS_FINE_LOCATION,
 * "skip" goes on without it), then hands back to OnBoardingActivity.
 */
class LocationPermissionFragment : MvpFragment<LocationPermissionPresenter.Action, Unit>() {

    @Inject
    lateinit var mCurrentUserState: CurrentUserState

    @Inject
    lateinit var mPresenter: LocationPermissionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_location_permission, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.location_permission_allow).setOnClickListener {
            // When the permission is already held, no request is made, and the tap takes the same
            // PERMISSION_GRANTED path as a granted request does.
            if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                processAction(LocationPermissionPresenter.Action.PERMISSION_GRANTED)
            } else {
                requestSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_PERMISSION_REQUEST)
            }
        }
        // The presenter handles SKIP_CLICKED like a denial: it records that location is to be
        // skipped in onboarding and routes to LOCATION_PERMISSION_SKIP.
        view.findViewById<View>(R.id.location_permission_skip).setOnClickListener {
            processAction(LocationPermissionPresenter.Action.SKIP_CLICKED)
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set on every resume rather than once, so it is restored whenever this
        // screen comes back to the front.
        setToolbarState(ToolbarState.LIGHT_EMPTY)
    }

    override fun onPermissionGranted(singlePermission: Boolean, singlePermissionStatus: Int, requestCode: Int) {
        super.onPermissionGranted(singlePermission, singlePermissionStatus, requestCode)
        // Results carrying other request codes are ignored; only 301 belongs to this screen's
        // request.
        if (requestCode == LOCATION_PERMISSION_REQUEST) processAction(LocationPermissionPresenter.Action.PERMISSION_GRANTED)
    }

    override fun onPermissionDenied(singlePermission: Boolean, countDeniedPermission: Int, requestCode: Int) {
        super.onPermissionDenied(singlePermission, countDeniedPermission, requestCode)
        if (requestCode == LOCATION_PERMISSION_REQUEST) processAction(LocationPermissionPresenter.Action.PERMISSION_DENIED)
    }

    override fun createNewPresenter(): BasePresenter<LocationPermissionPresenter.Action, Unit> = mPresenter

    override fun navigate(route: Route?) {
        // The route is dropped when the host is not an OnBoardingActivity, or when the fragment
        // has no activity.
        val activity = activity as? OnBoardingActivity ?: return
        // A null route or any other route type falls to the empty branch and does nothing.
        when (route?.type) {
            Route.Type.LOCATION_PERMISSION_TO_NEXT_SCREEN -> activity.onUserApprovedLocation()
            Route.Type.LOCATION_PERMISSION_SKIP -> activity.onUserSkippedLocationApproval()
            else -> {}
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute) {}

    companion object {
        /**
         * The request code that tags this screen's permission request; both result callbacks
         * compare against it.
         */
        private const val LOCATION_PERMISSION_REQUEST = 301

        @JvmStatic
        fun newInstance(args: Bundle) = LocationPermissionFragment().apply { arguments = args }
    }
}
