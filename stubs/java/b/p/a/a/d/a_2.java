// Stand-in for an obfuscated name of OkSocket's IReaderProtocol: how long a frame's header is and, from the header,
// how long its body is.
package b.p.a.a.d;

import java.nio.ByteOrder;

public interface a_2 {

    /** getHeaderLength() */
    int a();

    /** getBodyLength(header, byteOrder) */
    int a(byte[] header, ByteOrder byteOrder);
}
