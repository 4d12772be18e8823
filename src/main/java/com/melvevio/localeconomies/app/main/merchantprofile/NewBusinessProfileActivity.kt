/*
 * Shows a business profile as a scrolling list of widgets and lets the user call the business,
 * open its website, share it, navigate to it on a map, or start paying. The injected presenter is
 * handed to the base class through createNewPresenter, and clicks become actions through
 * processAction. States come back through displayState, which either builds the list adapter from
 * business details or opens the pay flow. A boolean intent extra, read once in onCreate, decides
 * whether the pay flow is started for a result. When that result is OK, this screen also sets OK
 * and finishes, so the success reaches whoever opened this screen. Below API 28, custom slide
 * animations run on entering and leaving.
 */
package com.melvevio.localeconomies.app.main.merchantprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.activity.MvpActivity
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.common.language.LanguageChooser
import com.melvevio.localeconomies.app.common.presenter.v3.BasePresenter
import com.melvevio.localeconomies.app.common.referral.BranchIoUtil
import com.melvevio.localeconomies.app.main.profile.widgets.actions.ProfileActionsCallbacks
import com.melvevio.localeconomies.app.main.profile.widgets.map.MapWidget
import com.melvevio.localeconomies.app.pay.PayFlowActivity
import com.google.android.gms.maps.model.LatLng
import kotlinx.android.synthetic.main.activity_new_business_screen.*
import java.util.Locale
import javax.inject.Inject

/**
 * Serves as its own ProfileActionsCallbacks and map click listener, so the adapter's widgets call
 * back into this screen.
 */
class NewBusinessProfileActivity : MvpActivity<BusinessProfileAction, BusinessProfileUiState>(), ProfileActionsCallbacks, MapWidget.MapClickListener {

    @Inject
    lateinit var presenter: BusinessProfilePresenter

    @Inject
    lateinit var imageLoadingUtil: ImageLoadingUtil

    @Inject
    lateinit var languageChooser: LanguageChooser

    /**
     * Stays false when the extra is absent, as with the three-argument newIntent, so the pay flow
     * then starts with plain startActivity.
     */
    private var shouldInitiateActivitiesWithResult: Boolean = false
    /**
     * Request code for the pay flow; onActivityResult compares against it to recognise that
     * result.
     */
    private var SET_RESULT_OK_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slide-in animation is applied only below API 28; onBackPressed applies the matching exit
        // animation under the same check.
        if (Build.VERSION.SDK_INT < 28) {
            overridePendingTransition(R.anim.enter_from_right, R.anim.anim_hold)
        }
        setContentView(R.layout.activity_new_business_screen)

        intent?.let {
            shouldInitiateActivitiesWithResult = it.getBooleanExtra(SHOULD_INITIATE_ACTIVITIES_WITH_RESULT, false)
        }

        // Runs after setContentView, because the synthetic view references need the inflated
        // layout.
        initViews()
    }

    private fun initViews() {
        businessScreenBackButton.setOnClickListener { onBackPressed() }
        businessScreenPayButton.setOnClickListener { processAction(BusinessProfileAction.Pay()) }
    }

    override fun createNewPresenter(): BasePresenter<BusinessProfileAction, BusinessProfileUiState> {
        return presenter
    }

    /**
     * Each branch casts the state to the subclass named by its type, so the type value and the
     * subclass must agree; any other type is ignored.
     */
    override fun displayState(state: BusinessProfileUiState) {
        super.displayState(state)
        when (state.type) {
            BusinessProfileUiState.Type.SHOW_BUSINESS_DETAILS -> setBusinessData((state as BusinessProfileUiState.ShowBusinessDetails))
            // With the flag set, the pay flow is started for a result under SET_RESULT_OK_CODE.
            // The flag is also forwarded to the pay flow in both branches.
            BusinessProfileUiState.Type.SHOW_PAY_FLOW -> if (shouldInitiateActivitiesWithResult) {
                startActivityForResult(PayFlowActivity.newIntent(this,
                        (state as BusinessProfileUiState.ShowPayFlow).moneyTransferData, shouldInitiateActivitiesWithResult),
                        SET_RESULT_OK_CODE)
            } else {
                startActivity(PayFlowActivity.newIntent(this,
                        (state as BusinessProfileUiState.ShowPayFlow).moneyTransferData,
                        shouldInitiateActivitiesWithResult))
            }
            else -> {
            }
        }
    }

    /**
     * Builds a new adapter and layout manager each time details arrive, replacing whatever the
     * list showed before.
     */
    private fun setBusinessData(businessData: BusinessProfileUiState.ShowBusinessDetails) {
        val business = businessData.business
        // A null transactions value stays null here rather than becoming an empty list.
        val transactionList = businessData.transactions?.toList()
        val profileActionsCallbacks = this
        val mapClickListener = this
        val currentLocation = businessData.currentLocation
        val adapter = NewBusinessProfileAdapter(
                business,
                transactionList,
                imageLoadingUtil,
                profileActionsCallbacks,
                mapClickListener,
                currentLocation,
                this,
                languageChooser.getLanguage())
        val layoutManager = SmoothScrollerLinearLayoutManager(this)
        businessProfileWidgetsRecyclerView.layoutManager = layoutManager
        businessProfileWidgetsRecyclerView.adapter = adapter

    }

    /**
     * Only an OK result for the pay-flow request is acted on: this screen sets OK and closes,
     * passing success one level up. Any other result leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SET_RESULT_OK_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Exit animation matches the entry animation from onCreate and uses the same API check.
        if (Build.VERSION.SDK_INT < 28) {
            overridePendingTransition(R.anim.anim_hold, R.anim.exit_to_right)
        }
    }

    override fun onDestroy() {
        // The OnDestroy action is sent before super.onDestroy runs.
        processAction(BusinessProfileAction.OnDestroy())
        super.onDestroy()
    }


    /**
     * Tracks the click first; ACTION_DIAL then opens the dialer with the number filled in but does
     * not place the call.
     */
    override fun onCallButtonClicked(business: Business) {
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.CALL_BUTTON,
                AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.BUSINESS_PROFILE,
                business.id,
                business.displayName))
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${business.internationalPhoneNumber}")
        }
        startActivity(intent)
    }

    override fun onWebsiteButtonClicked(business: Business) {
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.WEBSITE_BUTTON,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.BUSINESS_PROFILE,
                business.id,
                business.displayName))
        // The stored website string is parsed as is, so the app that opens it depends on its
        // scheme.
        val url = business.website
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    override fun onShareButtonClicked(business: Business) {
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.SHARE_BUTTON,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.BUSINESS_PROFILE,
                business.id,
                business.displayName))
        // Shares the small thumbnail, the display name, a description formatted with that name,
        // and a deep link built from the account id rather than the id.
        BranchIoUtil.share(
                this,
                business.thumbnailBucket.small(),
                "colu_android",
                "business_profile",
                business.displayName,
                getString(R.string.deeplink_business_description, business.displayName),
                createDeepLink(business.accountId))
    }

    /**
     * Navigation is launched before tracking; with a null location nothing is launched, but the
     * click is still tracked.
     */
    override fun onMapClick(latLng: LatLng?, merchantId: String, merchantName: String) {
        startMapNavigationChooser(latLng, merchantName)

        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.BUTTON,
                AnalyticsEventItemName.MAP,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.BUSINESS_PROFILE,
                merchantId,
                merchantName))
    }

    private fun startMapNavigationChooser(location: LatLng?, merchantName: String) {
        // Create a Uri from an intent string. Use the result to create an Intent.
        if (location != null) {
            // The format string has no placeholders, so this yields the literal prefix.
            val uri = String.format(Locale.getDefault(), "geo:0,0?q=")

            // Locale.US keeps the decimal point as a dot, so it cannot be confused with the comma
            // between latitude and longitude.
            val locationForTitle = String.format(Locale.US, "%s@%f,%f", merchantName, location.latitude, location.longitude)

            val geoUriString = uri + Uri.encode(locationForTitle, "UTF-8")
            val uriNavigation = Uri.parse(geoUriString)
            // Create an Intent from uriNavigation to open a maps app
            val intent = Intent(Intent.ACTION_VIEW, uriNavigation)
            startActivity(intent)
        }
    }

    companion object {

        /**
         * Key for the boolean extra read in onCreate.
         */
        private const val SHOULD_INITIATE_ACTIVITIES_WITH_RESULT = "extra: initiate_activities_for_result_flag"

        /**
         * Puts no flag extra, so the opened screen starts the pay flow without asking for a
         * result.
         */
        fun newIntent(context: Context, communityId: String, businessAccountId: String): Intent {
            val intent = Intent(context, NewBusinessProfileActivity::class.java).apply {
                putExtra("merchant_id", businessAccountId)
                putExtra("community_id", communityId)
            }
            return intent
        }


        /**
         * Same extras as the other overload, plus the flag that makes the pay flow report back
         * through this screen.
         */
        fun newIntent(context: Context, communityId: String, businessAccountId: String, shouldInitiateActivitiesWithResult: Boolean): Intent {
            val intent = Intent(context, NewBusinessProfileActivity::class.java).apply {
                putExtra("merchant_id", businessAccountId)
                putExtra("community_id", communityId)
                putExtra(SHOULD_INITIATE_ACTIVITIES_WITH_RESULT, shouldInitiateActivitiesWithResult)
            }
            return intent
        }

        fun createDeepLink(businessAccountId: String): String {
            val deepLinkPattern: CharSequence = "colu://melvevio.com/v1/businesses/{merchant_id}"
            // Case-sensitive replace of every placeholder occurrence; for account id abc123, the
            // link's last path segment becomes abc123.
            return deepLinkPattern.toString().replace("{merchant_id}", businessAccountId, false)
        }
    }


}
