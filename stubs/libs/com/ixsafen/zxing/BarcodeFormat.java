// Stand-in for the unserved renamed barcode library: only the members this app calls. It hands on
// to the served barcode library com.google.zxing, which does the work.
package com.ixsafen.zxing;

public enum BarcodeFormat {
    PDF_417
}
