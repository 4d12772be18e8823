/*
 * Network helpers: timing a response in seconds, and turning a filter map into a URL-encoded JSON
 * query value.
 */
package com.melvevio.localeconomies.app.common.utils;

import com.melvevio.localeconomies.app.common.network.NonNullableHashMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Response;

public class NetworkUtil {

    /**
     * Returns 0 when the response did not come from the network, for example when it was served
     * entirely from cache.
     */
    public static double getRequestEllipseTime(Response response){
        Response networkResponse = response.networkResponse();
        if (networkResponse == null) return 0;
        return getEllipseTime(networkResponse.sentRequestAtMillis(), networkResponse.receivedResponseAtMillis());
    }

    public static double getEllipseTime(long start, long end){
        // Divides the millisecond difference by 1000.0, so a start of 1500 and an end of 2750 give
        // 1.25.
        return (end - start) / 1000.;
    }

    public static String buildEncodedFilters(NonNullableHashMap<String, ?> filters) {
        Gson gson = new GsonBuilder().create();

        String filtersQuery = null;
        try {
            // If the encoding is rejected, the stack trace is printed and null is returned.
            filtersQuery = URLEncoder.encode(gson.toJson(filters), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return filtersQuery;
    }
}
