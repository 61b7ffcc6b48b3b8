/*
 * Encodes strings or bytes as single-line URL-safe Base64 with android.util.Base64. The string
 * overload first converts the text using the charset named by charsetName, which the static block
 * builds once when the class initializes.
 */
package app.util.codec;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class Base64Encoder {

    public static String toBase64(String str) {
        String result = null;
        try {
            // An unsupported charset name is printed and makes this overload return null.
            result = toBase64(str.getBytes(charsetName));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String toBase64(byte[] fcontent) {
        // Flag 2 is NO_WRAP, so no line breaks are added. URL_SAFE swaps + and / for - and _, and
        // padding stays because NO_PADDING is not set.
        return Base64.encodeToString(fcontent, 2 | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private static final String charsetName;
    static {
        String fString = "";
        char[] ch0 = fString.toCharArray();
        int ch0l = ch0.length;
        int i = 0;
        // XOR each char with a repeating 5-value key; the first char is always processed
        do {
            int key;
            switch (i % 5) {
                case 0:
                    key = 53;
                    break;
                case 1:
                    key = 93;
                    break;
                case 2:
                    key = 92;
                    break;
                case 3:
                    key = 101;
                    break;
                default:
                    key = 73;
                    break;
            }
            ch0[i] = (char) (ch0[i] ^ key);
            i++;
        } while (ch0l > i);
        charsetName = new String(ch0).intern();
    }
}
