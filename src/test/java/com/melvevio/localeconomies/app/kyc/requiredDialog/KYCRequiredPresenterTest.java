package com.melvevio.localeconomies.app.kyc.requiredDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvevio.localeconomies.app.common.network.services.KYCRxService;
import com.melvevio.localeconomies.app.common.network.services.UserRxService;
import com.melvevio.localeconomies.app.common.repository.SignedInApp;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager_Factory;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepositoryImpl_Factory;
import com.melvevio.localeconomies.app.deeplink.Route;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: the screen for a blocked top-up tells the limit and offers to verify; learn more opens
 * the community's page; once the basic level is approved the button contacts support instead.
 */
@RunWith(RobolectricTestRunner.class)
public class KYCRequiredPresenterTest {

    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("+447700900205");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void verifyLearnMoreThenContactSupport() {
        KycDataManager kyc = KycDataManager_Factory.provideInstance(() -> app.user, () -> app.remoteConfig);
        KycRepositoryImpl_Factory.provideInstance(() -> app.service(UserRxService.class), () -> app.service(KYCRxService.class), () -> kyc)
                .requestKycInformation().blockingAwait();
        KYCRequiredPresenter presenter = new KYCRequiredPresenter(app.context, app.user, kyc, KYCRequiredType.TOPUP);
        SignedInApp.View<KYCRequiredUiState> view = new SignedInApp.View<>(presenter);
        KYCRequiredUiState.State.Initial initial = (KYCRequiredUiState.State.Initial) view.last().getState();
        assertTrue(initial.getMessage(), initial.getMessage().contains("£1,000.00"));

        presenter.processAction(KYCRequiredAction.PrimaryButtonClicked.INSTANCE);
        assertEquals(Route.Type.KYC_VERIFY_IDENTITY, view.routes.get(0).getType());
        presenter.processAction(KYCRequiredAction.LearnMoreClicked.INSTANCE);
        assertEquals("https://example.org/riverton/kyc", ((Route.UrlRoute) view.routes.get(1)).getUrl());

        KycRepositoryImpl_Factory.provideInstance(() -> app.service(UserRxService.class), () -> app.service(KYCRxService.class), () -> kyc)
                .updateKycInformation("Ada", "Lovelace", new GregorianCalendar(1990, 2, 5).getTime(),
                        "", "", "", "", "1 High Street", "", "CB1 1AA", "GBR").blockingAwait();
        presenter.processAction(KYCRequiredAction.Refresh.INSTANCE);
        presenter.processAction(KYCRequiredAction.PrimaryButtonClicked.INSTANCE);
        assertEquals(Route.Type.CONTACT_SUPPORT_KYC, view.routes.get(2).getType());
    }
}
