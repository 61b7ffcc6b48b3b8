package com.lanvavik.zero.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash helpers that return lowercase hexadecimal strings, two characters per digest byte.
 */
public class DigestUtil {

    private static final String KEY_ALGORITHM = "AES";
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final String secretKey = "YOUR_SECRET_KEY";
    private static final String iv = "01234567";
    private static final String encoding = "utf-8";

    /**
     * Hash a string with the given digest algorithm.
     * @param input string to be hashed
     * @param type algorithm name, MD5 when null or empty
     * @return hashed string, or null on failure
     */
    public static String hashString(String input, String type) {
        MessageDigest messageDigest;
        byte[] inputBytes = new byte[0];
        String hashValue = null;
        try {
            inputBytes = input.getBytes("utf-8");
            messageDigest = MessageDigest.getInstance(type == null || type.equals("") ? "MD5" : type);
            messageDigest.update(inputBytes);

            hashValue = bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            System.out.println("Invalid algorithm.");
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return hashValue;
    }

    /**
     * Bytes to hexadecimal conversion.
     * @param hash array of bytes to be converted
     * @return Hexadecimal representation of byte array
     */
    public static String bytesToHex(byte[] hash) {
        String digest = "";
        String hex = "";

        // Iterate through each byte of the hash, and produce a two-digit hex string
        // for it. Use bit-twiddling to convert signed to unsigned;
        // otherwise, negative numbers are unintentionally sign-extended.
        for (int idx = 0; idx < hash.length; ++idx) {
            byte b = hash[idx];

            // Masking gives 0..255, so negative bytes become positive; values below 16 get a
            // leading zero, e.g. 0x0A gives "0a".
            hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                digest += "0";
            }
            digest += hex;
        }

        return digest;
    }

    /**
     * Returns null when the path is not a regular file or when reading fails; the file is read in
     * 1024-byte chunks.
     */
    public static String fileMd5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        byte[] bytes = digest.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            int bt = b&0xff;
            // Same padding as bytesToHex, so both produce a 32-character string for MD5.
            if (bt < 16){
                sb.append(0);
            }
            sb.append(Integer.toHexString(bt));
        }
        return sb.toString();
    }

    public static String key = "YOUR_KEY";
}
