/*
 * Loads a merchant's profile for display and turns user actions into UI states. On the first state
 * request it starts a load that combines merchant data, cashback campaigns and the last known
 * location, shows loading, then emits either the details or an error. Merchant data comes from the
 * local business database when present, otherwise from the merchant API, and in both cases is
 * merged with campaigns by the cashback manager. mBusiness is set only by a successful load, and
 * pay depends on it; all loads share one CompositeDisposable that the destroy action clears.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import android.location.Location;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferReceiver;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory;
import com.melvevio.localeconomies.app.common.finance.Currency;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.apis.MerchantProfileApi;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.Merchant;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v3.BasePresenter;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;
import com.melvevio.localeconomies.app.common.rewards.cashback.MerchantWithCashback;
import com.melvevio.localeconomies.app.common.utils.MainThreadTransformer;
import com.melvevio.localeconomies.app.injection.qualifiers.BusinessAccountId;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BusinessProfilePresenter extends BasePresenter<BusinessProfileAction, BusinessProfileUiState> {

    /**
     * Passed with the merchant account id when reading stored transactions for the profile.
     */
    private static final int MAX_TRANSACTION_TO_DISPLAY = 5;
    /**
     * Null until showBusinessDetails runs; pay does nothing while it is null.
     */
    private MerchantWithCashback mBusiness;
    private String mCommunityId;
    private String mBusinessAccountId;

    private AccountsStorage mAccountsStorage;
    private CurrentUserState mCurrentUserState;
    private BusinessesDataBase mBusinessesDataBase;
    private MerchantProfileApi mMerchantProfileApi;
    private final RxLocationHelper mRxLocationHelper;
    /**
     * Collects every load subscription so ACTION_ON_DESTROY can cancel them together.
     */
    private CompositeDisposable mCompositeDisposable;
    private CommunityUtil mCommunityUtil;
    private CashbackManager mCashbackManager;
    private CampaignRepository mCampaignRepository;


    @Inject
    BusinessProfilePresenter(
        @BusinessAccountId String businessAccountId,
        MerchantProfileApi merchantProfileApi,
        AccountsStorage accountsStorage,
        CurrentUserState currentUserState,
        RxLocationHelper rxLocationHelper,
        PresentersStateCache presentersStateCache,
        BusinessesDataBase businessesDataBase,
        CommunityUtil communityUtil,
        CashbackManager cashbackManager,
        CampaignRepository campaignRepository) {
        super(presentersStateCache);

        // The community id is taken from the currently selected community, not from the intent, so
        // a selected community must exist when the presenter is built.
        mCommunityId = currentUserState.getSelectedCommunity().getId();
        mBusinessAccountId = businessAccountId;
        mAccountsStorage = accountsStorage;
        mBusinessAccountId = businessAccountId;
        mBusinessesDataBase = businessesDataBase;
        mCurrentUserState = currentUserState;
        mRxLocationHelper = rxLocationHelper;
        mMerchantProfileApi = merchantProfileApi;
        mCommunityUtil = communityUtil;
        mCashbackManager = cashbackManager;
        mCampaignRepository = campaignRepository;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected BusinessProfileUiState generateInitialUiState() {
        // The load starts before the loading state is returned; its result later replaces that
        // state through displayState.
        loadBusinessDetails();
        return new BusinessProfileUiState.ShowLoading();
    }

    private void loadBusinessDetails() {
        // Results are delivered through MainThreadTransformer; any error in the chain becomes
        // ShowError, and only ACTION_FETCH_BUSINESS starts another attempt.
        mCompositeDisposable.add(
            getDetails()
                .compose(new MainThreadTransformer<>())
                .subscribe(
                    this::showBusinessDetails, error -> displayState(new BusinessProfileUiState.ShowError())));
    }

    /**
     * Reads the merchant by account id from the local database and, for each emitted optional,
     * resolves cashback data.
     */
    private Observable<MerchantWithCashback> businessObservable() {
        return mBusinessesDataBase
            .getBusiness(mBusinessAccountId)
            .flatMap(merchantOptionalCompat -> {
                // Stored merchant: fetch campaigns and let the cashback manager combine them with
                // it.
                if (merchantOptionalCompat.hasValue()) {
                    return mCampaignRepository.getCampaigns(false).toObservable()
                        .flatMap(campaigns -> {
                            return Observable.just(mCashbackManager.createMerchantRewardsData(merchantOptionalCompat.get(), campaigns));
                        });
                } else {
                    // No stored merchant: fetch it from the API for the current community, convert
                    // it to a Business, then combine it with campaigns in the same way.
                    return getMerchantObservable(
                        mCommunityId, mBusinessAccountId)
                        .map(Business::new)
                        .flatMap(merchant -> {
                            return mCampaignRepository.getCampaigns(false).toObservable()
                                .flatMap(campaigns -> {
                                    return Observable.just(mCashbackManager.createMerchantRewardsData(merchant, campaigns));
                                });
                        });
                }
            });
    }

    private Observable<BusinessDetails> getDetails() {
        // If no community is selected or its id differs from mCommunityId, the community is
        // fetched too, and the result is shown in preview mode.
        if (communityNotValid(mCommunityId)) {
            return downloadDetails();
        }

        // A failing location lookup becomes an empty optional here, so it does not turn the whole
        // load into an error.
        Observable<OptionalCompat<Location>> locationObservable =
                mRxLocationHelper
                        .getLocation(RxLocationHelper.LocationRequestType.LAST_KNOWN)
                        .onErrorReturnItem(OptionalCompat.empty());

        // zip pairs the n-th business with the n-th location; the community slot is null, which
        // later means no preview mode.
        return Observable.zip(
            businessObservable(),
                locationObservable,
                (MerchantWithCashback business, OptionalCompat<Location> currentLocation) -> new BusinessDetails(null, business, currentLocation));
    }

    private void showBusinessDetails(BusinessDetails data) {
        mBusiness = data.getBusiness();
        Community community = data.getCommunity();
        Location currentLocation = data.getLocationOptionalCompat().get();
        // A screen view event for the profile is tracked on every successful load, including
        // reloads.
        EventTracker.track(
                AnalyticsEventFactory.newBusinessViewEvent(
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.BUSINESS_PROFILE,
                        null,
                        null,
                        mBusiness.getBusiness().getId(),
                        mBusiness.getBusiness().getDisplayName()));

        displayState(
                new BusinessProfileUiState.ShowBusinessDetails.Builder()
                        .withPreviewMode(community != null)
                        .withCommunityThumbnailBucket(
                                (community != null) ? community.getThumbnailBucket() : null)
                        .withBusiness(mBusiness)
                        .withCurrentLocation(currentLocation)
                        .withTransactions(
                                mAccountsStorage.getTransactionByMerchantAccountId(
                                        mBusinessAccountId, MAX_TRANSACTION_TO_DISPLAY))
                        .build());
    }

    @Override
    public void processAction(BusinessProfileAction action) {
        // The base class handles the action first; the switch then acts only on the three types
        // below and does nothing for others.
        super.processAction(action);

        switch (action.getType()) {
            case ACTION_PAY:
                pay();
                break;
            case ACTION_FETCH_BUSINESS:
                // Retry path: shows loading again, then starts a new load into the same disposable
                // container.
                displayState(new BusinessProfileUiState.ShowLoading());
                loadBusinessDetails();
                break;
            case ACTION_ON_DESTROY:
                // clear disposes pending loads but keeps the container usable, so a later fetch
                // can still add to it.
                mCompositeDisposable.clear();
                break;
        }
    }

    private void pay() {

        if (mBusiness == null) {
            return;
        }

        // The transfer uses the selected community's default fiat currency and is addressed to the
        // loaded merchant.
        Currency currency = mCurrentUserState.getSelectedCommunity().defaultFiatCurrency();
        MoneyTransferData data = new MoneyTransferData(currency);
        data.setReceiver(new MoneyTransferReceiver(mBusiness.getBusiness()));

        EventTracker.track(
                AnalyticsEventFactory.newBusinessClickEvent(
                        AnalyticsEventItemType.BUTTON,
                        AnalyticsEventItemName.PAY_BUTTON,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.BUSINESS_PROFILE,
                        mBusiness.getBusiness().getId(),
                        mBusiness.getBusiness().getDisplayName()));

        // Hands the prepared transfer data to the view to start the pay flow.
        displayState(new BusinessProfileUiState.ShowPayFlow(data));
    }

    /**
     * Fetches community, business and location together; unlike getDetails, a location error is
     * not caught, so it surfaces as ShowError.
     */
    private Observable<BusinessDetails> downloadDetails() {
        return Observable.zip(
                getCommunityObservable(mCommunityId),
                businessObservable(),
                mRxLocationHelper.getLocation(RxLocationHelper.LocationRequestType.LAST_KNOWN),
                BusinessDetails::new);
    }

    /**
     * True when no community is selected or its id differs from the argument.
     */
    private boolean communityNotValid(String communityId) {
        return mCurrentUserState.getSelectedCommunity() == null
                || !mCurrentUserState.getSelectedCommunity().getId().equals(communityId);
    }

    private Observable<Merchant> getMerchantObservable(
            String communityId, String merchantAccountId) {
        // The merchant call runs synchronously when subscribed. Exceptions thrown inside create,
        // such as an IOException from execute, reach the subscriber as errors, and the body's data
        // is emitted as one item.
        return Observable.create(
                oe -> {
                    oe.onNext(
                            mMerchantProfileApi
                                    .getMerchant(communityId, merchantAccountId)
                                    .execute()
                                    .body()
                                    .getData());
                });
    }

    private Observable<Community> getCommunityObservable(String communityId) {
        // fromCallable runs the blocking community request on subscription and emits its data as
        // the single item.
        return Observable.fromCallable(
                () ->
                        mMerchantProfileApi
                                .getCommunity(communityId)
                                .execute()
                                .body()
                                .getData());
    }

    /**
     * Holds one combined load result; the constructor's parameter order matches the zip function
     * used in downloadDetails, so BusinessDetails::new fits it directly.
     */
    private static class BusinessDetails {
        private OptionalCompat<Location> mLocationOptionalCompat;
        private Community mCommunity;
        private MerchantWithCashback mBusiness;

        BusinessDetails(
                Community community,
                MerchantWithCashback business,
                OptionalCompat<Location> locationOptionalCompat) {
            mLocationOptionalCompat = locationOptionalCompat;
            mCommunity = community;
            mBusiness = business;
        }

        public OptionalCompat<Location> getLocationOptionalCompat() {
            return mLocationOptionalCompat;
        }

        public Community getCommunity() {
            return mCommunity;
        }

        public MerchantWithCashback getBusiness() {
            return mBusiness;
        }
    }
}
