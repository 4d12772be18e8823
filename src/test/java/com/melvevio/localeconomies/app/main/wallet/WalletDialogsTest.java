/*
 * Steps through the wallet's pop-ups in three signed-in sessions. Each test clicks a dialog's
 * buttons and checks the result on the test server through get(). get() returns a response's
 * "data" field, and wraps arrays under "list" so callers always read an object. awaitDialog
 * advances the main looper until a matching fragment with a view is found, searching child
 * fragment managers through find(). After a configuration change, recreate() returns the new
 * MainActivity, and later lookups must use that instance. awaitDialog is public because the
 * deep-link test uses it as well.
 */
package com.melvevio.localeconomies.app.main.wallet;

import static com.melvevio.localeconomies.app.StartExample.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.common.network.models.AccountServerModelMapper;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.joinflow.ForceCityRewardsJoinDialog;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.CityRewardsWelcomeDialog;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.InviteFriendsDialog;
import com.melvevio.localeconomies.app.main.wallet.joinCampaign.JoinCampaignDialog;

import java.time.Duration;

import okhttp3.Call;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.melvevio.localeconomies.app.StartExample.idle;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet's pop-ups for a new member of the seed community, in the order the wallet shows
 * them: promotional-email consent, the city-rewards introduction, the referral invite notification
 * (marked read, its invite asks Branch for the share link) and the invite button, then the inbox's join-campaign pop-up, the claim of the
 * completed campaign and the rewards welcome after joining city rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletDialogsTest {

    @Test
    public void consentIntroductionNotificationAndInvite() throws Exception {
        SignedInStart app = new SignedInStart("+447700900803");
        try {
            // As a later start finds it: the account that the first start stored.
            app.network.user.setCurrentAccount(AccountServerModelMapper.accountFromAccountServerModel(
                    app.network.main.create(AccountsService.class).getAccounts().execute().body().getData().get(0)));
            // The stored account's id builds the server paths that are checked below.
            String account = app.network.user.getCurrentAccount().getId();
            MainActivity main = app.launchMain();
            awaitDialog(main, PromotionalEmailDialog.class).requireView().findViewById(R.id.agreeButton).performClick();

            ForceCityRewardsJoinDialog introduction = awaitDialog(main, ForceCityRewardsJoinDialog.class);
            // toLowerCase makes the check accept the stored flag in any letter case.
            assertEquals("yes", get(app, "api/accounts/" + account).get("allowMarketMail").getAsString().toLowerCase());
            assertTrue(texts(introduction.requireView()).contains("City rewards"));
            introduction.requireView().findViewById(R.id.forceJoinCityRewardsButton).performClick();

            // The server's referral-invite notification: shown, then marked read on the server.
            InviteFriendsDialog invite = awaitDialog(main, InviteFriendsDialog.class);
            // Idling lets the mark-read request reach the server before the notifications are read
            // back. Only the first notification in the list is checked.
            idle(2);
            assertTrue(get(app, "api/accounts/" + account + "/notifications").getAsJsonArray("list").get(0)
                    .getAsJsonObject().get("isRead").getAsBoolean());
            invite.requireView().findViewById(R.id.invite_friends_action_ripple).performClick();
            // The community's referral rate has its templates: the invite link is asked of Branch, behind its loading screen.
            idle(2);
            // getLatestDialog is the most recently shown dialog. The loading text is looked up
            // inside it.
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.loadingTextView));

            // The wallet's invite button, with the community's referral data enabled: the invite dialog again.
            ShadowDialog.getLatestDialog().dismiss();
            idle(1);
            main.findViewById(R.id.wallet_invite_button).performClick();
            // assertNotSame proves that a new invite dialog is shown, and that the first instance
            // is not simply found again.
            assertNotSame(invite, awaitDialog(main, InviteFriendsDialog.class));
        } finally {
            app.stop();
        }
    }

    /**
     * Consent must still reach the server when the activity is paused and resumed while the dialog
     * is open.
     */
    @Test
    public void consentSentAfterTheWalletPausedAndResumed() throws Exception {
        SignedInStart app = new SignedInStart("+447700900805");
        try {
            MainActivity main = app.launchMain();
            PromotionalEmailDialog consent = awaitDialog(main, PromotionalEmailDialog.class);
            // The user leaves the app and comes back before answering.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
            consent.requireView().findViewById(R.id.agreeButton).performClick();
            idle(2);
            // The current account is never set in this test, so the id is taken straight from the
            // server's account list.
            String account = app.network.main.create(AccountsService.class).getAccounts().execute().body().getData().get(0).getId();
            assertEquals("yes", get(app, "api/accounts/" + account).get("allowMarketMail").getAsString().toLowerCase());
        } finally {
            app.stop();
        }
    }

    @Test
    public void joinCampaignClaimAndRewardsWelcome() throws Exception {
        SignedInStart app = new SignedInStart("+447700900804");
        try {
            MainActivity main = app.launchMain();
            awaitDialog(main, PromotionalEmailDialog.class).requireView().findViewById(R.id.laterButton).performClick();
            // The screen turns while a pop-up shows: the system recreates it, from its arguments.
            awaitDialog(main, ForceCityRewardsJoinDialog.class);
            // The old reference points to the destroyed activity from here on, so the returned
            // instance replaces it.
            main = recreate(main);
            ForceCityRewardsJoinDialog introduction = awaitDialog(main, ForceCityRewardsJoinDialog.class);
            assertTrue(texts(introduction.requireView()).contains("City rewards"));
            introduction.requireView().findViewById(R.id.forceJoinCityRewardsButton).performClick();

            JoinCampaignDialog join = awaitDialog(main, JoinCampaignDialog.class);
            assertTrue(texts(join.requireView()).contains("Coffee week"));
            join.requireView().findViewById(R.id.btnAction).performClick();
            idle(2);
            // "optedIn" is the progressState of cmp-coffee, as read by campaignState().
            assertEquals("optedIn", campaignState(app));

            // Three payments of 200 to the same merchant come before the claim dialog is awaited.
            for (int i = 0; i < 3; i++) {
                app.pay("acc-mer-01", 200);
            }
            awaitDialog(main, CampaignClaimRewardDialog.class);
            main = recreate(main);
            CampaignClaimRewardDialog claim = awaitDialog(main, CampaignClaimRewardDialog.class);
            claim.requireView().findViewById(R.id.claimRewardButton).performClick();
            idle(3);
            assertEquals("claimed", campaignState(app));
            // The whole messages body is searched as text. No "progress" key may remain in it
            // after the claim.
            assertFalse("the claim message is acknowledged", get(app, "api/messages").toString().contains("\"progress\""));

            // Back from the join flow with OK (the city-rewards card starts it): the rewards welcome.
            StartExample.await(main, R.id.btnJoinGetCoins, Duration.ofSeconds(5)).performClick();
            // The join-flow intent is captured so that a result can be delivered for it.
            Intent joinFlow = SignedInStart.awaitStarted(main, Duration.ofSeconds(5));
            // Delivering RESULT_OK with no data imitates the join flow returning successfully to
            // the main screen.
            shadowOf(main).receiveResult(joinFlow, Activity.RESULT_OK, null);
            CityRewardsWelcomeDialog welcome = awaitDialog(main, CityRewardsWelcomeDialog.class);
            assertTrue(texts(welcome.requireView()).contains("You got 10 Riverton Coins for joining!"));
        } finally {
            app.stop();
        }
    }

    /**
     * Calls recreate() and idles one second, then scans the resumed activities for a MainActivity
     * other than the old one. It fails with an AssertionError when none is found.
     */
    private static MainActivity recreate(MainActivity main) throws InterruptedException {
        main.recreate();
        idle(1);
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof MainActivity && activity != main) {
                return (MainActivity) activity;
            }
        }
        throw new AssertionError("the main screen is not recreated");
    }

    /**
     * Scans the campaigns list for cmp-coffee and returns its accountReward progressState. It
     * returns null when that campaign is absent, and the equality assertions then fail.
     */
    private static String campaignState(SignedInStart app) throws Exception {
        for (JsonElement campaign : get(app, "api/campaigns").getAsJsonArray("list")) {
            if (campaign.getAsJsonObject().get("_id").getAsString().equals("cmp-coffee")) {
                return campaign.getAsJsonObject().getAsJsonObject("accountReward").get("progressState").getAsString();
            }
        }
        return null;
    }

    private static JsonObject get(SignedInStart app, String path) throws Exception {
        // The session's own call factory is used, so the request goes through the same HTTP client
        // setup that the app uses.
        Call.Factory http = app.network.main.callFactory();
        JsonElement body = JsonParser.parseString(http.newCall(new Request.Builder().url(app.network.server.baseUrl() + path).build())
                .execute().body().string()).getAsJsonObject().get("data");
        // For example, "api/campaigns" returns an array and becomes {"list": [...]}, while
        // "api/accounts/<id>" returns an object, which is passed through unchanged.
        return body.isJsonObject() ? body.getAsJsonObject() : wrap(body);
    }

    private static JsonObject wrap(JsonElement element) {
        JsonObject object = new JsonObject();
        object.add("list", element);
        return object;
    }

    /** Runs the main looper until a dialog of the class is shown in any of the activity's fragment managers. */
    public static <T extends DialogFragment> T awaitDialog(Activity activity, Class<T> type) throws InterruptedException {
        // There are 150 rounds of 0.1 seconds of idling, about 15 seconds in all, before the
        // dialog is reported as not shown.
        for (int i = 0; i < 150; i++) {
            idle(0.1);
            // The activity is cast to MainActivity, so any other activity type throws
            // ClassCastException.
            T found = find(((MainActivity) activity).getSupportFragmentManager(), type);
            // A dialog that has no view yet is skipped, so callers can call requireView() safely.
            if (found != null && found.getView() != null) {
                return found;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /**
     * A depth-first search returns the first added fragment of the type, checking each fragment
     * before its children. Fragments that are not added are skipped both as matches and as
     * parents.
     */
    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment fragment : fm.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

}
