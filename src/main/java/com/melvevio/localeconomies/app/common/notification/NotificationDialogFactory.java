/*
 * Turns a stored server notification into the matching dialog and shows it on the given
 * FragmentManager under the given tag and dialog id. showNotificationDialog switches on the
 * notification type. Plain notifications go through showDefaultNotificationDialog, while referral
 * types parse their JSON placeholders with a shared Gson and pass formatted amounts into their
 * dialog contents. Types not listed in the switch, and referral notifications whose placeholders
 * parse to null, show nothing.
 */
package com.melvevio.localeconomies.app.common.notification;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialogContent;
import com.melvevio.localeconomies.app.common.dialog.v2.base.AlertDialogType;
import com.melvevio.localeconomies.app.common.imageloader.CloudinaryUtil;
import com.melvevio.localeconomies.app.common.network.models.ImageBucket;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.DefaultNotificationMessage;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ReferralCampaignPOCServerNotification;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.placeholder.ReferralInvitePlaceHolder;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.placeholder.ReferralSuccessPlaceHolder;
import com.melvevio.localeconomies.app.common.utils.DivisibilityUtil;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.InviteFriendsDialog;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.poc.InviteFriendsDialogCampaignPOC;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.poc.InviteFriendsDialogCampaignPOCContent;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.success.ReferralSuccessDialog;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.success.ReferralSuccessDialogContent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZoneId;

public class NotificationDialogFactory {

    /**
     * One Gson with default settings, created once and reused by every call, since parsing keeps
     * no per-call state in it.
     */
    private static final Gson sGson = new GsonBuilder().create();

    /**
     * A null type throws NullPointerException in the switch, and a NO_TYPE notification needs a
     * non-null default message.
     */
    public static void showNotificationDialog(Context context, FragmentManager fm, String tag, String dialogId, ServerNotification notification) {
        switch (notification.getType()) {
            case NO_TYPE:
                showDefaultNotificationDialog(context, fm, tag, dialogId, notification.getDefaultNotificationMessage());
                break;
            case REFERRAL_INVITE:
                // The plain invite dialog takes no content, so any placeholders on this type are
                // ignored here.
                InviteFriendsDialog.showAlertDialog(fm, tag, dialogId);
                break;
            case REFERRAL_INVITE_CAMPAIGN_POC:
                // NotificationStorage accepts this type through its default branch without
                // checking placeholders. Nothing upstream guarantees a bonus amount or currency
                // name here, so nothing is shown when no placeholders can be parsed.
                ReferralInvitePlaceHolder placeholder = sGson.fromJson(notification.getPlaceholders(), ReferralInvitePlaceHolder.class);
                if (placeholder == null) {
                    break;
                }
                // The raw integer amount and the divisibility are combined by DivisibilityUtil
                // into the display text.
                int amountInteger = placeholder.getBonusAmount();
                int currencyDiv = placeholder.getCurrencyDivisibility();
                // The runtime object must be a ReferralCampaignPOCServerNotification; crypto
                // bonus, required invites and end date come from its campaign data, not from the
                // placeholders.
                ReferralCampaignPOCServerNotification pocServerNotification = (ReferralCampaignPOCServerNotification) notification;

                DivisibilityUtil divisibilityUtil = new DivisibilityUtil();
                String amount = divisibilityUtil.getDisplayAmount(amountInteger, currencyDiv);
                // The campaign end date is turned into an Instant and then into a local date-time
                // in the device's default zone, so the dialog shows the end in local time.
                InviteFriendsDialogCampaignPOC.showAlertDialog(fm, tag, dialogId,
                        new InviteFriendsDialogCampaignPOCContent(amount, placeholder.getCurrencyName(),
                                pocServerNotification.getReferralDialogPOCData().getCryptoBonus(),
                                pocServerNotification.getReferralDialogPOCData().getRequiredInvites(),
                                DateTimeUtils.toInstant(pocServerNotification.getReferralDialogPOCData().getCampaignEndDate()).atZone(ZoneId.systemDefault()).toLocalDateTime())
                );
                break;
            case REFERRAL_SUCCESS:
                // Parsed from the raw placeholders; a null result shows no dialog.
                ReferralSuccessPlaceHolder successPlaceHolder = sGson.fromJson(notification.getPlaceholders(), ReferralSuccessPlaceHolder.class);
                if (successPlaceHolder == null) {
                    break;
                }
                // The bucket is built from both the S3 and Cloudinary image references; only its
                // thumbnail is used, as the community image.
                ImageBucket imageBucket = CloudinaryUtil.getImageBucket(successPlaceHolder.getCurrencyImageS3(), successPlaceHolder.getCurrencyImageCloudinary());

                String refereeName = successPlaceHolder.getRefereeName();
                String communityName = successPlaceHolder.getCurrencyName();
                int bonusAmount = successPlaceHolder.getBonusAmount();
                int currencyDivisibility = successPlaceHolder.getCurrencyDivisibility();

                // The currency name doubles as the community name; the bonus is formatted the same
                // way as in the campaign case.
                ReferralSuccessDialogContent successDialogContent = new ReferralSuccessDialogContent.Builder()
                                                                        .withReferredUserName(refereeName)
                                                                        .withCurrencyName(communityName)
                                                                        .withCommunityThumbnail(imageBucket.thumbnail())
                                                                        .withBonusAmount(new DivisibilityUtil().getDisplayAmount(bonusAmount, currencyDivisibility))
                                                                        .build();

                ReferralSuccessDialog.showAlertDialog(fm, tag, dialogId, successDialogContent);
                break;
        }
    }

    /**
     * The title and body come from the server message, and only the button label comes from app
     * resources. NotificationStorage stores NO_TYPE entries only when the message is non-null with
     * a non-empty title and body.
     */
    private static void showDefaultNotificationDialog(Context context, FragmentManager fm, String tag, String dialogId, DefaultNotificationMessage message) {
        SingleButtonDialogContent content = new SingleButtonDialogContent();
        content.setTitleText(message.getTitle());
        content.setMessageText(message.getBody());
        content.setPositiveBtnText(context.getString(R.string.dialog_default_notification_action));
        SingleButtonDialog.showAlertDialog(fm, AlertDialogType.NOTICE_DEFAULT_NOTIFICATION, tag, dialogId, content);
    }

}
