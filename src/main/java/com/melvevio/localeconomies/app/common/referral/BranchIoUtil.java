/*
 * Builds Branch short links and hands them to the Android share chooser, with a full-screen
 * loading dialog that cannot be cancelled shown while each link is made. sendInvite makes a
 * referral link that carries a community id in its content metadata, then puts the link in place
 * of every "[shareLink]" token in the subject and body. share builds a link from a caller-given
 * channel, campaign, image and optional deep-link path, and appends the URL to the description. In
 * both paths the dialog is shown before the asynchronous generateShortUrl call and is dismissed
 * first thing in its callback. getCommunityIdFromBranch reads the community id back from Branch's
 * latest referring params.
 */
package com.melvevio.localeconomies.app.common.referral;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.ColuApplication;

import org.json.JSONObject;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

public class BranchIoUtil {
    /**
     * Token that sendInvite replaces with the generated URL; String.replace swaps every
     * occurrence, and text without the token is passed on unchanged.
     */
    private static final String PLACEHOLDER_SHARE_LINK = "[shareLink]";
    /**
     * Both createDeepLink and share use this same canonical identifier.
     */
    private static final String BRANCH_CANONICAL_IDENTIFIER = "item/12345";
    private static final String BRANCH_LINK_PROPERTIES_CHANNEL = "referral";
    public static final String BRANCH_LINK_PROPERTIES_CAMPAIGN = "colu_android";
    public static final String BRANCH_LINK_CHANNEL_BUSINESS_PROFILE = "business_profile";


    /**
     * Used as the metadata key when invite links are created and as the lookup key in
     * getCommunityIdFromBranch, so both sides rely on this one value.
     */
    private static final String REFERRAL_COMMUNITY_ID = "community_id";

    /**
     * Reads "community_id" from the latest Branch referral params. optString returns an empty
     * string, not null, when the key is absent.
     */
    public static String getCommunityIdFromBranch() {
        Branch branch = Branch.getInstance(ColuApplication.getAppContext());
        JSONObject referringParams = branch.getLatestReferringParams();
        return referringParams.optString(REFERRAL_COMMUNITY_ID);
    }

    /**
     * The caller owns the returned dialog and must dismiss it. Because it is not cancelable, the
     * back key cannot close it, so in this class only the link callbacks close it.
     */
    private static Dialog showBranchLoadingIndication(Context context) {
        Dialog dialog= new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the layout being set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.loading_white_screen);
        dialog.setCancelable(false);
        // The lookup only works after setContentView; the layout must contain loadingTextView, or
        // the cast result is null and setText throws.
        TextView loadingTextView=(TextView)dialog.findViewById(R.id.loadingTextView);
        loadingTextView.setText(R.string.please_wait);
        dialog.show();
        return dialog;
    }

    /**
     * The link is made asynchronously, and the listener receives either a URL or a BranchError.
     * Channel and campaign are fixed constants here, and the title and description come from
     * string resources.
     */
    private static void createDeepLink(Context context, String communityId, Branch.BranchLinkCreateListener listener) {
        LinkProperties linkProperties = new LinkProperties()
                .setChannel(BRANCH_LINK_PROPERTIES_CHANNEL)
                .setCampaign(BRANCH_LINK_PROPERTIES_CAMPAIGN);

        BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setCanonicalIdentifier(BRANCH_CANONICAL_IDENTIFIER)
                .setTitle(context.getString(R.string.invite_subject))
                .setContentDescription(context.getString(R.string.invite_description_text))
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .addContentMetadata(REFERRAL_COMMUNITY_ID, communityId);
        branchUniversalObject.generateShortUrl(context, linkProperties, listener);
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser titled from resources and starts it from
     * the given context.
     */
    private static void showDeepLinkShareOptions(Context context, String subject, String inviteInfo) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, inviteInfo);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.invite_intent_title)));
    }

    /**
     * subject and body must be non-null, since replace runs on them inside the callback. Example:
     * a body "Get the app: [shareLink]" with a generated url U becomes "Get the app: U".
     */
    public static void sendInvite(final Context context, final String subject, final String body, String communityId) {
        final Dialog dialog = showBranchLoadingIndication(context);
        createDeepLink(context, communityId, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                // Dismissing before the error check closes the dialog on both success and failure.
                dialog.dismiss();
                // On failure nothing else happens: the dialog closes and no chooser opens.
                if (error == null) {
                    String adjustedSubject = subject.replace(PLACEHOLDER_SHARE_LINK, url);
                    String adjustedBody = body.replace(PLACEHOLDER_SHARE_LINK, url);
                    showDeepLinkShareOptions(context, adjustedSubject, adjustedBody);
                }
            }
        });
    }

    public static void share(final Context context,
                                    String imageUrl, String campaignUrl, String channel,
                                    final String title, final String inviteDescription, String deepLinkPath) {
        // Unlike sendInvite, channel and campaign come from the caller here.
        LinkProperties linkProperties = new LinkProperties().setChannel(channel).setCampaign(campaignUrl);

        // TextUtils.isEmpty treats null and "" alike, so either one skips the deep-link path
        // parameter.
        if (!TextUtils.isEmpty(deepLinkPath)) {
            // Deep linking control parameter.
            linkProperties.addControlParameter("$deeplink_path", deepLinkPath);
        }

        final BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setCanonicalIdentifier(BRANCH_CANONICAL_IDENTIFIER)
                .setTitle(title)
                .setContentDescription(inviteDescription)
                .setContentImageUrl(imageUrl)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

        // The dialog is shown only after the link objects are built, just before the asynchronous
        // call, so a failure while building leaves no dialog open.
        final Dialog dialog = showBranchLoadingIndication(context);
        branchUniversalObject.generateShortUrl(context, linkProperties, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                dialog.dismiss();
                if (error == null) {
                    // No placeholder substitution happens here. Example: a description "Try this"
                    // with url U gives the body "Try this U", and the title goes out unchanged as
                    // the subject.
                    String adjustedBody = inviteDescription + " " + url;
                    showDeepLinkShareOptions(context, title, adjustedBody);
                }
            }
        });
    }
}
