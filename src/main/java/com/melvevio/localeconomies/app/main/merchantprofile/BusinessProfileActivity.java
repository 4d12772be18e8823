/*
 * Shows a business profile, turns its UI events into BusinessProfileAction objects passed to
 * processAction, and applies each BusinessProfileUiState that reaches displayState. The presenter
 * is injected and handed to the MVP base through createNewPresenter. A launch flag read in
 * onCreate decides whether the pay flow is started for a result, and a successful result makes
 * this screen report success and finish as well. The call, website, share and map callbacks log an
 * analytics event and then hand off to dialer, browser, share or map intents.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.activity.MvpActivity;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.presenter.v3.BasePresenter;
import com.melvevio.localeconomies.app.common.referral.BranchIoUtil;
import com.melvevio.localeconomies.app.main.profile.widgets.actions.ProfileActionsCallbacks;
import com.melvevio.localeconomies.app.main.profile.widgets.map.MapWidget;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import javax.inject.Inject;

public class BusinessProfileActivity
        extends MvpActivity<BusinessProfileAction, BusinessProfileUiState>
        implements View.OnClickListener,
        ProfileActionsCallbacks, MapWidget.MapClickListener {


    /**
     * Intent extra key for the pay-for-result flag; only the four-argument newIntent writes it.
     */
    private static final String SHOULD_INITIATE_ACTIVITIES_WITH_RESULT = "extra: initiate_activities_for_result_flag";
    /**
     * Request code for the pay flow, matched in onActivityResult.
     */
    private static final int SET_RESULT_OK_CODE = 1;

    /**
     * Stays false unless the launch intent carries the flag set to true.
     */
    private boolean shouldInitiateActivitiesWithResult = false;

    //--- UI VIEW HOLDERS ---\\

    //The root layout of the activity
    private RelativeLayout mRootLayout;
    //Screen errorLayout
    private RelativeLayout mErrorLayout;
    //Screen loading
    private RelativeLayout mLoadingLayout;
    //The main toolbar of the screen
    private RelativeLayout mToolbarLayout;
    private TextView mTryAgainButton;
    //The preview notice layout
    private RelativeLayout mPreviewLayout;
    //The community thumbnail
    private ImageView mCommunityThumbnail;
    //The title bar UI elements
    private TextView mBusinessName;
    private TextView mBusinessAddress;
    //The main recycler view of the screen
    private RecyclerView mProfileRecyclerView;
    // Rating bar
    private View mRatingBarSection;
    private RatingBar mRatingBar;
    //Action button
    private ImageView mPayButton;

    /**
     * Returned as this screen's presenter by createNewPresenter.
     */
    @Inject
    BusinessProfilePresenter mPresenter;
    @Inject
    ImageLoadingUtil mImageLoadingUtil;

    /* --- FUNCTIONALITY --- */

    public static Intent newIntent(Context context, String communityId, String merchantId) {
        // Without the flag extra, onCreate reads false and the pay flow is started without waiting
        // for a result.
        Intent intent = new Intent(context, BusinessProfileActivity.class);
        intent.putExtra("merchant_id", merchantId);
        intent.putExtra("community_id", communityId);
        return intent;
    }

    public static Intent newIntent(Context context, String communityId, String merchantId, boolean initiateActivitiesForResult) {
        Intent intent = new Intent(context, BusinessProfileActivity.class);
        intent.putExtra("merchant_id", merchantId);
        intent.putExtra("community_id", communityId);
        intent.putExtra(SHOULD_INITIATE_ACTIVITIES_WITH_RESULT, initiateActivitiesForResult);
        return intent;
    }

    /**
     * Puts the merchant id into a fixed URI template; the share callback passes the business
     * account id here.
     */
    public static String createDeepLink(String merchantId) {
        return "app://shop.example/v1/businesses/{merchant_id}".replace("{merchant_id}", merchantId);
    }

    /* --- LIFE CYCLE --- */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom slide-in transition applies only below Android P; onBackPressed applies the
        // matching exit under the same check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            this.overridePendingTransition(R.anim.enter_from_right, R.anim.anim_hold);
        }
        setContentView(R.layout.activity_business_profile);
        // Status bar color and dark status bar icons are set only on Android M and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarColor(R.color.business_profile_header_bg);
            setDarkStatusBarIconsColor(true);
        }

        Intent intent = getIntent();
        // A missing intent leaves the flag at false.
        if (intent != null) {
             shouldInitiateActivitiesWithResult = intent.getBooleanExtra(SHOULD_INITIATE_ACTIVITIES_WITH_RESULT, false);
        }

        // Runs after setContentView, because every lookup in initViews needs the inflated layout.
        initViews();
    }

    /* --- INIT VIEWS --- */

    private void initViews() {
        mRootLayout = findViewById(R.id.business_profile_root_layout);
        mErrorLayout = findViewById(R.id.business_profile_error_layout);
        mToolbarLayout = findViewById(R.id.business_profile_toolbar_layout);
        mLoadingLayout = findViewById(R.id.business_profile_loading_layout);
        mTryAgainButton = findViewById(R.id.business_profile_try_again_btn);
        // Try again, pay and the header back button all share onClick, which dispatches by view
        // id.
        mTryAgainButton.setOnClickListener(this);
        mPreviewLayout = findViewById(R.id.business_profile_preview_notice);
        mCommunityThumbnail = findViewById(R.id.business_profile_community_thumb);
        mBusinessName = findViewById(R.id.business_profile_header_business_name);
        mBusinessAddress = findViewById(R.id.business_profile_header_business_address);
        mProfileRecyclerView = findViewById(R.id.business_profile_recycler_view);
        mRatingBarSection = findViewById(R.id.business_profile_header_rating_section);
        mRatingBar = findViewById(R.id.business_profile_header_rating_bar);
        mPayButton = findViewById(R.id.business_profile_pay_button);
        mPayButton.setOnClickListener(this);
        findViewById(R.id.business_profile_header_back).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // OnDestroy goes through the normal action path before the base class runs its own
        // onDestroy.
        processAction(new BusinessProfileAction.OnDestroy());
        super.onDestroy();
    }

    /* --- DISPLAY LAYER --- */

    @Override
    public BasePresenter<BusinessProfileAction, BusinessProfileUiState> createNewPresenter() {
        // Returns the injected instance rather than building one, so the MVP base works with the
        // presenter Dagger supplied.
        return mPresenter;
    }

    @Override
    public void displayState(BusinessProfileUiState state) {
        // Base handling runs first for every state.
        super.displayState(state);
        switch (state.getType()) {

            // Error and loading use a white toolbar and details use the header color, so the
            // toolbar color follows whichever layout is visible.
            case SHOW_ERROR:
                mLoadingLayout.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.VISIBLE);
                mToolbarLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
                break;

            case SHOW_BUSINESS_DETAILS:
                mLoadingLayout.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.GONE);
                mToolbarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.business_profile_header_bg));
                BusinessProfileUiState.ShowBusinessDetails businessDetailsUiState = (BusinessProfileUiState.ShowBusinessDetails) state;
                showBusinessDetails(businessDetailsUiState);
                break;

            case SHOW_LOADING:
                mLoadingLayout.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.GONE);
                mToolbarLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
                break;

            // Leaves the layouts as they are and only launches PayFlowActivity; the for-result
            // variant also passes the flag on.
            case SHOW_PAY_FLOW:
                BusinessProfileUiState.ShowPayFlow payFlowUiState = (BusinessProfileUiState.ShowPayFlow) state;
                if (shouldInitiateActivitiesWithResult) {
                    startActivityForResult(PayFlowActivity.newIntent(this, payFlowUiState.getMoneyTransferData(), shouldInitiateActivitiesWithResult), SET_RESULT_OK_CODE);
                } else {
                    startActivity(PayFlowActivity.newIntent(this, payFlowUiState.getMoneyTransferData()));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the pay request counts: this screen then returns OK to its own
        // caller and closes, so a profile opened for a result ends once payment succeeds. Any
        // other result leaves it open.
        if (requestCode == SET_RESULT_OK_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
    private void showBusinessDetails(BusinessProfileUiState.ShowBusinessDetails state) {
    }

    /* --- CALLBACKS IMPLEMENTATION --- */

    @Override
    public void onCallButtonClicked(Business business) {
        // Each contact callback logs a business click event with the id and display name before
        // starting its intent.
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.CALL_BUTTON,
                AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.BUSINESS_PROFILE,
                business.getId(), business.getDisplayName()));
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + business.getInternationalPhoneNumber()));
        startActivity(intent);
    }

    @Override
    public void onWebsiteButtonClicked(Business business) {
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.WEBSITE_BUTTON,
                AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.BUSINESS_PROFILE,
                business.getId(), business.getDisplayName()));

        String redirectUrl = business.getWebsite();

        // Calling ACTION_VIEW  intent without a proper url string value will cause a crash!
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(redirectUrl));
        startActivity(i);
    }

    @Override
    public void onShareButtonClicked(Business business) {
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.SHARE_BUTTON,
                AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.BUSINESS_PROFILE,
                business.getId(), business.getDisplayName()));
        // Shares with the small thumbnail, fixed channel and feature strings, the name as title, a
        // description formatted with that name and a deep link built from the account id.
        BranchIoUtil.share(this, business.getThumbnailBucket().small(),
                "colu_android", "business_profile", business.getDisplayName(),
                getString(R.string.deeplink_business_description, business.getDisplayName()),
                BusinessProfileActivity.createDeepLink(business.getAccountId()));
    }

    @Override
    public void onMapClick(LatLng latLng, String merchantId, String merchantName) {
        // The map intent starts before the click is tracked.
        startMapNavigationChooser(this, latLng, merchantName);
        EventTracker.track(AnalyticsEventFactory.newBusinessClickEvent(
                AnalyticsEventItemType.BUTTON, AnalyticsEventItemName.MAP,
                AnalyticsEventItemType.SCREEN, AnalyticsEventItemName.BUSINESS_PROFILE,
                merchantId, merchantName));
    }

    private void startMapNavigationChooser(Activity activity, final LatLng latLng, String address) {
        // A null position does nothing: no map opens and no error is shown.
        if (latLng != null) {
            final String defaultPrefixUrl = String.format(Locale.getDefault(), "geo:0,0?q=");
            String latLngQuery = String.format(Locale.US, "%s@%f,%f",
                    address, latLng.latitude, latLng.longitude);
            String encodedLatLngUrl = Uri.encode(latLngQuery, "UTF-8");
            String defaultUrl = defaultPrefixUrl + encodedLatLngUrl;
            // An implicit ACTION_VIEW on a geo URI lets the system offer the installed map apps.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(defaultUrl));
            activity.startActivity(i);
        }
    }

    /* --- CLICK LISTENER --- */

    @Override
    public void onClick(View view) {
        // Runs before the switch on every click, including ids that match no case.
        ColuApplication.disableTouchEventForDefaultDuration();
        switch (view.getId()) {
            case R.id.business_profile_header_back:
                onBackPressed();
                break;
            case R.id.business_profile_pay_button:
                // Pay and try again only dispatch actions; the resulting screen changes arrive
                // later through displayState.
                processAction(new BusinessProfileAction.Pay());
                break;
            case R.id.business_profile_try_again_btn:
                processAction(new BusinessProfileAction.FetchBusiness());
                break;
            default:

                break;
        }
    }

    /* --- BACK PRESSED LISTENER --- */

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed() so that it sets the transition of the finishing
        // activity; this is the exit counterpart of the enter animation in onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            this.overridePendingTransition(R.anim.anim_hold, R.anim.exit_to_right);
        }
    }

}
