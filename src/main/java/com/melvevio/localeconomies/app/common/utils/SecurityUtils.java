/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns 64 lowercase hex characters.
 */
package com.melvevio.localeconomies.app.common.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtils {

    public static String sha256(String base) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(base.getBytes("UTF-8"));
        StringBuilder hexString = new StringBuilder();

        for (byte aHash : hash) {
            // Masking with 0xff turns a negative byte such as -1 into 255, which gives "ff".
            String hex = Integer.toHexString(0xff & aHash);
            // Pads one-digit values, so 0x0a becomes "0a" instead of "a", keeping two characters
            // per byte.
            if (hex.length() == 1) hexString.append('0');
            hexString.append(hex);
        }
        return  hexString.toString();
    }
}
