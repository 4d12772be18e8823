/*
 * Converts campaign screen models into page view models for a campaign pager. The list overload
 * drops campaigns of type UNDEFINED or flagged hidden, then converts each remaining one, using its
 * index as the position. For each campaign, a map keyed by SubViewModel collects the shared views,
 * the header, optional merchant details, the details and an optional action-button cell; a
 * business list, a close button and metadata read from the texts entry for the current progress
 * state sit beside it. Every click callback is a bound method reference on the CampaignPageActions
 * passed in, so the built view models call back into that controller. setError and setLoading
 * later change the header's action-button data in place on an already built view model and return
 * that same instance.
 */
package com.melvevio.localeconomies.app.campaigns.logic.converter

import com.melvevio.localeconomies.app.campaigns.logic.CampaignActionButtonViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignBusinessViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignCellType
import com.melvevio.localeconomies.app.campaigns.logic.CampaignCloseButtonViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignDetailsViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignHeaderViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignMetaData
import com.melvevio.localeconomies.app.campaigns.logic.CampaignScreenPageViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignSharedViewsViewModel
import com.melvevio.localeconomies.app.campaigns.logic.CampaignSubViewModel
import com.melvevio.localeconomies.app.campaigns.logic.MerchantDetailsViewModel
import com.melvevio.localeconomies.app.campaigns.logic.NewPrivacyPolicy
import com.melvevio.localeconomies.app.campaigns.logic.SubViewModel
import com.melvevio.localeconomies.app.campaigns.logic.ViewCampaignProgressData
import com.melvevio.localeconomies.app.campaigns.view.CampaignBusiness
import com.melvevio.localeconomies.app.campaigns.view.CampaignScreenModel
import com.melvevio.localeconomies.app.campaigns.view.RewardProgressData
import com.melvevio.localeconomies.app.common.appmodel.Business
import com.melvevio.localeconomies.app.common.network.models.CampaignActionType
import com.melvevio.localeconomies.app.common.network.models.CampaignPolicyServerModel
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState
import com.melvevio.localeconomies.app.common.network.models.CampaignType
import com.melvevio.localeconomies.app.common.network.models.ColoredText
import com.melvevio.localeconomies.app.common.network.models.RewardType

/**
 * Has no fields, so each result depends only on the arguments passed to that call.
 */
class CampaignViewModelConverter {
    fun convert(
        campaigns: List<CampaignScreenModel>,
        actionsController: CampaignPageActions?
    ): ArrayList<CampaignScreenPageViewModel> {
        val viewModels = arrayListOf<CampaignScreenPageViewModel>()
        // A null isHidden counts as visible, so only an explicit true removes a campaign;
        // UNDEFINED campaigns are removed whatever their flag.
        val filteredCampaignList = campaigns
            .filter { campaign ->
                campaign.type != CampaignType.UNDEFINED
            }.filter { campaign ->
                !(campaign.isHidden ?: false)
            }

        // With a null controller nothing is converted and an empty list is returned, even when
        // campaigns pass the filters.
        actionsController?.let {
            // Positions are indices into the filtered list, not the input: for input [UNDEFINED,
            // A, hidden B, C], A gets position 0 and C gets 1.
            for (i in filteredCampaignList.indices) {
                val campaign = filteredCampaignList[i]
                // Passes the outer actionsController here, which the let has already checked for
                // null; this lets the non-null overload accept it.
                viewModels.add(convert(campaign, i, actionsController))
            }
        }
        return viewModels
    }

    fun convert(
        campaign: CampaignScreenModel,
        position: Int,
        actionsController: CampaignPageActions
    ): CampaignScreenPageViewModel {
        // Keyed by enum, so each kind of sub-view model appears at most once per page; a second
        // put for the same key would replace the first.
        val subViewModels = HashMap<SubViewModel, CampaignSubViewModel>()
        val businessViewModels = ArrayList<CampaignBusinessViewModel>()

        // The close button is kept outside the sub-view map and goes straight to the page view
        // model.
        val closeButtonViewModel: CampaignCloseButtonViewModel =
            buildCampaignCloseButtonViewModel(campaign, position, actionsController)
        // For REFERRAL both the bottom action view and the reward badge are turned off; every
        // other type shows both.
        subViewModels.put(
            SubViewModel.CampaignSharedViewsViewModel,
            CampaignSharedViewsViewModel(
                position,
                campaign.isLTR,
                shouldShowBottomActionView(campaign),
                shouldShowRewardBadge(campaign)
            )
        )
        subViewModels.put(
            SubViewModel.CampaignHeaderViewModel,
            buildCampaignHeaderViewModel(campaign, position, actionsController)
        )
        // Merchant details need both a MERCHANT type and a non-null business; a MERCHANT campaign
        // with no business gets no entry under this key.
        if (shouldDisplayMerchantDetails(campaign)) {
            campaign.business?.let { business ->
                subViewModels.put(
                    SubViewModel.CampaignMerchantDetailsViewModel,
                    buildCampaignMerchantDetailsViewModel(position, campaign, business, actionsController)
                )
            }
        }
        subViewModels.put(
            SubViewModel.CampaignDetailsViewModel,
            buildCampaignDetailsViewModel(campaign, position, actionsController)
        )
        // Together with getHeaderActionButtonModel, this sets where the action button appears. A
        // CAMPAIGN in DEFAULT state gets it in the header, in COMPLETED or CLAIMED state it gets
        // it as a cell, and in OPTED_IN state it gets neither.
        if (shouldAddActionButtonAsCell(campaign)) {
            subViewModels.put(
                SubViewModel.CampaignActionButtonViewModel,
                buildCampaignActionButtonViewModel(campaign, position, actionsController)
            )
        }
        // Only VERTICAL and VERTICALCASHBACK campaigns list businesses. Each entry shares the
        // parent's position, so clicks can be traced back to the page.
        if (shouldAddBusiness(campaign)) {
            for (business in campaign.businesses) {
                businessViewModels.add(
                    buildCampaignBusinessViewModel(campaign, business, position, actionsController)
                )
            }
        }
        // When texts is null or has no entry for the current progress state, the action falls back
        // to DO_NOTHING and the analytics item stays null.
        return CampaignScreenPageViewModel(
            getCampaignCellType(campaign),
            campaign.progressState,
            subViewModels,
            businessViewModels,
            closeButtonViewModel,
            CampaignMetaData(
                campaign.texts?.get(campaign.progressState)?.action ?: CampaignActionType.DO_NOTHING,
                campaign.campaignName,
                campaign.id,
                campaign.texts?.get(campaign.progressState)?.clickAnalyticItem
            ),
            ViewCampaignProgressData(campaign.progressState, campaign.getTexts())
        )
    }

    /**
     * This and shouldShowBottomActionView give the same answer for every type: only REFERRAL
     * returns false.
     */
    private fun shouldShowRewardBadge(campaign: CampaignScreenModel): Boolean = when (campaign.type) {
        CampaignType.REFERRAL -> false
        else -> true
    }

    private fun shouldShowBottomActionView(campaign: CampaignScreenModel): Boolean =
        when (campaign.type) {
            CampaignType.REFERRAL -> false
            else -> true
        }

    /**
     * A null limitations description becomes an empty string. The "go to business" and "action"
     * buttons both call straight into the controller.
     */
    private fun buildCampaignMerchantDetailsViewModel(
        parentCampaignPosition: Int,
        campaign: CampaignScreenModel,
        business: Business,
        actionController: CampaignPageActions
    ): CampaignSubViewModel = MerchantDetailsViewModel(
        position = parentCampaignPosition,
        isLTR = campaign.isLTR,
        businessAccountId = business.accountId,
        businessImage = business.thumbnailBucket,
        businessName = business.displayName,
        businessCampaignLimitationsText = campaign.limitationsDescription ?: "",
        buttonGoToBusinessAction = actionController::onGoToBusinessProfileClicked,
        buttonClickAction = actionController::onActionButtonClicked,
        shouldShowJoinedView = shouldShowJoinedView(campaign),
        sponsorsImage = campaign.sponsorsImageBucket
    )

    /**
     * Shared by the header and the merchant details, so both show the joined view in the same
     * three states.
     */
    private fun shouldShowJoinedView(campaign: CampaignScreenModel): Boolean =
        when (campaign.progressState) {
            CampaignProgressState.OPTED_IN,
            CampaignProgressState.COMPLETED,
            CampaignProgressState.CLAIMED -> true
            else -> false
        }

    private fun shouldDisplayMerchantDetails(campaign: CampaignScreenModel): Boolean =
        when (campaign.type) {
            CampaignType.MERCHANT -> true
            else -> false
        }

    /**
     * Does nothing when the header is absent or has no action-button data. Header button data
     * exists only for DEFAULT campaigns that are neither CASHBACK nor REFERRAL. The flag is set on
     * the object already held by the view model, so callers see the change without replacing it.
     */
    fun setError(
        campaign: CampaignScreenPageViewModel,
        showError: Boolean
    ): CampaignScreenPageViewModel {
        (campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as? CampaignHeaderViewModel)?.let { header ->
            header.actionButtonData?.let { actionButtonData ->
                actionButtonData.shouldDisplayError = showError
            }
        }
        return campaign
    }

    /**
     * Works like setError, but sets the loader flag, with the same silent no-op when there is no
     * header action button.
     */
    fun setLoading(
        campaign: CampaignScreenPageViewModel,
        showLoading: Boolean
    ): CampaignScreenPageViewModel {
        (campaign.subViewModels[SubViewModel.CampaignHeaderViewModel] as? CampaignHeaderViewModel)?.let { header ->
            header.actionButtonData?.let { actionButtonData ->
                actionButtonData.showLoader = showLoading
            }
        }
        return campaign
    }

    /**
     * UNDEFINED reaches the else branch only through the single-campaign convert, because the list
     * overload filters it out; it then renders as GENERAL.
     */
    private fun getCampaignCellType(campaign: CampaignScreenModel): CampaignCellType = when (campaign.type) {
        CampaignType.CASHBACK,
        CampaignType.REFERRAL,
        CampaignType.CAMPAIGN -> CampaignCellType.GENERAL
        CampaignType.VERTICAL -> CampaignCellType.VERTICAL
        CampaignType.VERTICALCASHBACK -> CampaignCellType.VERTICALCASHBACK
        CampaignType.MERCHANT -> CampaignCellType.MERCHANT
        else -> CampaignCellType.GENERAL
    }

    /**
     * A null business address becomes an empty string, and distance is passed through unchanged.
     */
    private fun buildCampaignBusinessViewModel(
        campaign: CampaignScreenModel,
        campaignBusiness: CampaignBusiness,
        position: Int,
        actionsController: CampaignPageActions
    ): CampaignBusinessViewModel = CampaignBusinessViewModel(
        position = position,
        isLTR = campaign.isLTR,
        businessId = campaignBusiness.business.accountId,
        businessName = campaignBusiness.business.displayName,
        businessAddress = campaignBusiness.business.address ?: "",
        distance = campaignBusiness.distance,
        logo = campaignBusiness.business.thumbnailBucket,
        shouldShowPayActionButton = shouldShowPayActionButton(campaign),
        payClickAction = actionsController::onPayButtonClicked,
        businessClickAction = actionsController::onBusinessClicked
    )

    /**
     * The pay button appears only while the user is opted in; it is hidden in COMPLETED and
     * CLAIMED states.
     */
    private fun shouldShowPayActionButton(campaign: CampaignScreenModel): Boolean =
        when (campaign.progressState) {
            CampaignProgressState.OPTED_IN -> true
            else -> false
        }

    private fun shouldAddBusiness(campaign: CampaignScreenModel): Boolean =
        when (campaign.type) {
            CampaignType.VERTICAL,
            CampaignType.VERTICALCASHBACK -> true
            else -> false
        }

    /**
     * CASHBACK and REFERRAL always get the cell. CAMPAIGN and VERTICAL get it only once COMPLETED
     * or CLAIMED. VERTICALCASHBACK, MERCHANT and UNDEFINED never do.
     */
    private fun shouldAddActionButtonAsCell(campaign: CampaignScreenModel): Boolean =
        when (campaign.type) {
            CampaignType.CASHBACK,
            CampaignType.REFERRAL -> true
            CampaignType.CAMPAIGN,
            CampaignType.VERTICAL ->
                campaign.progressState == CampaignProgressState.COMPLETED ||
                        campaign.progressState == CampaignProgressState.CLAIMED
            else -> false
        }

    /**
     * Missing texts for the current state become empty ColoredText values, so the details view
     * always receives non-null header and body.
     */
    private fun buildCampaignDetailsViewModel(
        campaign: CampaignScreenModel,
        position: Int,
        actionsController: CampaignPageActions
    ): CampaignSubViewModel = CampaignDetailsViewModel(
        position = position,
        isLTR = campaign.isLTR,
        bodyHeader = campaign.texts?.get(campaign.progressState)?.bodyHeader
            ?: ColoredText("", null),
        bodyText = campaign.texts?.get(campaign.progressState)?.bodyText
            ?: ColoredText("", null),
        privacyPolicy = convertPrivacyPolicy(
            campaignPolicy = campaign.campaignPolicy,
            campaignActions = actionsController
        ),
        sponsorsImage = campaign.sponsorsImageBucket,
        showMapClickAction = actionsController::onShowMapClicked
    )

    /**
     * Returns null when the campaign has no policy, so the details view gets no privacy-policy
     * link.
     */
    private fun convertPrivacyPolicy(
        campaignPolicy: CampaignPolicyServerModel?,
        campaignActions: CampaignPageActions
    ): NewPrivacyPolicy? =
        if (campaignPolicy != null) {
            NewPrivacyPolicy(
                clickAction = campaignActions::onPrivacyPolicyClick,
                url = campaignPolicy.url,
                text = campaignPolicy.linkText
            )
        } else {
            null
        }

    /**
     * rewardAmount is null when rewardLogic or its step is missing. The percentage symbol shows
     * only for a PERCENTAGE reward type, so a missing step yields false.
     */
    private fun buildCampaignHeaderViewModel(
        campaign: CampaignScreenModel,
        position: Int,
        actionsController: CampaignPageActions
    ): CampaignSubViewModel = CampaignHeaderViewModel(
        position = position,
        isLTR = campaign.isLTR,
        headerImage = campaign.headerImageBucket,
        actionButtonData = getHeaderActionButtonModel(
            campaign = campaign,
            position = position,
            actionController = actionsController
        ),
        rewardProgressData = convertProgressData(campaign),
        topHeaderText = campaign.texts?.get(campaign.progressState)?.topHeader
            ?: ColoredText("", null),
        subHeaderText = campaign.texts?.get(campaign.progressState)?.subHeader
            ?: ColoredText("", null),
        rewardAmount = campaign.rewardLogic?.step?.rewardAmount,
        shouldShowPercentageSymbol = campaign.rewardLogic?.step?.rewardType == RewardType.PERCENTAGE,
        shouldShowPunchCard = shouldShowPunchCard(campaign),
        shouldShowJoinedView = shouldShowJoinedView(campaign)
    )

    /**
     * This when has no else branch, so adding a CampaignType value stops compilation here until it
     * is sorted into one of the two groups.
     */
    private fun shouldShowPunchCard(campaign: CampaignScreenModel): Boolean =
        when (campaign.type) {
            CampaignType.CASHBACK,
            CampaignType.REFERRAL,
            CampaignType.UNDEFINED,
            CampaignType.VERTICALCASHBACK,
            CampaignType.MERCHANT -> false
            CampaignType.CAMPAIGN,
            CampaignType.VERTICAL -> true
        }

    /**
     * Progress data exists only when maxProgress is set. For example, maxProgress 5 and
     * currentProgress 2 give RewardProgressData(5, 2), while a null maxProgress gives no progress
     * bar even if currentProgress is set.
     */
    private fun convertProgressData(campaign: CampaignScreenModel): RewardProgressData? =
        if (campaign.progressData?.maxProgress != null) {
            RewardProgressData(
                maxProgressCount = campaign.progressData?.maxProgress!!,
                currentProgressCount = campaign.progressData!!.currentProgress
            )
        } else {
            null
        }

    /**
     * Only DEFAULT-state campaigns other than CASHBACK and REFERRAL get a header button. Those two
     * types always show the button as a cell instead, so they never have two.
     */
    private fun getHeaderActionButtonModel(
        campaign: CampaignScreenModel,
        position: Int,
        actionController: CampaignPageActions
    ): CampaignActionButtonViewModel? =
        when {
            campaign.progressState == CampaignProgressState.DEFAULT &&
                    campaign.type != CampaignType.CASHBACK &&
                    campaign.type != CampaignType.REFERRAL -> {
                buildCampaignActionButtonViewModel(
                    campaign = campaign,
                    position = position,
                    campaignActions = actionController
                )
            }
            else -> null
        }

    /**
     * The button is disabled only once the reward is CLAIMED; COMPLETED still shows the plain
     * button.
     */
    private fun buildCampaignActionButtonViewModel(
        campaign: CampaignScreenModel,
        position: Int,
        campaignActions: CampaignPageActions
    ): CampaignActionButtonViewModel = CampaignActionButtonViewModel(
        position = position,
        isLTR = campaign.isLTR,
        isButtonDisabled = campaign.progressState == CampaignProgressState.CLAIMED,
        buttonText = campaign.texts?.get(campaign.progressState)?.btnText
            ?: ColoredText("", null),
        buttonClickAction = campaignActions::onActionButtonClicked
    )

    /**
     * The close callback is bound to the same controller as every other click on the page.
     */
    private fun buildCampaignCloseButtonViewModel(
        campaign: CampaignScreenModel,
        position: Int,
        campaignPageActions: CampaignPageActions
    ): CampaignCloseButtonViewModel = CampaignCloseButtonViewModel(
        position = position,
        isLTR = campaign.isLTR,
        closeButtonClickAction = campaignPageActions::onCloseButtonClick
    )
}
