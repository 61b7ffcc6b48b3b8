/*
 * Null and zero length both count as empty; text of whitespace alone does not.
 */
package com.lanvavik.zero.common.util;

/**
 * Small string checks; formatContent and toDisplayText give "" for a missing text.
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static String formatContent(String content) {
        // Leading and trailing whitespace is removed, so "  " becomes "".
        return content == null ? "" : content.trim();
    }

    public static String toDisplayText(String content) {
        return formatContent(content);
    }

    /**
     * Offers the ID check under the StringUtil name; it adds nothing to IdCardUtils.
     */
    public static class IdCardUtils extends com.lanvavik.zero.common.util.IdCardUtils {
    }
}
