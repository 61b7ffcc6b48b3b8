/*
 * Converts an int to four big-endian bytes, e.g. 0x12345678 → {0x12, 0x34, 0x56, 0x78}.
 */
package app.security.ids;

public class IntBytes {

    public static byte[] toBytes(int data) {
        byte[] buffer = new byte[4];
        // Negative values also work, because % keeps a remainder congruent mod 256 and the byte
        // cast keeps the low 8 bits, so −1 gives four 0xFF bytes.
        buffer[3] = (byte) (data % 256);
        data = data >> 8;
        buffer[2] = (byte) (data % 256);
        data = data >> 8;
        buffer[1] = (byte) (data % 256);
        data = data >> 8;
        buffer[0] = (byte) (data % 256);
        return buffer;
    }

}
