// Stand-in for the unserved renamed barcode library: only the members this app calls. It hands on
// to the served barcode library com.google.zxing, which does the work.
package com.ixsafen.zxing.common;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public final class HybridBinarizer extends Binarizer {

    private final com.google.zxing.common.HybridBinarizer binarizer;

    public HybridBinarizer(LuminanceSource source) {
        super(source);
        binarizer = new com.google.zxing.common.HybridBinarizer(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return binarizer.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return binarizer.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new HybridBinarizer(source);
    }
}
