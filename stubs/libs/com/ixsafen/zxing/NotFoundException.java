// Stand-in for the unserved renamed barcode library: only the members this app calls. It hands on
// to the served barcode library com.google.zxing, which does the work.
package com.ixsafen.zxing;

/** No barcode was found in the image. */
public final class NotFoundException extends Exception {

    public NotFoundException(Throwable cause) {
        super(cause);
    }
}
