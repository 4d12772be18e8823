package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.finance.Currency;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.finance.MoneyServerModelMapper;
import com.melvevio.localeconomies.app.common.network.apis.MoneyInApi;
import com.melvevio.localeconomies.app.common.network.apis.MoneyInApi_Factory;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsApi;
import com.melvevio.localeconomies.app.common.network.models.CreditCardDetails;
import com.melvevio.localeconomies.app.common.network.models.TokenType;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.repository.SignedInApp;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager_Factory;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepositoryImpl;
import com.melvevio.localeconomies.app.common.network.services.KYCRxService;
import com.melvevio.localeconomies.app.common.network.services.UserRxService;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: a top-up over the identity limit is blocked; within it, the card charge is declined by
 * the billing stand-in (and stays declined on retry) until charges are paid, and then the balance
 * and history fetched as the receipt does show the deposit.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    private SignedInApp app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInApp("+447700900202");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void limitThenDeclinedChargeThenPaidChargeRefreshesBalance() {
        Currency fiat = app.user.getSelectedCommunity().defaultFiatCurrency();
        KycDataManager kyc = KycDataManager_Factory.provideInstance(() -> app.user, () -> app.remoteConfig);
        new KycRepositoryImpl(app.service(UserRxService.class), app.service(KYCRxService.class), kyc).requestKycInformation().blockingAwait();
        Money zero = Money.zero(fiat);
        assertFalse(kyc.canTopUp(Money.moneyFromHumanReadableNumber(new BigDecimal(1500), fiat), zero));
        Money amount = Money.moneyFromHumanReadableNumber(new BigDecimal(20), fiat);
        assertTrue(kyc.canTopUp(amount, zero));

        CreditCard card = app.billing.addCreditCard(new CreditCardDetails("4111111111111111", null, TokenType.CREDIT_CARD, "12/39", "123", "Ada Lovelace"),
                app.billing.generateIdempotencyKey(), fiat.getId()).blockingGet();
        String declined = app.billing.submitPayment(card.getToken(), amount.getUnits().toString(), fiat.getId(), "top-up-1", false).blockingGet();
        assertEquals(BillingManager.PaymentStatus.FAILURE, app.billing.checkPaymentStatus(declined).blockingGet().getFirst());
        assertEquals(BillingManager.PaymentStatus.FAILURE, app.billing.checkPaymentStatus(declined).blockingGet().getFirst());

        app.server.setChargesPaid(true);
        String paid = app.billing.submitPayment(card.getToken(), amount.getUnits().toString(), fiat.getId(), "top-up-2", false).blockingGet();
        assertEquals(BillingManager.PaymentStatus.SUCCESS, app.billing.checkPaymentStatus(paid).blockingGet().getFirst());
        String account = app.user.getCurrentAccount().getId();
        MoneyInApi moneyIn = MoneyInApi_Factory.provideInstance(() -> app.main.create(AccountsService.class),
                () -> new TransactionsApi(app.main.create(AccountsService.class), app.service(AccountsRxService.class)));
        List<Money> balances = MoneyServerModelMapper.INSTANCE.fromServerBalanceModels(
                Observable.create(new MoneyInBalanceEmitter(account, moneyIn)).blockingFirst());
        assertTrue(balances.stream().anyMatch(b -> b.getCurrency().getId().equals(fiat.getId()) && b.getUnits().equals(amount.getUnits())));
        assertEquals(1, Observable.create(new MoneyInTransactionsEmitter(account, fiat.getId(), moneyIn)).blockingFirst().size());
    }
}
