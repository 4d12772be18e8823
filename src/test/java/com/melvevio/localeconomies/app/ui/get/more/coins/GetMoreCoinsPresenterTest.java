package com.melvevio.localeconomies.app.ui.get.more.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvevio.localeconomies.app.common.network.models.GetMoreCoinsCampaign;
import com.melvevio.localeconomies.app.common.repository.SignedInApp;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 7: the ways to earn load (loading, then data; an error while the server is down), a campaign
 * marked seen stays marked on the next load, and the referral item starts an invite.
 */
@RunWith(RobolectricTestRunner.class)
public class GetMoreCoinsPresenterTest {

    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("+447700900207");
    }

    @After
    public void stop() {
        app.stop();
    }

    private GetMoreCoinsUiState load(GetMoreCoinsPresenter presenter, SignedInApp.View<GetMoreCoinsUiState> view) throws Exception {
        presenter.processAction(GetMoreCoinsAction.GetData.INSTANCE);
        assertEquals(GetMoreCoinsUiState.State.LOADING, view.last().getState());
        SignedInApp.until(() -> view.last().getState() != GetMoreCoinsUiState.State.LOADING);
        return view.last();
    }

    @Test
    public void loadMarkSeenAndInvite() throws Exception {
        GetMoreCoinsPresenter presenter = new GetMoreCoinsPresenter(app.campaigns(), app.crypto(), app.user, new SchedulerProvider(), app.context);
        SignedInApp.View<GetMoreCoinsUiState> view = new SignedInApp.View<>(presenter);

        app.server.setMaintenance(true);
        assertEquals(GetMoreCoinsUiState.State.ERROR, load(presenter, view).getState());
        app.server.setMaintenance(false);
        GetMoreCoinsUiState data = load(presenter, view);
        assertEquals(GetMoreCoinsUiState.State.DATA, data.getState());
        assertEquals(3, data.getCampaigns().size());
        GetMoreCoinsCampaign coffee = data.getCampaigns().get(2);
        assertFalse(coffee.isSelected());

        presenter.processAction(new GetMoreCoinsAction.OnCampaignMarkedAsSelected(coffee));
        assertTrue(load(presenter, view).getCampaigns().get(2).isSelected());

        presenter.processAction(new GetMoreCoinsAction.OnShowReferralClickedAction(data.getCampaigns().get(0)));
        SignedInApp.until(() -> !view.dialogs.isEmpty());
    }
}
