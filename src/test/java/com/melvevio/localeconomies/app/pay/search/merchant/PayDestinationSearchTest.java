package com.melvevio.localeconomies.app.pay.search.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.location.RxLocationHelperImpl_Factory;
import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache_Factory;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.remoteconfigs.MixpanelTweaksProvider;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentFlowChooserImplementation_Factory;
import com.melvevio.localeconomies.app.pay.search.PayDestinationAction;
import com.melvevio.localeconomies.app.pay.search.PayDestinationPresenter_Factory;
import com.melvevio.localeconomies.app.pay.search.PayDestinationPresenter;
import com.melvevio.localeconomies.app.pay.search.PayDestinationUiState;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2: finding a business to pay by name in the pay flow's search, then choosing it, which makes
 * it the receiver and moves on to the live (v3) amount screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PayDestinationSearchTest {
    private AppNetwork net;
    private final List<State<?>> states = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        net = new AppNetwork();
    }

    @After
    public void stopServer() {
        net.server.stop();
    }

    @Test
    public void findsABusinessByNameAndChoosesIt() throws Exception {
        net.signUp("+447700900305");
        CommunitiesService communities = net.main.create(CommunitiesService.class);
        Community riverton = communities.joinCommunity("riverton").execute().body().getData();
        net.user.setSelectedCommunity(riverton);
        BusinessesDataBase businesses = net.storeMerchants(communities, "riverton");
        PresentersStateCache cache = PresentersStateCache_Factory.newPresentersStateCache(
                net.context.getSharedPreferences("presenter_ui_state_cache", Context.MODE_PRIVATE));
        SearchBusinessPresenter search = SearchBusinessPresenter_Factory.newSearchBusinessPresenter(
                cache, net.user, businesses, RxLocationHelperImpl_Factory.provideInstance());
        search.bindUiCallback(states::add);

        search.processAction(new SearchBusinessAction.Search(SearchBusinessAction.ACTION_GET_BUSINESSES_ACTION, "bakery"));
        SearchBusinessUiState.ShowBusinesses found = (SearchBusinessUiState.ShowBusinesses) await(SearchBusinessUiState.UI_STATE_SHOW_BUSINESSES);
        assertEquals(1, found.getBusinesses().size());
        Business bakery = found.getBusinesses().get(0);
        assertEquals("The Bridge Bakery", bakery.getName());
        search.processAction(new SearchBusinessAction.Search(SearchBusinessAction.ACTION_GET_BUSINESSES_ACTION, "zzz"));
        await(SearchBusinessUiState.UI_STATE_SHOW_NO_RESULTS);

        search.processAction(new SearchBusinessAction.BusinessSelected(SearchBusinessAction.ACTION_BUSINESS_SELECTED, bakery, 0, 1));
        SearchBusinessUiState.ShowPayAmountScreen chosen = (SearchBusinessUiState.ShowPayAmountScreen) await(SearchBusinessUiState.UI_STATE_SHOW_PAY_AMOUNT_SCREEN);
        MoneyTransferData transfer = new MoneyTransferData(riverton.defaultFiatCurrency());
        assertFalse(transfer.hasValidReceiver());
        PayDestinationPresenter destination = PayDestinationPresenter_Factory.newPayDestinationPresenter(cache, transfer,
                PaymentFlowChooserImplementation_Factory.newPaymentFlowChooserImplementation(net.user, new MixpanelTweaksProvider()));
        destination.bindUiCallback(states::add);
        destination.processAction(new PayDestinationAction.ReceiverSelected(PayDestinationAction.ACTION_DESTINATION_SELECTED, chosen.getReceiver()));
        PayDestinationUiState.ShowPayScreen next = (PayDestinationUiState.ShowPayScreen) await(PayDestinationUiState.UI_STATE_SHOW_PAY_SCREEN_V3);
        assertTrue(next.getMerchantTransferData().hasValidReceiver());
        assertEquals("acc-mer-02", next.getMerchantTransferData().getReceiver().getAccountId());
    }

    /** Runs the main looper until a state of this type arrives. */
    private State<?> await(Enum<?> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (State<?> s : states) {
                if (s.getType() == type) {
                    states.clear();
                    return s;
                }
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no " + type + " state");
    }
}
