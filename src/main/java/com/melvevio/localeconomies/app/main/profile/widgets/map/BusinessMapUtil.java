/*
 * Rewrites a map image URL so its "size" query parameter fits the device density. It uses OkHttp's
 * HttpUrl to parse the URL and build the new one.
 */
package com.melvevio.localeconomies.app.main.profile.widgets.map;

import com.melvevio.localeconomies.app.common.utils.DeviceUtil;

import okhttp3.HttpUrl;

public class BusinessMapUtil {

    static final String QUERY_PARAM_SIZE = "size";

    /**
     * Any existing size parameters are removed before one is added, so repeated ones collapse into
     * one. For example, density 2 gives size=540x225. Returns null when HttpUrl cannot parse the
     * URL.
     */
    public static String getSizedMapUrl(String mapUrl) {
        final int[] largeMapSize = getLargeParams(DeviceUtil.getDensity());

        final HttpUrl httpOriginalUrl = HttpUrl.parse(mapUrl);
        if (httpOriginalUrl != null) {
            final HttpUrl httpUrl = httpOriginalUrl.newBuilder()
                    .removeAllQueryParameters(BusinessMapUtil.QUERY_PARAM_SIZE)
                    .addQueryParameter(BusinessMapUtil.QUERY_PARAM_SIZE,
                            largeMapSize[0] + "x" + largeMapSize[1])
                    .build();

            return httpUrl.toString();
        }
        return null;
    }

    /**
     * Only densities 1 and 2 have their own sizes; every other value, including 0, falls to
     * 630x262.
     */
    private static int[] getLargeParams(int density) {
        switch (density) {
            case 1:
                return new int[]{360, 150};
            case 2:
                return new int[]{540, 225};
            default:
                return new int[]{630, 262};
        }
    }
}
