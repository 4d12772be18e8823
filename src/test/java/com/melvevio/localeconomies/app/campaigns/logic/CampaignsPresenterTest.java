package com.melvevio.localeconomies.app.campaigns.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvevio.localeconomies.app.campaigns.view.CampaignScreenUiState;
import com.melvevio.localeconomies.app.common.location.ReactiveLocationLibProvider_Factory;
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState;
import com.melvevio.localeconomies.app.common.repository.SignedInApp;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: the campaigns pager gets one page per visible campaign starting at the chosen one; its
 * action button opts in on the server; the privacy link and a business profile are handed to the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsPresenterTest {

    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("+447700900206");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void pagesOptInPrivacyLinkAndBusinessProfile() throws Exception {
        // The wallet's feed has loaded the campaigns in the background before this screen opens.
        app.campaigns().getCampaigns(true).subscribeOn(Schedulers.io()).blockingGet();
        CampaignsPresenter presenter = new CampaignsPresenter(app.campaigns(), app.user,
                ReactiveLocationLibProvider_Factory.provideInstance(() -> app.context), app.context);
        SignedInApp.View<CampaignScreenUiState> view = new SignedInApp.View<>(presenter);
        presenter.processAction(new CampaignAction.IntentCampaigns("cmp-cashback", null));
        CampaignScreenUiState.NewData pages = (CampaignScreenUiState.NewData) view.last();
        assertEquals(3, pages.getCampaigns().size());
        int cashback = pages.getChosenCampaign();
        assertEquals("cmp-cashback", pages.getCampaigns().get(cashback).getMetaData().getCampaignId());

        presenter.onActionButtonClicked(cashback);
        // The page first shows its loader, then the server's answer.
        SignedInApp.until(() -> view.last() instanceof CampaignScreenUiState.UpdatedData
                && ((CampaignScreenUiState.UpdatedData) view.last()).getProgressState() == CampaignProgressState.OPTED_IN);
        assertEquals(CampaignProgressState.OPTED_IN, pages.getCampaigns().get(cashback).getCampaignProgressState());

        presenter.onPrivacyPolicyClick(cashback, "https://example.org/riverton/terms");
        assertEquals("https://example.org/riverton/terms", ((CampaignScreenUiState.PrivacyPolicy) view.last()).getPrivacyPolicyUrl());
        presenter.onGoToBusinessProfileClicked(cashback, "acc-mer-01");
        assertTrue(view.last() instanceof CampaignScreenUiState.NavigateToBusinessProfile);
        assertEquals("riverton", ((CampaignScreenUiState.NavigateToBusinessProfile) view.last()).getCommunityId());
    }
}
