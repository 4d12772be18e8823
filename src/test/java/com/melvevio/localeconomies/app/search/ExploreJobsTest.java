/*
 * Drives the explore tab of a freshly signed-in user in one test, reading the outcome from the
 * business list after each change. search types into the toolbar's search bar and sort opens the
 * sorting menu and clicks a row; names waits for the loading indicator to go and forces a layout
 * so the list's children show the latest results. The profile, pay flow and map activities are
 * each built from the intent their parent started, captured with awaitStarted. The tall screen
 * qualifier gives the list room for more rows at once, since names reads only laid-out children.
 */
package com.melvevio.localeconomies.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.melvevio.localeconomies.app.StartExample.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import android.content.pm.PackageManager;

/**
 * The explore tab searches the community's
 * businesses by text, category and order (distance, once the user declines the location, reports
 * that the location is not available), opens a business's profile, whose pay button opens the pay
 * flow straight on the amount, and opens the map with the same search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ExploreJobsTest {

    @Test
    public void searchesSortsAndOpensProfileAndMap() throws Exception {
        // stop sits in the finally block so it runs even when an assertion fails.
        SignedInStart app = new SignedInStart("+447700900403");
        try {
            MainActivity main = app.launchMain();
            main.findViewById(R.id.action_explore).performClick();
            idle(2);
            // The screen asks for the location to sort by distance; the user declines.
            ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
            // DENIED is delivered without recording a grant on the application, so the permission
            // stays unheld and the screen shows its not-available toast.
            main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            idle(2);
            assertEquals("Your location is not available right now", ShadowToast.getTextOfLatestToast());
            RecyclerView list = main.findViewById(R.id.activity_business_search_recycler_view);
            // With no text entered, bean & leaf heads the list.
            assertEquals("bean & leaf", names(main).get(0));
            search(main, "bar");
            // bar matches these three names, the barber included, in A to Z order first.
            List<String> az = Arrays.asList("harbour fish bar", "lantern bar", "old town barber");
            assertEquals(az, names(main));
            // Row 1 reverses the order, row 2 is checked only for keeping all three names, and row
            // 0 brings back A to Z.
            sort(main, 1);
            List<String> za = new ArrayList<>(az);
            Collections.reverse(za);
            assertEquals(za, names(main));
            sort(main, 2);
            assertEquals(3, names(main).size());
            sort(main, 0);
            assertEquals(az, names(main));
            // Clearing the text brings the full list back.
            search(main, "");
            assertEquals("bean & leaf", names(main).get(0));
            main.findViewById(R.id.activity_business_search_category_trigger).performClick();
            idle(1);
            RecyclerView categories = main.findViewById(R.id.activity_business_search_categories);
            // Only the category row whose texts include Coffee is clicked, leaving bean & leaf and
            // millrace coffee.
            for (int i = 0; i < categories.getChildCount(); i++) {
                if (StartExample.texts(categories.getChildAt(i)).contains("Coffee")) categories.getChildAt(i).performClick();
            }
            assertEquals(Arrays.asList("bean & leaf", "millrace coffee"), names(main));

            // A business's profile, and its pay button straight on the amount for that business.
            list.getChildAt(1).performClick();
            // Row 1 is millrace coffee, as the receiver name on the pay flow below confirms.
            Intent profile = SignedInStart.awaitStarted(main, Duration.ofSeconds(5));
            assertEquals(NewBusinessProfileActivity.class.getName(), profile.getComponent().getClassName());
            // Built from the captured intent, as Robolectric only records what main started.
            NewBusinessProfileActivity business = Robolectric.buildActivity(NewBusinessProfileActivity.class, profile).setup().get();
            idle(2);
            business.findViewById(R.id.businessScreenPayButton).performClick();
            Intent pay = SignedInStart.awaitStarted(business, Duration.ofSeconds(5));
            PayFlowActivity flow = Robolectric.buildActivity(PayFlowActivity.class, pay).setup().get();
            assertNotNull(StartExample.await(flow, R.id.payAmountKeyPad, Duration.ofSeconds(10)));
            assertEquals("Millrace Coffee", ((TextView) flow.findViewById(R.id.receiverName)).getText().toString());

            // The map, with the same search.
            main.findViewById(R.id.activity_business_search_toolbar_map_icon).performClick();
            // The map icon is still on main; the intent carries coffee as args_key_filter, from
            // the category chosen after the text was cleared.
            Intent map = SignedInStart.awaitStarted(main, Duration.ofSeconds(5));
            assertEquals(BusinessSearchMapActivity.class.getName(), map.getComponent().getClassName());
            assertEquals("coffee", map.getStringExtra("args_key_filter"));
            BusinessSearchMapActivity mapScreen = Robolectric.buildActivity(BusinessSearchMapActivity.class, map).setup().get();
            idle(2);
            mapScreen.findViewById(R.id.activity_search_map_back).performClick();
            // The back button finishes the map screen.
            assertTrue(mapScreen.isFinishing());
        } finally {
            app.stop();
        }
    }

    /**
     * Sets the text of the edit text nested in the toolbar's search bar and idles once; names then
     * waits for the answer.
     */
    private static void search(MainActivity main, String text) throws InterruptedException {
        ((TextView) main.findViewById(R.id.activity_business_search_toolbar_search_bar).findViewById(R.id.search_bar_edit_text)).setText(text);
        idle(1);
    }

    /**
     * Opens the sorting menu, then clicks the given row of its list, idling after each step.
     */
    private static void sort(MainActivity main, int row) throws InterruptedException {
        main.findViewById(R.id.activity_business_search_toolbar_sorting_icon).performClick();
        idle(1);
        ((RecyclerView) main.findViewById(R.id.view_sorting_menu_recycler_view)).getChildAt(row).performClick();
        idle(1);
    }

    /** Once the search has answered: the names on the list's rows, laid out afresh as the next frame would. */
    private static List<String> names(MainActivity main) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.activity_business_search_recycler_view);
        // Up to 100 rounds of idle(0.1) while the loading indicator shows, then reads the list
        // regardless.
        for (int i = 0; i < 100 && main.findViewById(R.id.activity_business_search_loading_indicator).isShown(); i++) idle(0.1);
        List<String> names = new ArrayList<>();
        // A hidden list yields no names.
        if (!list.isShown()) return names;
        // Measuring at the list's current size with EXACTLY and laying it out at the same bounds
        // makes the RecyclerView bind rows for the current adapter data now; getChildCount then
        // counts only those laid-out rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_business_search_name)).getText().toString());
        }
        return names;
    }

}
