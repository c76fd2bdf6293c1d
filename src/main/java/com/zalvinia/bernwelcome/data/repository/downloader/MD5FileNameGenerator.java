/*
 * Turns a URL into a file name by hashing its bytes with MD5 and writing the digest as a base-36
 * number.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

public class MD5FileNameGenerator implements FileNameGenerator {

    @Inject
    MD5FileNameGenerator() {

    }

    @Override
    public String generate(String url) {
        byte[] data = getMD5(url.getBytes());
        // BigInteger reads the 16-byte digest as a signed value, and abs drops the sign so the
        // name never starts with a minus.
        return new BigInteger(data).abs().toString(36);
    }

    private byte[] getMD5(byte[] data) {
        byte[] hash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            hash = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hash;
    }
}
