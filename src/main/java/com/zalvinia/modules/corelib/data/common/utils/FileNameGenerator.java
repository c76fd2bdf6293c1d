package com.zalvinia.modules.corelib.data.common.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

/**
 * Generates filename using given string.
 */
public class FileNameGenerator {
    @Inject
    FileNameGenerator() {
    }

    /**
     * Generates filename using given string.
     *
     * @param url url
     * @return generated filename
     */
    public String generate(String url) {
        // getBytes() uses the platform default charset.
        byte[] key = getMD5(url.getBytes());

        // MD5 gives 16 bytes, read as a signed number. abs() removes the sign, so the name is at
        // most 25 base-36 characters.
        return new BigInteger(key).abs()
                                  .toString(36); //reduce the length of the string
    }

    private byte[] getMD5(byte[] key) {
        byte[] result = null;

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");

            md5.update(key);

            result = md5.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return result;
    }
}
