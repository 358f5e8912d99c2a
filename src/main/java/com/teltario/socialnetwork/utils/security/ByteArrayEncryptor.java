/*
 * Hashes a byte array with SHA-1 and spells the 20-byte digest as hex.
 */
package com.teltario.socialnetwork.utils.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Fingerprints of signing certificates.
 */
public class ByteArrayEncryptor {

    /**
     * The SHA-1 of data as 40 upper-case hex digits, without separators.
     */
    public static String encryptToSHA1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                // %02X prints a byte as two digits without a sign, so 0x0A gives "0A" and the byte
                // -85 gives "AB".
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
