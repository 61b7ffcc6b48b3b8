/*
 * Forwards the bytes and the caller's flags unchanged to Base64.encodeToString; the flags decide
 * wrapping and padding.
 */
package app.security.ids;

import android.util.Base64;

/**
 * Encodes bytes as Base64 text with android.util.Base64 flags (2 = NO_WRAP).
 */
final class ByteEncoder {
    static String encode(byte[] bytes, int flags) {
        return Base64.encodeToString(bytes, flags);
    }
}
