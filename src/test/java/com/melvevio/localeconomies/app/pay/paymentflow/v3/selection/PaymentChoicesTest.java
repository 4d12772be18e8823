package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.finance.Currency;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.melvevio.localeconomies.app.common.network.models.AccountServerModelMapper;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.CurrencyServerModelMapper;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorageImpl;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionReceiver;
import com.melvevio.localeconomies.app.pay.paymentmethods.PayMethodResolver;
import com.melvevio.localeconomies.app.pay.paymentmethods.PaymentMethod;
import com.melvevio.localeconomies.app.pay.paymentmethods.UserPaymentOptionsInterpreterImpl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4: how to pay. A new member holds only the join bonus in city coins: the fiat row is off and
 * city coins are chosen; an amount beyond the coins leaves
 * no way to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentChoicesTest {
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
    public void aNewMemberPaysWithCityCoinsUntilTheyRunOut() throws Exception {
        net.signUp("+447700900304");
        Community riverton = net.main.create(CommunitiesService.class).joinCommunity("riverton").execute().body().getData();
        AccountsService accounts = net.main.create(AccountsService.class);
        ServerAccountModel me = accounts.getAccounts().execute().body().getData().get(0);
        net.user.setSelectedCommunity(riverton);
        net.user.setCurrentAccount(AccountServerModelMapper.INSTANCE.accountFromAccountServerModel(me));
        AccountsStorageImpl storage = new AccountsStorageImpl();
        List<Money> balances = new ArrayList<>();
        for (ServerBalanceModel b : accounts.getBalance(me.getId()).execute().body().getData()) {
            balances.add(Money.moneyFromUnits(b.getAmount(), CurrencyServerModelMapper.INSTANCE.currencyFromServerCurrencyModel(b.getCurrency())));
        }
        storage.setBalancesOfPrivateAccount(balances);
        Currency pound = riverton.defaultFiatCurrency();
        Currency coin = riverton.defaultCryptoCurrency();

        Map<PaymentMethod, Money> methods = choices(storage, Money.moneyFromUnits(BigInteger.valueOf(300), pound));
        assertEquals(1, methods.size());
        assertTrue(methods.containsKey(PaymentMethod.CITY_COIN_BALANCE));
        List<PaymentUiState> rows = rows(storage, methods, Money.moneyFromUnits(BigInteger.valueOf(300), pound), pound, coin);
        assertEquals(PaymentOption.Fiat, rows.get(0).getPaymentOption());
        assertFalse(((BasicPaymentUiState) rows.get(0)).isEnabled());
        assertEquals(PaymentOption.CityCoin, rows.get(1).getPaymentOption());
        assertTrue(rows.get(1).isSelected());

        Money tooMuch = Money.moneyFromUnits(BigInteger.valueOf(5000), pound);
        methods = choices(storage, tooMuch);
        assertTrue(methods.isEmpty());
        rows = rows(storage, methods, tooMuch, pound, coin);
        assertFalse(((BasicPaymentUiState) rows.get(0)).isEnabled());
        assertFalse(((BasicPaymentUiState) rows.get(1)).isEnabled());
    }

    private PaymentTransactionData data(Money amount) {
        // The stand-in's pay-with-card rate: one coin for one pound.
        ExchangeRate rate = new ExchangeRate("cur-rvp", "cur-rcc", new Date(), BigDecimal.ONE, ExchangeRate.Type.PAY_WITH_CC, null);
        return new PaymentTransactionData(amount.getCurrency(), rate, null, amount,
                new PaymentTransactionReceiver("merchant", "acc-mer-01", "Millrace Coffee", null, null, null), new HashMap<>());
    }

    private Map<PaymentMethod, Money> choices(AccountsStorageImpl storage, Money amount) {
        return new PayMethodResolver(new UserPaymentOptionsInterpreterImpl(net.user, new ZoozPaymentStorageImpl(net.prefs), data(amount), storage))
                .calculatePayment(amount);
    }

    private List<PaymentUiState> rows(AccountsStorageImpl storage, Map<PaymentMethod, Money> methods, Money amount, Currency pound, Currency coin) {
        PaymentTransactionData data = data(amount);
        UserPaymentOptionsInterpreterImpl interpreter = new UserPaymentOptionsInterpreterImpl(net.user, new ZoozPaymentStorageImpl(net.prefs), data, storage);
        return new PaySelectionLogicManager(null, option -> Unit.INSTANCE, coin, pound,
                new MissingCityCoinsCalculatorImplementation(net.user, interpreter, storage, data)).create(methods);
    }
}
