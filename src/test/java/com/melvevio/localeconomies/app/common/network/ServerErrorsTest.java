/*
 * Covers two error paths against a fresh AppNetwork. First, a failed plain call is passed straight
 * to ColuErrorCallback, which hands the server's own message to onResponseFailure. Second, Rx
 * payments through net.rx fail as ColuException, whose localized message is one of the app's
 * strings, chosen by the server's error code or by a network failure.
 */
package com.melvevio.localeconomies.app.common.network;

import static org.junit.Assert.assertEquals;



import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.exception.ColuException;
import com.melvevio.localeconomies.app.common.network.models.ColuCommunityServerErrorResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.v2.Participant;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;
import com.melvevio.localeconomies.app.common.network.services.TransactionsService;

import com.google.gson.Gson;

import io.reactivex.observers.TestObserver;

import java.math.BigInteger;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Response;

/** The error bodies' messages that the screens show. */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorsTest {
    /**
     * A new AppNetwork for each test, so no server or session carries over between tests.
     */
    private AppNetwork net;

    @Before
    public void startServer() throws Exception {
        net = new AppNetwork();
    }

    @After
    public void stopServer() {
        // Runs even after the test has stopped the server itself, so stop() is reached twice in
        // that case.
        net.server.stop();
    }

    @Test
    public void errorBodiesTurnIntoTheMessagesShown() throws Exception {
        // The sign-in screens show the server's own message (ColuErrorCallback).
        Call<?> wrongCode = net.main.create(RetroUsersService.class).verifyCode("0000", "no-such-token");
        // A one-element array, because an anonymous class can only capture effectively final
        // locals; the callback writes its result into slot 0.
        ColuCommunityServerErrorResponse.Error[] shown = new ColuCommunityServerErrorResponse.Error[1];
        // onResponse is called directly with the synchronous response instead of through enqueue.
        // The callback therefore runs on the test thread before the assertion reads shown[0].
        new ColuErrorCallback<Object>(new Gson()) {
            @Override
            public void onResponseFailure(Call<Object> call, ColuCommunityServerErrorResponse.Error errorResponse, Throwable t) {
                shown[0] = errorResponse;
            }

            @Override
            public void onResponseSuccess(Call<Object> call, Response<Object> response) {
            }
        }.onResponse((Call<Object>) wrongCode, (Response<Object>) wrongCode.execute());
        // The stub server's message for an unknown temporary token, passed through unchanged.
        assertEquals("The verification has expired; ask for a new code", shown[0].getMessage());

        // The other screens show the app's text for the error code (Rx services).
        net.signUp("+447700900102");
        net.main.create(CommunitiesService.class).joinCommunity("riverton").execute();
        String account = net.main.create(AccountsService.class).getAccounts().execute().body().getData().get(0).getId();
        // Two payments from the same account differ only in amount: 60000 is expected to get the
        // KYC-failure code, 100 a code that maps to the general error.
        assertEquals(net.context.getString(R.string.community_server_sender_kyc_failed), paymentError(account, 60000).getLocalizedMessage());
        assertEquals(net.context.getString(R.string.general_error), paymentError(account, 100).getLocalizedMessage());

        // Once the server is stopped, the same payment fails before any answer arrives and maps to
        // the network-error text.
        net.server.stop();
        assertEquals(net.context.getString(R.string.general_network_error), paymentError(account, 100).getLocalizedMessage());
    }

    /** A fiat payment to a business as the payment screens send it: a draft, then the filled draft. */
    private ColuException paymentError(String account, int amount) {
        // Two steps, chained with flatMap: createTransaction returns a draft, and
        // updateTransaction sends it back filled. The second call only runs if the draft arrives.
        TransactionsService transactions = net.rx.create(TransactionsService.class);
        TestObserver<?> payment = transactions.createTransaction().flatMap(draft -> {
            ServerTransactionModel transaction = draft.getData();
            // Both sides use the same currency and amount, from the user's account to acc-mer-01.
            transaction.setFrom(Collections.singletonList(new Participant(account, "cur-rvp", BigInteger.valueOf(amount))));
            transaction.setTo(Collections.singletonList(new Participant("acc-mer-01", "cur-rvp", BigInteger.valueOf(amount))));
            return transactions.updateTransaction(transaction.getId(), transaction);
        }).test();
        // Blocks until the chain errors or completes. If the payment succeeds, errors() is empty
        // and get(0) throws, which fails the test.
        payment.awaitTerminalEvent();
        return (ColuException) payment.errors().get(0);
    }
}
