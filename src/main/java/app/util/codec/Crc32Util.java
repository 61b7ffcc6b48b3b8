/*
 * Computes CRC-32 checksums of a file's contents or of a byte range with java.util.zip.CRC32,
 * returning the unsigned 32-bit value in a long.
 */
package app.util.codec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.CRC32;

public final class Crc32Util {

    public static long crc32(File file)
            throws IOException {
        // Opening throws FileNotFoundException before the try block, so the close in finally only
        // ever runs on a stream that actually opened.
        FileInputStream inputStream = new FileInputStream(file);
        // A 64 KiB buffer (128 × 512) is reused for every read.
        byte[] allData = new byte[128 * 512];
        CRC32 crc32 = new CRC32();
        try {
            int len = 0;
            while ((len = inputStream.read(allData)) != -1) {
                crc32.update(allData, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            inputStream.close();
        }
        return crc32.getValue();
    }

    public static long crc32(byte[] data) {
        return crc32(data, 0, data.length);
    }

    /**
     * Throws IndexOutOfBoundsException when start or len fall outside data.
     */
    public static long crc32(byte[] data, int start, int len) {
        CRC32 crc32 = new CRC32();
        crc32.update(data, start, len);
        return crc32.getValue();
    }

}
