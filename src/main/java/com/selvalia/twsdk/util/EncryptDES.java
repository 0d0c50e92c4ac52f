/*
 * Encrypts text with DES under a fixed key and writes the cipher bytes as lower-case hex, and
 * dCode reverses both steps. Any failure on either side, including null input, is logged and gives
 * "".
 */
package com.selvalia.twsdk.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encoding of the guest backup kept in the server's data store: the text is encrypted and
 * written as hex, and read back the same way.
 */
public class EncryptDES {

    /**
     * DESKeySpec uses the first 8 bytes of this array as the key.
     */
    private static final byte[] KEY = "WgGuest8".getBytes(StandardCharsets.UTF_8);

    public static String eCode(String s) {
        try {
            // PKCS5 padding fills out whole 8-byte blocks, so 5 bytes of text give 8 cipher bytes,
            // or 16 hex digits.
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            CommonUtils.log(e.getMessage());
            return "";
        }
    }

    /**
     * Text that is not a valid encoding gives an empty string.
     */
    public static String dCode(String hex) {
        try {
            // Reads two hex digits per byte and ignores an odd trailing digit; a pair that is not
            // hex throws, which gives "".
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            CommonUtils.log(e.getMessage());
            return "";
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)));
        return cipher;
    }
}
