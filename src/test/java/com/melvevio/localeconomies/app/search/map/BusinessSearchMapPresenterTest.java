package com.melvevio.localeconomies.app.search.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage.BusinessSorting;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.location.RxLocationHelperImpl_Factory;
import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache_Factory;
import com.melvevio.localeconomies.app.common.presenter.v3.MvpView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 7: the map screen's data without a drawn map: the businesses with their marker positions for
 * the card pager, the selection that follows a swipe or a marker tap, and a card that opens the
 * business profile.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSearchMapPresenterTest {
    private AppNetwork net;
    private final List<BusinessSearchMapUiState> states = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        net = new AppNetwork();
    }

    @After
    public void stopServer() {
        net.server.stop();
    }

    @Test
    public void businessesFillThePagerAndTheSelectionFollowsSwipesAndMarkers() throws Exception {
        net.signUp("+447700900303");
        CommunitiesService communities = net.main.create(CommunitiesService.class);
        communities.joinCommunity("riverton").execute();
        BusinessesDataBase businesses = net.storeMerchants(communities, "riverton");
        BusinessSearchMapPresenter presenter = BusinessSearchMapPresenter_Factory.newBusinessSearchMapPresenter(
                PresentersStateCache_Factory.newPresentersStateCache(net.context.getSharedPreferences("presenter_ui_state_cache", Context.MODE_PRIVATE)),
                "riverton", "", "", BusinessSorting.AZ, businesses, RxLocationHelperImpl_Factory.provideInstance(), null, null, null);
        presenter.init(false);
        presenter.bind(new MvpView<BusinessSearchMapUiState>() {
            @Override public void displayState(BusinessSearchMapUiState state) { states.add(state); }
        });

        presenter.processAction(new BusinessSearchMapAction.MapReady(BusinessSearchMapAction.Type.ACTION_MAP_READY));
        presenter.processAction(new BusinessSearchMapAction.LocationPermissionGranted(BusinessSearchMapAction.Type.ACTION_ON_LOCATION_PERMISSION_GRANTED));
        BusinessSearchMapUiState shown = await(BusinessSearchMapUiState.MapUpdate.BUSINESSES);
        List<Business> cards = shown.getBusinesses();
        assertEquals(11, cards.size()); // the seed's twelfth merchant is inactive
        for (Business b : cards) assertNotNull(b.getName(), b.getCoordinates());
        assertEquals(cards.get(0).getAccountId(), shown.getCurrentSelectedBusinessAccountId());

        presenter.processAction(new BusinessSearchMapAction.OnPageChanged(BusinessSearchMapAction.Type.ACTION_BUSINESS_PAGE_CHANGED, 2));
        assertEquals(cards.get(2).getAccountId(), await(BusinessSearchMapUiState.MapUpdate.UPDATE_SELECTED).getCurrentSelectedBusinessAccountId());
        presenter.processAction(new BusinessSearchMapAction.MarkerClicked(BusinessSearchMapAction.Type.ACTION_MARKER_CLICKED, "acc-mer-07"));
        assertEquals("acc-mer-07", await(BusinessSearchMapUiState.MapUpdate.UPDATE_SELECTED).getCurrentSelectedBusinessAccountId());

        presenter.processAction(new BusinessSearchMapAction.BusinessClicked(BusinessSearchMapAction.Type.ACTION_BUSINESS_CLICKED, "acc-mer-07"));
        BusinessSearchMapUiState open = states.get(states.size() - 1);
        assertEquals(BusinessSearchMapUiState.Type.NAVIGATION, open.getType());
        assertEquals("acc-mer-07", open.getBusinessAccountId());
        assertEquals("riverton", open.getCommunityId());
    }

    /** Runs the main looper until a state with this map update arrives. */
    private BusinessSearchMapUiState await(BusinessSearchMapUiState.MapUpdate update) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            for (BusinessSearchMapUiState s : states) {
                if (s.getType() == BusinessSearchMapUiState.Type.STATE && s.getMapUpdate() == update) {
                    states.clear();
                    return s;
                }
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no " + update + " state");
    }
}
