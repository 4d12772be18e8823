/*
 * Adds PaymentOS request headers to each call passing through an OkHttp client, then hands the
 * rebuilt request on down the chain. The headers are a fixed API version, a JSON content type, and
 * the environment, app id and public key read from Environment.
 */
package com.melvevio.localeconomies.app.common.zooz;

import com.melvevio.localeconomies.app.Environment;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PaymentOSHttpClientInterceptor implements Interceptor {

    private static final String HEADER_API_VERSION = "api-version";
    private static final String HEADER_CONTENT_TYPE_VALUE = "application/json";
    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HEADER_ENVIRONMENT = "x-payments-os-env";
    private static final String HEADER_APP_ID = "app_id";
    private static final String HEADER_PUBLIC_KEY = "public_key";

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request original = chain.request();
        // Environment is read on every request, so a change there applies from the next call.
        // addHeader appends, so a header already on the original request keeps its value and gains
        // a second one. header() for public_key replaces any existing value instead.
        final Request.Builder requestBuilder = original.newBuilder()
                .addHeader(HEADER_API_VERSION, "1.2.0")
                .addHeader(HEADER_ENVIRONMENT, Environment.paymentOSEnvironment())
                .addHeader(HEADER_APP_ID, Environment.paymentOSAppID())
                .header(HEADER_PUBLIC_KEY, Environment.paymentOSPublicKey())
                .addHeader(HEADER_CONTENT_TYPE, HEADER_CONTENT_TYPE_VALUE);
        return chain.proceed(requestBuilder.build());
    }

}
