// Stand-in for the unserved renamed barcode library: only the members this app calls. It hands on
// to the served barcode library com.google.zxing, which does the work.
package com.ixsafen.zxing;

import com.google.zxing.Binarizer;

public final class BinaryBitmap {

    private final com.google.zxing.BinaryBitmap bitmap;

    public BinaryBitmap(Binarizer binarizer) {
        bitmap = new com.google.zxing.BinaryBitmap(binarizer);
    }

    /** The served library's bitmap, which the readers hand on. */
    public com.google.zxing.BinaryBitmap zxingBitmap() {
        return bitmap;
    }
}
