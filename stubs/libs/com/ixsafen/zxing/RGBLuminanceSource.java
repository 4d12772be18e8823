// Stand-in for the unserved renamed barcode library: only the members this app calls. It hands on
// to the served barcode library com.google.zxing, which does the work.
package com.ixsafen.zxing;

import com.google.zxing.LuminanceSource;

public final class RGBLuminanceSource {

    private final com.google.zxing.RGBLuminanceSource source;

    public RGBLuminanceSource(int width, int height, int[] pixels) {
        source = new com.google.zxing.RGBLuminanceSource(width, height, pixels);
    }

    public LuminanceSource crop(int left, int top, int width, int height) {
        return source.crop(left, top, width, height);
    }
}
