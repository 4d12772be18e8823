// Stand-in for the unserved renamed barcode library: only the members this app calls. It hands on
// to the served barcode library com.google.zxing, which does the work.
package com.ixsafen.zxing.pdf417;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.Result;
import com.ixsafen.zxing.BarcodeFormat;
import com.ixsafen.zxing.BinaryBitmap;
import com.ixsafen.zxing.DecodeHintType;
import com.ixsafen.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class PDF417Reader {

    private final com.google.zxing.pdf417.PDF417Reader reader = new com.google.zxing.pdf417.PDF417Reader();

    /** The decoded barcode; NotFoundException when the image holds none. */
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException, ChecksumException {
        Map<com.google.zxing.DecodeHintType, Object> zxingHints = new EnumMap<>(com.google.zxing.DecodeHintType.class);
        for (Map.Entry<DecodeHintType, ?> hint : hints.entrySet()) {
            zxingHints.put(com.google.zxing.DecodeHintType.valueOf(hint.getKey().name()), zxingValue(hint.getValue()));
        }
        try {
            return reader.decode(image.zxingBitmap(), zxingHints);
        } catch (com.google.zxing.NotFoundException e) {
            throw new NotFoundException(e);
        }
    }

    public void reset() {
        reader.reset();
    }

    private static Object zxingValue(Object value) {
        if (value instanceof BarcodeFormat) {
            return com.google.zxing.BarcodeFormat.valueOf(((BarcodeFormat) value).name());
        }
        if (value instanceof Collection) {
            List<Object> values = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                values.add(zxingValue(element));
            }
            return values;
        }
        return value;
    }
}
