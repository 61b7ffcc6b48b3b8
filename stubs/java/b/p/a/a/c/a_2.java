// Stand-in for an obfuscated name of OkSocket's OriginalData: one frame read from the socket.
package b.p.a.a.c;

public class a_2 {

    private final byte[] head;
    private final byte[] body;

    public a_2(byte[] head, byte[] body) {
        this.head = head;
        this.body = body;
    }

    /** getBodyBytes() */
    public byte[] a() {
        return body;
    }

    /** getHeadBytes() */
    public byte[] b() {
        return head;
    }
}
