// Stand-in for the unserved document-capture SDK: only the members this app calls.
package com.ixsafen.android.sdk.capture.utils;

public class ImageUtils {

    /**
     * Turns a camera preview frame (YUV, luminance plane first, as NV21) into grey ARGB pixels,
     * turned a quarter clockwise from the sensor's landscape frame to the upright one: the result
     * is height pixels wide and width pixels high, which is how BarcodeDetector reads it.
     */
    public int[] getPixelsForByteArray(byte[] data, int width, int height) {
        int[] pixels = new int[width * height];
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < height; x++) {
                int luminance = data[(height - 1 - x) * width + y] & 0xFF;
                pixels[y * height + x] = 0xFF000000 | luminance << 16 | luminance << 8 | luminance;
            }
        }
        return pixels;
    }
}
