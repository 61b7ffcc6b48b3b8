/*
 * Joins string arrays into one string, either as comma-separated double-quoted items or with a
 * given separator.
 */
package app.util.codec;

public final class StringArrays {

    /**
     * Needs at least one element, and strings[0] must be non-null because the capacity is sized
     * from it. Items are not escaped, e.g. {a, b} gives "a","b".
     */
    public static String quoteJoin(String[] strings) {
        int len = strings.length;
        StringBuilder sb = new StringBuilder((strings[0].length() + 3) * len);
        for (int i = 0; i < len; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append('"');
            sb.append(strings[i]);
            sb.append('"');
        }
        return sb.toString();
    }

    /**
     * Returns null for a null array and "" for an empty one. Null elements add nothing but still
     * get separators, e.g. {a, null, c} with "-" gives a--c. The capacity estimate uses the first
     * element's length, or 16 when it is null.
     */
    public static String join(String[] strings, String texts) {
        if (strings == null) {
            return null;
        }

        int len = strings.length;

        int separationLen = (texts == null || texts.equals(""))
                ? 0 : texts.length();

        int sized = len == 0
                ? 0 : (strings[0] == null ? 16 : strings[0].length()) + separationLen;

        StringBuilder sb = new StringBuilder(sized * len);

        for (int i = 0; i < len; i++) {
            if (i > 0) {
                sb.append(texts);
            }
            if(strings[i] != null) {
                sb.append(strings[i]);
            }
        }
        return sb.toString();
    }
}
