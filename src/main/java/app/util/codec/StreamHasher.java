/*
 * Hashes a stream of known length in 4 MiB chunks and returns a Base64 string made by
 * Base64Encoder. digestStream splits the length into chunks, and digestChunk hashes each one with
 * the MessageDigest named by strings[1], reusing one 64 KiB read buffer. digestChunks then either
 * keeps the single chunk hash or hashes all chunk hashes in order, and prefixes a tag byte. The
 * static block builds strings, whose first entry is returned for empty input.
 */
package app.util.codec;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class StreamHasher {

    private static final long C_CHUNK_SIZE = 4194304L;

    public static String digestStream(final InputStream inputStream, long totalLength)
            throws IOException {
        if (totalLength == 0)
            return strings[0];
        byte[] buff = new byte[65536];
        int part = 0;
        // The chunk count is ceil(totalLength / 4 MiB) computed in int, so totalLength + 4 MiB − 1
        // must fit in an int. For example, 10,000,000 bytes gives 3 chunks of 4,194,304, 4,194,304
        // and 1,611,392.
        final byte[][] hashedChunks = new byte[(int) (totalLength + C_CHUNK_SIZE - 1) / (int) C_CHUNK_SIZE][];
        while (part < hashedChunks.length) {
            // Every chunk is full size except possibly the last one, which takes the remainder.
            long chunkLength = totalLength - part * C_CHUNK_SIZE;
            if (chunkLength > C_CHUNK_SIZE)
                chunkLength = C_CHUNK_SIZE;
            hashedChunks[part] = digestChunk(buff, inputStream,
                    (int) chunkLength);
            ++part;
        }
        return digestChunks(hashedChunks);
    }

    public static String digest(byte[] input) {
        return digest(input, 0, input.length);
    }

    /**
     * ByteArrayInputStream clips the range at the array end, so a range past it makes digestChunk
     * hit EOFException and this method returns null.
     */
    public static String digest(byte[] input, int start, int length) {
        try {
            return digestStream(new ByteArrayInputStream(input, start,
                            length), length);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String digestChunks(byte[][] chunks) {
        byte[] simpleANDdChunk = chunks[0];
        int tag;
        // Tag 22 marks a single chunk hash used as is. Tag −106 marks a hash over the concatenated
        // chunk hashes, so the leading byte records which form follows.
        if (chunks.length != 1) {
            MessageDigest mdf;
            try {
                mdf = MessageDigest.getInstance(strings[1]);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            }
            for (byte[] chunk : chunks) {
                mdf.update(chunk);
            }
            simpleANDdChunk = mdf.digest();
            tag = -106;
        } else {
            tag = 22;
        }
        byte[] finalData = new byte[1 + simpleANDdChunk.length];
        finalData[0] = (byte) tag;
        System.arraycopy(simpleANDdChunk, 0, finalData, 1, simpleANDdChunk.length);

        return Base64Encoder.toBase64(finalData);
    }

    /**
     * Reads until exactly remainingBytes have been consumed, asking for at most one buffer per
     * read and accepting short reads. A stream that ends early throws EOFException.
     */
    private static byte[] digestChunk(byte[] buffer, InputStream inputStream, int remainingBytes) throws IOException{
        MessageDigest mdf;
        try {
            mdf = MessageDigest.getInstance(strings[1]);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        int buffSize = buffer.length;

        while (remainingBytes != 0) {
            int readBytes;
            if (buffSize > remainingBytes)
                readBytes = remainingBytes;
            else
                readBytes = buffSize;
            readBytes = inputStream.read(buffer, 0, readBytes);
            if (readBytes < 0)
                throw new EOFException();
            mdf.update(buffer, 0, readBytes);
            remainingBytes -= readBytes;
        }

        return mdf.digest();
    }

    /**
     * Decoded once at class initialization by the XOR loop below. Index 0 is the result for empty
     * input and index 1 is the digest algorithm name.
     */
    private static final String[] strings;
    static {
        String[] sb0 = new String[2];
        String[] encoded = {"", ""};
        for (int outerInx = 0; outerInx < encoded.length; outerInx++) {
            char[] ch0 = encoded[outerInx].toCharArray();
            int ch0l = ch0.length;
            int i = 0;
            // XOR each char with a repeating 5-value key; the first char is always processed
            do {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 114;
                        break;
                    case 1:
                        key = 84;
                        break;
                    case 2:
                        key = 124;
                        break;
                    case 3:
                        key = 34;
                        break;
                    default:
                        key = 49;
                        break;
                }
                ch0[i] = (char) (ch0[i] ^ key);
                i++;
            } while (ch0l > i);
            sb0[outerInx] = new String(ch0).intern();
        }
        strings = sb0;
    }
}
