/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and returns ciphertext as
 * upper-case hex. The public encrypt and decrypt methods turn the bytes of their first argument
 * into a 128-bit key through generateKey. They then run encryptBytes or decryptBytes on the second
 * argument. bytesToHex and hexToBytes convert between the ciphertext bytes and its text form. Both
 * directions build the IV the same way from the cipher's block size, so decrypt reads back a hex
 * string from encrypt only when given the same first argument.
 */
package app.security.ids;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密/解密
 */
public class AesCipher {

    public static final String TAG = "AESUtils";

    /**
     * 加密
     */
    public static String encrypt(String context, String key) {
        byte[] encryResult = null;
        try {
            byte[] rawKey = generateKey(context.getBytes());
            encryResult = encryptBytes(rawKey, key.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (encryResult != null) {
            return bytesToHex(encryResult);
        } else {
            return null;
        }
    }


    /**
     * 解密
     */
    public static String decrypt(String context, String key) {
        // Expects key to be hex produced by encrypt. Any failure, such as malformed hex or a
        // different seed causing a padding error, is swallowed and null is returned.
        try {
            byte[] rawKey = generateKey(context.getBytes());
            byte[] keyByte = hexToBytes(key);
            byte[] result = decryptBytes(rawKey, keyByte);
            return new String(result);
        } catch (Exception ignored) {
        }
        return null;
    }

    private static byte[] encryptBytes(byte[] rawKey, byte[] input)
            throws Exception {
        SecretKeySpec key = new SecretKeySpec(rawKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(
                new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] encryptBytes = cipher.doFinal(input);
        return encryptBytes;
    }

    private static byte[] decryptBytes(byte[] rawKey, byte[] keyBytes)
            throws Exception {
        SecretKeySpec key = new SecretKeySpec(rawKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(
                new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] decryptBytes = cipher.doFinal(keyBytes);
        return decryptBytes;
    }

    /**
     * Derives a 128-bit AES key by seeding a SecureRandom with the given bytes, which the
     * KeyGenerator then draws from. decrypt relies on the same seed yielding the same key here as
     * it did in encrypt.
     */
    private static byte[] generateKey(byte[] keyBytes) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom localSecureRandom = SecureRandom.getInstance("", "Crypto");
        localSecureRandom.setSeed(keyBytes);
        kgen.init(128, localSecureRandom);
        SecretKey secretKey = kgen.generateKey();
        byte[] rawKey = secretKey.getEncoded();
        return rawKey;
    }

    /**
     * Reads two hex digits per byte, e.g. "FF" → 255 → byteValue −1. A trailing odd digit is
     * ignored, and a non-hex digit throws NumberFormatException.
     */
    public static byte[] hexToBytes(String str) {
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Integer.valueOf(
                            str.substring(i * 2, (2 * i) + 2), 16)
                    .byteValue();
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null)
            return "";
        StringBuffer buff = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHex(buff, bytes[i]);
        }
        return buff.toString();
    }

    /**
     * Writes the high nibble and then the low nibble in upper case. Masking with 0x0f removes sign
     * extension, so byte −1 gives "FF".
     */
    private static void appendHex(StringBuffer buff, byte b) {
        buff.append("0123456789ABCDEF".charAt((b >> 4) & 0x0f)).append(
                "0123456789ABCDEF".charAt(b & 0x0f));
    }
}
