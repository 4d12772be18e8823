/*
 * Two tests drive the business search map through a signed-in app: one opens it from the explore
 * tab, the other builds it straight from a one-campaign intent. Each hands the screen a ReadyMap
 * through onMapReady after setup() and before any assertion. The fake map records every marker the
 * screen adds and keeps the marker-tap listener the screen registers. The tests read map state
 * through shown() and selected(), fire taps through markerTaps, and read cards through card().
 * Every run stops the app in a finally block, so a failed assertion still shuts it down.
 */
package com.melvevio.localeconomies.app.search.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melvevio.localeconomies.app.StartExample.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.main.wallet.feed.ColuRecyclerViewPager;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The map opened from the explore tab shows the search's businesses as markers and as a
 * card pager; a swipe or a marker tap selects another business, and a card opens its profile.
 * The maps library draws no map here, so the test hands the screen a ready map over the library's
 * own delegate interfaces, as the library's service would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class BusinessSearchMapJobsTest {

    @Test
    public void cardsAndMarkersFollowSwipesAndTapsAndOpenTheProfile() throws Exception {
        // The phone number picks the signed-in account. The first test uses a different number
        // from the second.
        SignedInStart app = new SignedInStart("+447700900404");
        try {
            MainActivity main = app.launchMain();
            main.findViewById(R.id.action_explore).performClick();
            idle(2);
            // The explore tab asks for a permission, which Robolectric does not answer by itself.
            // The test grants the last requested permissions and then delivers the result callback
            // by hand with PERMISSION_GRANTED.
            ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
            shadowOf(main.getApplication()).grantPermissions(ask.requestedPermissions);
            main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            idle(2);
            main.findViewById(R.id.activity_business_search_toolbar_map_icon).performClick();
            // The map screen is built from the intent that the main activity actually started,
            // waiting up to 5 seconds for it. This way it gets the same extras the app passed, and
            // setup() takes it through create, start and resume.
            BusinessSearchMapActivity screen = Robolectric.buildActivity(BusinessSearchMapActivity.class,
                    SignedInStart.awaitStarted(main, Duration.ofSeconds(5))).setup().get();
            ReadyMap map = new ReadyMap();
            // The fake map is passed in directly, in place of the library's asynchronous map
            // callback.
            screen.onMapReady(map.map);
            idle(3);

            ColuRecyclerViewPager pager = screen.findViewById(R.id.activity_search_map_pager);
            assertEquals(11, pager.getAdapter().getItemCount()); // the seed's twelfth merchant is inactive
            assertEquals("bean & leaf", card(pager, 0));
            // There is one shown marker per card, so the 11 cards match 11 markers that are not
            // removed.
            assertEquals(11, map.shown().size());
            // Before any swipe, the first card's business is the only marker with the selected
            // pin.
            assertEquals("bean & leaf", map.selected().get("title"));

            // A horizontal fling of 4000 moves the pager one page. The check then compares the
            // selected marker with whatever card sits at position 1, so the test does not
            // hard-code the second business.
            pager.fling(4000, 0);
            idle(2);
            assertEquals(1, pager.getCurrentPosition());
            assertEquals(card(pager, 1), map.selected().get("title"));

            Map<String, Object> lantern = null;
            // The loop looks for the shown marker titled lantern bar. If several match, the last
            // one is kept.
            for (Map<String, Object> marker : map.shown()) if ("lantern bar".equals(marker.get("title"))) lantern = marker;
            // The tap goes through the listener the screen registered, using a new proxy over the
            // same recorded entry, so title, position and tag answer from that entry.
            map.markerTaps.zza(map.marker(lantern));
            idle(2);
            assertEquals("lantern bar", map.selected().get("title"));
            // A marker tap must also scroll the pager to that business's card.
            assertEquals("lantern bar", card(pager, pager.getCurrentPosition()));

            pager.findViewHolderForAdapterPosition(pager.getCurrentPosition()).itemView.performClick();
            Intent profile = SignedInStart.awaitStarted(screen, Duration.ofSeconds(5));
            assertEquals(NewBusinessProfileActivity.class.getName(), profile.getComponent().getClassName());
            // The tag the screen stored on the marker holds an ObjectWrapper. Unwrapping it must
            // give the merchant_id extra of the profile intent.
            assertEquals(ObjectWrapper.unwrap((IObjectWrapper) lantern.get("tag")), profile.getStringExtra("merchant_id"));
        } finally {
            app.stop();
        }
    }

    /**
     * The one-campaign variant (a campaign page's map button, whose intent CampaignsJobTest sees
     * started; here the map starts with that intent): only that campaign's
     * businesses, and a card opens the profile for a result; a profile that ends with OK (paid)
     * closes the map with OK.
     */
    @Test
    public void oneCampaignsBusinessesAndTheProfileForResult() throws Exception {
        SignedInStart app = new SignedInStart("+447700900405");
        try {
            MainActivity main = app.launchMain();
            // This intent asks for campaign sorting of cmp-coffee in riverton, so only that
            // campaign's businesses should load.
            BusinessSearchMapActivity screen = Robolectric.buildActivity(BusinessSearchMapActivity.class, BusinessSearchMapActivity.newIntent(
                    main, "riverton", BusinessStorage.BusinessSorting.CAMPAIGN, "cmp-coffee", null, true)).setup().get();
            // The location permission is granted up front, so this path needs no
            // request-and-result round trip.
            shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            ReadyMap map = new ReadyMap();
            screen.onMapReady(map.map);
            idle(3);

            ColuRecyclerViewPager pager = screen.findViewById(R.id.activity_search_map_pager);
            assertEquals(2, pager.getAdapter().getItemCount());
            List<Object> titles = new ArrayList<>();
            for (Map<String, Object> marker : map.shown()) titles.add(marker.get("title"));
            // Titles are compared as sets because the order in which markers are added is not
            // checked.
            assertEquals(new HashSet<>(Arrays.asList("millrace coffee", "bean & leaf")), new HashSet<>(titles));

            pager.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle(1);
            // The card click must start the profile for a result, which Robolectric records as the
            // next activity started for result.
            ShadowActivity.IntentForResult profile = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(NewBusinessProfileActivity.class.getName(), profile.intent.getComponent().getClassName());
            // A RESULT_OK coming back from the profile must set OK on the map itself and finish
            // it.
            shadowOf(screen).receiveResult(profile.intent, Activity.RESULT_OK, null);
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertTrue(screen.isFinishing());
        } finally {
            app.stop();
        }
    }

    /**
     * card() reads the merchant name shown on the card at that adapter position. It only works for
     * a position the pager has laid out, because otherwise the view holder lookup gives null.
     */
    private static String card(ColuRecyclerViewPager pager, int position) {
        return ((TextView) pager.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_pager_map_merchant_name)).getText().toString();
    }

    /**
     * Test-only: a ready map over the maps library's delegate interfaces. It keeps the markers it is
     * given (position, title, icon resource, tag, removed) and the marker-tap listener.
     */
    static final class ReadyMap {
        /**
         * This list holds every marker ever added, including removed ones. A removed marker only
         * gains a removed key, which is why shown() filters on it.
         */
        final List<Map<String, Object>> markers = new ArrayList<>();
        /**
         * This stays null until the screen calls setOnMarkerClickListener on the fake map.
         */
        zzar markerTaps;
        final GoogleMap map;

        /**
         * The two factory delegates are installed before the map is built, so they are in place
         * before any onMapReady. The bitmap factory answers a zza call with an int first argument
         * by wrapping that int. addMarker then unwraps the icon back into that value, which is the
         * value selected() compares with the selected_pin resource.
         */
        ReadyMap() {
            BitmapDescriptorFactory.zza(fake(zze.class, (p, m, a) -> m.getName().equals("zza") && m.getParameterTypes()[0] == int.class
                    ? ObjectWrapper.wrap(a[0]) : none(p, m, a)));
            // Every camera-update call returns a wrapper of the method's own name, so camera moves
            // need no real geometry.
            CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class, (p, m, a) -> ObjectWrapper.wrap(m.getName())));
            map = new GoogleMap(fake(IGoogleMapDelegate.class, (p, m, a) -> {
                switch (m.getName()) {
                    case "getUiSettings": return fake(IUiSettingsDelegate.class, ReadyMap::none);
                    // The camera always reports target 0,0 at zoom 14, with no tilt or bearing.
                    case "getCameraPosition": return new CameraPosition(new LatLng(0, 0), 14, 0, 0);
                    case "setOnMarkerClickListener": markerTaps = (zzar) a[0]; return null;
                    case "addMarker":
                        MarkerOptions options = (MarkerOptions) a[0];
                        Map<String, Object> marker = new HashMap<>();
                        marker.put("title", options.getTitle());
                        marker.put("position", options.getPosition());
                        // The icon is stored unwrapped, so for a resource id it holds a boxed
                        // Integer.
                        marker.put("icon", ObjectWrapper.unwrap(options.getIcon().zzb()));
                        markers.add(marker);
                        // addMarker answers with a proxy over the same map entry, so later tag or
                        // remove calls on the marker land in the recorded entry.
                        return marker(marker);
                    default: return none(p, m, a);
                }
            }));
        }

        zzt marker(Map<String, Object> marker) {
            return fake(zzt.class, (p, m, a) -> {
                switch (m.getName()) {
                    case "getTitle": return marker.get("title");
                    case "getPosition": return marker.get("position");
                    // zze stores its argument as the tag and zzk reads it back. Map.put returns
                    // the previous value, which here is just passed back out.
                    case "zze": return marker.put("tag", a[0]);
                    case "zzk": return marker.get("tag");
                    case "remove": return marker.put("removed", true);
                    default: return none(p, m, a);
                }
            });
        }

        List<Map<String, Object>> shown() {
            List<Map<String, Object>> shown = new ArrayList<>();
            // A marker counts as shown only if it has no removed key. For example, if the screen
            // removes and re-adds all 11 markers, the list holds 22 entries but shown() returns
            // 11.
            for (Map<String, Object> marker : markers) if (!marker.containsKey("removed")) shown.add(marker);
            return shown;
        }

        Map<String, Object> selected() {
            Map<String, Object> selected = null;
            for (Map<String, Object> marker : shown()) {
                // equals compares the stored Integer with the boxed selected_pin id, so matching
                // resource ids are equal. The assertion fails the test if a second marker also
                // carries the selected pin.
                if (marker.get("icon").equals(R.drawable.selected_pin)) {
                    assertEquals(null, selected);
                    selected = marker;
                }
            }
            // This returns null when no shown marker carries the selected pin.
            return selected;
        }

        static <T> T fake(Class<T> type, InvocationHandler handler) {
            // fake() builds a proxy over the one interface. The handler receives every call,
            // including equals, hashCode and toString.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
        }

        /** What a call the test doesn't follow answers: the proxy's own identity, else a zero. */
        static Object none(Object proxy, java.lang.reflect.Method m, Object[] a) {
            // A proxy equals only itself, and its hash code is its identity hash.
            switch (m.getName()) {
                case "equals": return proxy == a[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return m.getDeclaringClass().getSimpleName();
            }
            Class<?> r = m.getReturnType();
            // Boolean, int and float returns get false, 0 and 0f. Every other return type,
            // including objects, gets null.
            return r == boolean.class ? (Object) false : r == int.class ? (Object) 0 : r == float.class ? (Object) 0f : null;
        }
    }

}
