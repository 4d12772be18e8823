package com.melvevio.localeconomies.app.kyc.verifyIdentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvevio.localeconomies.app.common.network.services.KYCRxService;
import com.melvevio.localeconomies.app.common.network.services.UserRxService;
import com.melvevio.localeconomies.app.common.repository.SignedInApp;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager_Factory;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepositoryImpl_Factory;
import com.melvevio.localeconomies.app.kyc.ApprovedBasicKYCState;
import com.melvevio.localeconomies.app.kyc.NoneKYCState;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4: the identity state loads as none; the saved details approve the basic level; the full
 * flow creates the applicant and starts the document check, each answer kept by the data manager.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyIdentityTest {

    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("+447700900204");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void loadSaveDetailsCreateApplicantStartCheck() {
        KycDataManager kyc = KycDataManager_Factory.provideInstance(() -> app.user, () -> app.remoteConfig);
        KycRepository repository = KycRepositoryImpl_Factory.provideInstance(() -> app.service(UserRxService.class),
                () -> app.service(KYCRxService.class), () -> kyc);
        repository.requestKycInformation().blockingAwait();
        assertTrue(kyc.getKycState() instanceof NoneKYCState);
        assertFalse(kyc.hasKYCUserDetails());

        repository.updateKycInformation("Ada", "Lovelace", new GregorianCalendar(1990, 2, 5).getTime(),
                "", "", "", "", "1 High Street", "", "CB1 1AA", "GBR").blockingAwait();
        assertTrue(kyc.getKycState() instanceof ApprovedBasicKYCState);
        assertEquals("1 High Street", kyc.getStreet());
        assertEquals("GBR", kyc.getCountry());

        String applicant = repository.createKycProcessApplicant().blockingGet();
        assertEquals(applicant, kyc.getApplicantId());
        repository.startProcessKycCheck().blockingAwait();
        assertTrue(kyc.getKycState() instanceof ApprovedBasicKYCState);
    }
}
