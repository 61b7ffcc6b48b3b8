/*
 * Provides a polynomial string hash and a null-or-empty check.
 */
package app.security.ids;

public class StringHashes {

    /**
     * Computes the same base-31 sum as String.hashCode, with int overflow wrapping, e.g. "ab" →
     * 31·97 + 98 = 3105. Null input throws.
     */
    public static int javaHash(String data) {
        int hash = 0;
        int length = data.length();
        if (length > 0) {
            char[] chars = data.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                hash = 31 * hash + chars[i];
            }
        }
        return hash;
    }

    public static boolean isEmpty(String s){
        return s == null || s.length()<=0;
    }
}
