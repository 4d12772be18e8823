/*
 * The test launches the main screen for a signed-in user so that the bootstrap fills the local
 * businesses table. It then opens that table directly through DatabaseModule and the Room
 * wrapper's factory. Each query is an Observable that is subscribed on the io scheduler and read
 * with blockingFirst, so the test thread waits for the first emission. The names helper reduces
 * results to names, so that both membership and order can be asserted.
 */
package com.melvevio.localeconomies.app.common.db;

import static org.junit.Assert.assertEquals;

import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.db.room.BusinessesRoomDataBase;
import com.melvevio.localeconomies.app.common.db.room.BusinessesRoomDataBase_Factory;
import com.melvevio.localeconomies.app.injection.modules.DatabaseModule;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local businesses: filled from the server on bootstrap, then searched by name, category and distance. */
@RunWith(RobolectricTestRunner.class)
public class BusinessesDatabaseTest {
    /**
     * The community id that every query below is scoped to.
     */
    private static final String COMMUNITY = "riverton";

    @Test
    public void bootstrapFillsTheBusinessesThatTheSearchesFind() throws Exception {
        SignedInStart app = new SignedInStart("+447700900201");
        try {
            app.launchMain();
            BusinessesRoomDataBase businesses = BusinessesRoomDataBase_Factory.newBusinessesRoomDataBase(
                    new DatabaseModule().provideColuRoomDB(app.network.context).businessesDao());
            // Twelve merchants come, the closed one is cleared.
            assertEquals(11, (int) businesses.getBusinessesCount().subscribeOn(Schedulers.io()).blockingFirst());

            // Empty name and category filters return the whole community. Only the first entry is
            // checked, which pins the query's default ordering.
            assertEquals("Bean & Leaf", names(businesses.getBusinessesByName(COMMUNITY, "", "", false)).get(0));
            // The lowercase "fish" is expected to match "Harbour Fish Bar", and no other business.
            assertEquals(Arrays.asList("Harbour Fish Bar"), names(businesses.getBusinessesByName(COMMUNITY, "fish", "", false)));
            // The third argument is the category filter: exactly the two coffee businesses, in
            // this order.
            assertEquals(Arrays.asList("Bean & Leaf", "Millrace Coffee"), names(businesses.getBusinessesByName(COMMUNITY, "", "coffee", false)));
            // Measured from a point, the same category filter is expected to give the same two
            // businesses in the same order.
            assertEquals(Arrays.asList("Bean & Leaf", "Millrace Coffee"),
                    names(businesses.getBusinessesByDistance(COMMUNITY, "", "coffee", 52.2063, 0.1200)));
            // From this second point, Millrace Coffee is expected to come first, as the nearest
            // business.
            assertEquals("Millrace Coffee", names(businesses.getBusinessesByDistance(COMMUNITY, "", "", 52.2052, 0.1191)).get(0));
        } finally {
            // Stopping in finally shuts the server down even when an assertion fails.
            app.stop();
        }
    }

    /**
     * Calls get() on the OptionalCompat without a check, so each query is expected to emit a
     * present list.
     */
    private static List<String> names(Observable<OptionalCompat<List<Business>>> query) {
        List<String> names = new ArrayList<>();
        for (Business business : query.subscribeOn(Schedulers.io()).blockingFirst().get()) {
            names.add(business.getName());
        }
        return names;
    }
}
