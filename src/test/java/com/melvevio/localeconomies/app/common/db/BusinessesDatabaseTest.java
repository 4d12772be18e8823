package com.melvevio.localeconomies.app.common.db;

import static org.junit.Assert.assertEquals;

import com.melvevio.localeconomies.app.DateFormatHelper;
import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.MerchantsEmitter;
import com.melvevio.localeconomies.app.common.db.room.BusinessesRoomDataBase;
import com.melvevio.localeconomies.app.common.db.room.BusinessesRoomDataBase_Factory;
import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi_Factory;
import com.melvevio.localeconomies.app.common.network.models.Merchant;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;
import com.melvevio.localeconomies.app.injection.modules.DatabaseModule;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local businesses: filled from the server on bootstrap, then searched by name, category and distance. */
@RunWith(RobolectricTestRunner.class)
public class BusinessesDatabaseTest {
    private static final String COMMUNITY = "riverton";

    @Test
    public void bootstrapFillsTheBusinessesThatTheSearchesFind() throws Exception {
        AppNetwork net = new AppNetwork();
        try {
            net.signUp("+447700900201");
            net.main.create(CommunitiesService.class).joinCommunity(COMMUNITY).execute();
            BootstrappingApi api = BootstrappingApi_Factory.newBootstrappingApi(net.main.create(AccountsService.class),
                    net.main.create(CommunitiesService.class), net.main.create(RetroUsersService.class));
            BusinessesRoomDataBase businesses = BusinessesRoomDataBase_Factory.newBusinessesRoomDataBase(
                    new DatabaseModule().provideColuRoomDB(net.context).businessesDao());

            // First run: every merchant, the closed one then cleared. The next run asks only for the
            // updates after the newest stored one: the closed merchant, updated last, comes again.
            assertEquals(12, bootstrapMerchants(api, businesses));
            assertEquals(11, (int) businesses.getBusinessesCount().subscribeOn(Schedulers.io()).blockingFirst());
            assertEquals(1, bootstrapMerchants(api, businesses));
            assertEquals(11, (int) businesses.getBusinessesCount().subscribeOn(Schedulers.io()).blockingFirst());

            assertEquals("Bean & Leaf", names(businesses.getBusinessesByName(COMMUNITY, "", "", false)).get(0));
            assertEquals(Arrays.asList("Harbour Fish Bar"), names(businesses.getBusinessesByName(COMMUNITY, "fish", "", false)));
            assertEquals(Arrays.asList("Bean & Leaf", "Millrace Coffee"), names(businesses.getBusinessesByName(COMMUNITY, "", "coffee", false)));
            assertEquals(Arrays.asList("Bean & Leaf", "Millrace Coffee"),
                    names(businesses.getBusinessesByDistance(COMMUNITY, "", "coffee", 52.2063, 0.1200)));
            assertEquals("Millrace Coffee", names(businesses.getBusinessesByDistance(COMMUNITY, "", "", 52.2052, 0.1191)).get(0));
        } finally {
            net.server.stop();
        }
    }

    /** The bootstrap's merchants step: fetch what changed since the newest stored update, store it, drop the closed ones. */
    private static int bootstrapMerchants(BootstrappingApi api, BusinessesRoomDataBase businesses) {
        OptionalCompat<Business> newest = businesses.getLastUpdatedBusiness(COMMUNITY).subscribeOn(Schedulers.io()).blockingFirst();
        String since = null;
        if (newest.hasValue()) {
            SimpleDateFormat format = new SimpleDateFormat(DateFormatHelper.getPattern(), Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            since = format.format(newest.get().getUpdatedAt());
        }
        List<Merchant> merchants = Observable.create(new MerchantsEmitter(COMMUNITY, since, api)).subscribeOn(Schedulers.io()).blockingFirst();
        if (!merchants.isEmpty()) {
            Completable.fromAction(() -> {
                businesses.saveMerchants(merchants, COMMUNITY);
                businesses.clearInactiveBusinesses();
            }).subscribeOn(Schedulers.io()).blockingAwait();
        }
        return merchants.size();
    }

    private static List<String> names(Observable<OptionalCompat<List<Business>>> query) {
        List<String> names = new ArrayList<>();
        for (Business business : query.subscribeOn(Schedulers.io()).blockingFirst().get()) {
            names.add(business.getName());
        }
        return names;
    }
}
