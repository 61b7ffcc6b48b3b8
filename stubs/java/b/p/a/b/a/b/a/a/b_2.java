// Stand-in for an obfuscated name of OkSocket's SocketActionAdapter: a listener that ignores every event it does not
// override.
package b.p.a.b.a.b.a.a;

import b.p.a.a.b.a.d_2;

public abstract class b_2 implements a_2 {

    @Override
    public void a(b.p.a.b.a.b.a.a_2 info, String action) {
    }

    @Override
    public void a(b.p.a.b.a.b.a.a_2 info, String action, Exception e) {
    }

    @Override
    public void b(b.p.a.b.a.b.a.a_2 info, String action, Exception e) {
    }

    @Override
    public void a(b.p.a.b.a.b.a.a_2 info, String action, d_2 data) {
    }

    @Override
    public void a(b.p.a.b.a.b.a.a_2 info, String action, b.p.a.a.c.a_2 data) {
    }
}
