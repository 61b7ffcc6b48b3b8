// Stand-in for an obfuscated name of OkSocket (OkSocket.open(info)): one connection manager per device address.
// Where the app names a device address, the setting "device.socket.address" (a system property "host:port"), when
// set, says where that device really listens (runs and tests point it at 127.0.0.1); else the app's address is used.
package b.p.a.b.a.b;

import java.util.HashMap;
import java.util.Map;

import b.p.a.b.a.b.a.c.d_2;

public final class a_2 {

    private static final Map<b.p.a.b.a.b.a.a_2, d_2> MANAGERS = new HashMap<>();

    /** open(info) */
    public static synchronized d_2 a(b.p.a.b.a.b.a.a_2 info) {
        d_2 manager = MANAGERS.get(info);
        if (manager == null) {
            manager = new d_2(info, System.getProperty("device.socket.address"));
            MANAGERS.put(info, manager);
        }
        return manager;
    }

    private a_2() {}
}
