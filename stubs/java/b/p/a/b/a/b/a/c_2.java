// Stand-in for an obfuscated name of OkSocket's OkSocketOptions (and its Builder, a_2): the frame reader protocol.
package b.p.a.b.a.b.a;

public class c_2 {

    private final b.p.a.a.d.a_2 readerProtocol;

    private c_2(b.p.a.a.d.a_2 readerProtocol) {
        this.readerProtocol = readerProtocol;
    }

    /** getDefault(): no frame protocol, each read is one answer. */
    public static c_2 i() {
        // This stub sets no reader protocol, whereas OkSocket's getDefault sets one whose 4-byte
        // header gives the body length.
        return new c_2(null);
    }

    public b.p.a.a.d.a_2 readerProtocol() {
        return readerProtocol;
    }

    public static class a_2 {

        private b.p.a.a.d.a_2 readerProtocol;

        public a_2(c_2 options) {
            readerProtocol = options.readerProtocol;
        }

        /** setReaderProtocol */
        public a_2 a(b.p.a.a.d.a_2 protocol) {
            readerProtocol = protocol;
            return this;
        }

        /** build() */
        public c_2 a() {
            return new c_2(readerProtocol);
        }
    }
}
