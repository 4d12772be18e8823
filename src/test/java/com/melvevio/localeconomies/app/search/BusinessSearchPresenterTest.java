package com.melvevio.localeconomies.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.BusinessSearchCategory;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage.BusinessSorting;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.location.RxLocationHelperImpl_Factory;
import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.presenter.v4.MvpView;
import com.melvevio.localeconomies.app.deeplink.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: the explore tab's search over the businesses the server sends: by text, by category, in
 * each order, and the moves to a business profile and to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSearchPresenterTest {
    private AppNetwork net;

    @Before
    public void startServer() throws Exception {
        net = new AppNetwork();
    }

    @After
    public void stopServer() {
        net.server.stop();
    }

    @Test
    public void searchesByTextCategoryAndOrderThenOpensProfileAndMap() throws Exception {
        net.signUp("+447700900302");
        CommunitiesService communities = net.main.create(CommunitiesService.class);
        Community riverton = communities.joinCommunity("riverton").execute().body().getData();
        net.user.setSelectedCommunity(riverton);
        BusinessesDataBase businesses = net.storeMerchants(communities, "riverton");
        BusinessSearchPresenter presenter = BusinessSearchPresenter_Factory.newBusinessSearchPresenter(
                businesses, RxLocationHelperImpl_Factory.provideInstance(), net.user);
        List<BusinessSearchUiState> states = new ArrayList<>();
        presenter.bind(new MvpView<BusinessSearchUiState>() {
            @Override public void displayState(BusinessSearchUiState newState) { }
            @Override public void displayDialog(DialogRoute dialogInfo) { }
            @Override public void notifyChange() { states.add(presenter.getUiState()); }
            @Override public void navigate(Route route) { }
        });
        BusinessSearchCategory all = presenter.getUiState().getCategory();

        presenter.processAction(new BusinessSearchAction.Search("bar", all));
        List<String> az = names(results(states));
        assertEquals(java.util.Arrays.asList("Harbour Fish Bar", "Lantern Bar", "Old Town Barber"), az);

        presenter.processAction(new BusinessSearchAction.SortResultsGeneric(BusinessSorting.ZA));
        List<String> za = names(results(states));
        Collections.reverse(za);
        assertEquals(az, za);

        BusinessSearchCategory coffee = null;
        for (BusinessSearchCategory c : presenter.getUiState().getBusinessSearchCategories()) {
            if ("coffee".equals(c.getName())) coffee = c;
        }
        presenter.processAction(new BusinessSearchAction.SortResultsGeneric(BusinessSorting.AZ));
        results(states);
        presenter.processAction(new BusinessSearchAction.Search("", coffee));
        List<Business> coffeeShops = results(states);
        assertEquals(java.util.Arrays.asList("Bean & Leaf", "Millrace Coffee"), names(coffeeShops));

        presenter.processAction(new BusinessSearchAction.SortResultsGeneric(BusinessSorting.DATE_REVERSED));
        assertEquals(2, results(states).size());

        presenter.processAction(new BusinessSearchAction.SortResultsGeneric(BusinessSorting.DISTANCE));
        assertTrue("no location: the location message shows", await(states, s -> s.isLocationError()).isLocationError());

        presenter.processAction(new BusinessSearchAction.ShowBusiness(coffeeShops.get(1), 1, 2));
        BusinessSearchUiState profile = presenter.getUiState();
        assertEquals(BusinessSearchUiState.NavigationDestination.PROFILE, profile.getNavigationDestination());
        assertEquals("acc-mer-01", profile.getBusinessAccountId());
        presenter.processAction(new BusinessSearchAction.ShowMap());
        assertEquals(BusinessSearchUiState.NavigationDestination.MAP, presenter.getUiState().getNavigationDestination());
    }

    private interface Check { boolean ok(BusinessSearchUiState state); }

    /** Runs the main looper until a state passes the check. */
    private BusinessSearchUiState await(List<BusinessSearchUiState> states, Check check) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            for (BusinessSearchUiState s : states) if (check.ok(s)) { states.clear(); return s; }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no such state");
    }

    private List<Business> results(List<BusinessSearchUiState> states) throws InterruptedException {
        return await(states, s -> s.getType() == BusinessSearchUiState.Type.STATE && !s.isShowLoading() && s.getBusinesses() != null).getBusinesses();
    }

    private static List<String> names(List<Business> businesses) {
        List<String> names = new ArrayList<>();
        for (Business b : businesses) names.add(b.getName());
        return names;
    }
}
