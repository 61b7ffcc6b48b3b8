// Stand-in for an obfuscated name of OkSocket's ISocketActionListener: the events of one connection.
package b.p.a.b.a.b.a.a;

import b.p.a.a.b.a.d_2;

public interface a_2 {

    /** onSocketConnectionSuccess */
    void a(b.p.a.b.a.b.a.a_2 info, String action);

    /** onSocketConnectionFailed */
    void a(b.p.a.b.a.b.a.a_2 info, String action, Exception e);

    /** onSocketDisconnection (e null when closed on purpose) */
    void b(b.p.a.b.a.b.a.a_2 info, String action, Exception e);

    /** onSocketWriteResponse */
    void a(b.p.a.b.a.b.a.a_2 info, String action, d_2 data);

    /** onSocketReadResponse */
    void a(b.p.a.b.a.b.a.a_2 info, String action, b.p.a.a.c.a_2 data);
}
