/*
 * Root settings screen that builds its row labels from a string array with blank rows inserted,
 * turns routes into child-fragment navigation or a campaigns activity launch, and shows the
 * invite-friends dialog. A positive click on that dialog builds an InviteHelper for the selected
 * community and current account. The helper reports back through the InviteHelper.Callback
 * methods, which pass the text to a sharing utility. The injected lateinit fields must be set
 * before the presenter is created or any dialog is handled, or Kotlin throws on access.
 */
package com.melvevio.localeconomies.app.main.settings.root

import android.os.Bundle
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.campaigns.view.CampaignsActivity
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment.FragmentType
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragment
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry
import com.melvevio.localeconomies.app.common.network.models.FirebaseReferralDialogPOCData
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ReferralCampaignPOCServerNotification
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification
import com.melvevio.localeconomies.app.common.notification.NotificationDialogFactory
import com.melvevio.localeconomies.app.common.referral.BranchIoUtil
import com.melvevio.localeconomies.app.common.referral.InviteHelper
import com.melvevio.localeconomies.app.common.referral.InviteUtil
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository
import com.melvevio.localeconomies.app.common.utils.lets
import com.melvevio.localeconomies.app.deeplink.Route
import com.melvevio.localeconomies.app.main.settings.base.screen.BaseSettingsFragment
import java.io.Serializable
import java.util.Arrays
import javax.inject.Inject

class RootSettingsFragment : BaseSettingsFragment(), InviteHelper.Callback {
    /**
     * Index where a blank profile-info row is inserted; nothing in this class changes it from 0.
     */
    private var profileInfoRowLocation: Int = 0
    /**
     * The spacer indexes are applied after earlier inserts, so they are positions in the final
     * list.
     */
    private val firstEmptyRowLocation = 3
    private val secondEmptyRowLocation = 6

    @Inject lateinit var rootSettingsPresenter: RootSettingsPresenter
    @Inject lateinit var remoteConfigProvider: FirebaseRemoteConfigProvider
    @Inject lateinit var currentUserState: CurrentUserState
    @Inject lateinit var cryptoRepository: CryptoRepository

    override fun getToolbarStringResource(): Int {
        return R.string.settings_title
    }

    override fun isRootFragment(): Boolean {
        return true
    }

    override fun createNewPresenter(): RootSettingsPresenter {
        return rootSettingsPresenter
    }

    override fun getRowStrings(): Array<String> {
        // Worked example with labels A,B,C,D,E: inserting at 0 gives ["",A,B,C,D,E], at 3 gives
        // ["",A,B,"",C,D,E], at 6 gives ["",A,B,"",C,D,"",E]. The resource must hold at least 4
        // labels, or the insert at 6 throws IndexOutOfBoundsException.
        val settingsRowStrings = ArrayList(Arrays.asList(*resources.getStringArray(R.array.settings_root_row_texts)))

        settingsRowStrings.add(profileInfoRowLocation, "")
        settingsRowStrings.add(firstEmptyRowLocation, "")
        settingsRowStrings.add(secondEmptyRowLocation, "")

        return settingsRowStrings.toTypedArray()
    }

    /**
     * A null route, a null type or an unlisted type does nothing. CAMPAIGNS starts an activity and
     * leaves fragmentType null, so only the settings and location cases reach navigateTo.
     */
    override fun navigate(route: Route?) {
        var fragmentType: FragmentType? = null
        // Stays an empty Bundle for every case except SWITCH_LOCATION.
        var args = Bundle()

        if (route?.type != null) {
            when (route.type) {
                Route.Type.SWITCH_LOCATION -> {
                    fragmentType = FragmentType.COMMUNITY_SELECTION_SCREEN
                    args = CommunitySelectionFragment.generateBundle(true)
                }
                Route.Type.ACCOUNT_SETTINGS -> {
                    fragmentType = FragmentType.ACCOUNT_SETTINGS
                }
                Route.Type.PAYMENT_SETTINGS -> {
                    fragmentType = FragmentType.PAYMENT_SETTINGS
                }
                Route.Type.HELP_SETTINGS -> {
                    fragmentType = FragmentType.HELP_SETTINGS
                }
                Route.Type.ABOUT_SETTINGS -> {
                    fragmentType = FragmentType.ABOUT_SETTINGS
                }
                Route.Type.CAMPAIGNS -> {
                    // A CAMPAIGNS route must be a Route.CampaignsRoute; any other class throws
                    // ClassCastException here.
                    route as Route.CampaignsRoute
                    val campaignId = route.campaignId
                    val campaignDataList = ArrayList(route.campaigns)
                    val userLocation = route.userLocation

                    // The user location is passed only when present, which picks between the two
                    // newIntent overloads.
                    if (userLocation != null) {
                        startActivity(CampaignsActivity.newIntent(requireActivity(), campaignDataList, campaignId, userLocation))
                    } else {
                        startActivity(CampaignsActivity.newIntent(requireActivity(), campaignDataList, campaignId))
                    }
                }
                else -> {
                }
            }
        }

        fragmentType?.let {
            navigateTo(PendingFragmentEntry(it, args), false)
        }
    }

    override fun displayDialog(dialogRoute: DialogRoute?) {
        // Only INVITE_FRIENDS shows anything; the remote-config campaign dialog takes priority
        // over the generic referral invite.
        when (dialogRoute?.type) {
            DialogRoute.Type.INVITE_FRIENDS -> {
                val referralData = currentUserState.selectedCommunity?.referralData
                referralData?.let { referralData ->
                    if (referralData.isEnabled) {
                        // Needs both enabled referral data and a remote-config entry for this
                        // community; if either is missing, control falls through to the generic
                        // invite below.
                        createFirebaseReferralDialogPOCData()?.let {
                            val serverNotification = ReferralCampaignPOCServerNotification.create(it, referralData.placeholders)
                            activity?.let { NotificationDialogFactory.showNotificationDialog(it, fragmentManager, "notification", tag, serverNotification as ServerNotification) }
                            // Returns even when activity is null, so in that case no dialog of
                            // either kind is shown.
                            return
                        }
                    }
                }

                // The placeholders are null when there is no selected community or it has no
                // referral data.
                val serverNotification = ServerNotification.createReferralInvite(currentUserState.selectedCommunity?.referralData?.placeholders)
                activity?.let { NotificationDialogFactory.showNotificationDialog(it, fragmentManager, "notification", tag, serverNotification) }
            }
            else -> {
            }
        }
    }

    /**
     * Linear scan over the remote-config list; the first entry whose communityId equals the
     * selected community's id wins, and no match gives null. It is only called after referralData
     * was read from a non-null selectedCommunity.
     */
    private fun createFirebaseReferralDialogPOCData(): FirebaseReferralDialogPOCData? {
        val firebaseReferralDialogPOCDataList: List<FirebaseReferralDialogPOCData> = remoteConfigProvider.getReferralDialogPOCData()
        for (firebaseReferralDialogPOCData in firebaseReferralDialogPOCDataList) {
            if (firebaseReferralDialogPOCData.communityId == currentUserState.selectedCommunity!!.id) {
                return firebaseReferralDialogPOCData
            }
        }
        return null
    }

    override fun onAlertDialogPositiveClick(alertDialogType: AlertDialogType, extra: Serializable?) {
        when (alertDialogType) {
            // Both notice types start the same invite flow.
            AlertDialogType.NOTICE_INVITE_FRIENDS, AlertDialogType.NOTICE_INVITE_FRIENDS_CAMPAIGN_POC -> {
                val selectedCommunity = currentUserState.selectedCommunity
                // The block receives the selected community and current account from lets.
                lets(selectedCommunity, currentUserState.currentAccount) { community, account ->
                    val inviteHelper = InviteHelper(cryptoRepository, currentUserState, community, account.name)
                    // Passes this fragment as the callback, so the invite text comes back through
                    // onShowSimpleInvite or onShowReferralInvite.
                    inviteHelper.invite(this)
                }
            }
            else -> {
            }
        }
    }

    override fun onShowSimpleInvite(inviteText: String) {
        // Receives plain invite text from InviteHelper; activity may be null if the fragment is
        // detached.
        InviteUtil.sendInvite(activity, inviteText)
    }

    override fun onShowReferralInvite(inviteSubject: String, inviteBody: String, communityId: String) {
        // Receives the referral variant, which carries a subject, a body and the community id for
        // the share link.
        BranchIoUtil.sendInvite(activity, inviteSubject, inviteBody, communityId)
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment RootSettingsFragment.
         */
        @JvmStatic
        fun newInstance(): RootSettingsFragment {
            // Gives the fragment an empty arguments Bundle; it takes no parameters.
            val fragment = RootSettingsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
