// Stand-in for an obfuscated name of OkSocket's IConnectionManager: a small TCP client to one device. connect()
// opens the socket on a worker thread; frames are read by the options' reader protocol (header, then a body of the
// length the header gives; without a protocol each read is one answer) and sent as each ISendable's bytes. Every
// event goes to the registered listeners on the socket's threads.
package b.p.a.b.a.b.a.c;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import b.p.a.b.a.b.a.a.a_2;
import b.p.a.b.a.b.a.c_2;

public class d_2 {

    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final b.p.a.b.a.b.a.a_2 info;
    private final String host;
    private final int port;
    private final List<a_2> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile c_2 options = c_2.i();
    private volatile Socket socket;

    /** address: "host:port" where the device really listens, or null for the info's own address. */
    public d_2(b.p.a.b.a.b.a.a_2 info, String address) {
        this.info = info;
        if (address != null && address.lastIndexOf(':') > 0) {
            int i = address.lastIndexOf(':');
            host = address.substring(0, i);
            port = Integer.parseInt(address.substring(i + 1));
        } else {
            host = info.getIp();
            port = info.getPort();
        }
    }

    /** option(options) */
    public d_2 a(c_2 socketOptions) {
        options = socketOptions;
        return this;
    }

    /** registerReceiver(listener) */
    public d_2 a(a_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    /** unRegisterReceiver(listener) */
    public d_2 b(a_2 listener) {
        listeners.remove(listener);
        return this;
    }

    /** isConnect() */
    public boolean c() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    public void connect() {
        worker.execute(() -> {
            if (c()) {
                return;
            }
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            } catch (IOException e) {
                closeQuietly(s);
                for (a_2 l : listeners) {
                    l.a(info, "action_connection_failed", e);
                }
                return;
            }
            socket = s;
            for (a_2 l : listeners) {
                l.a(info, "action_connection_success");
            }
            Thread reader = new Thread(() -> read(s), "device-socket-reader");
            reader.setDaemon(true);
            reader.start();
        });
    }

    public void disconnect() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            closeQuietly(s);
            for (a_2 l : listeners) {
                l.b(info, "action_disconnection", null);
            }
        }
    }

    /** send(sendable) */
    public d_2 a(b.p.a.a.b.a.d_2 sendable) {
        worker.execute(() -> {
            Socket s = socket;
            if (s == null) {
                return;
            }
            try {
                s.getOutputStream().write(sendable.parse());
                s.getOutputStream().flush();
                for (a_2 l : listeners) {
                    l.a(info, "action_write_complete", sendable);
                }
            } catch (IOException e) {
                lost(s, e);
            }
        });
        return this;
    }

    private void read(Socket s) {
        try {
            InputStream in = s.getInputStream();
            while (socket == s) {
                b.p.a.a.d.a_2 protocol = options.readerProtocol();
                byte[] head;
                byte[] body;
                if (protocol == null) {
                    byte[] buffer = new byte[4096];
                    int n = in.read(buffer);
                    if (n < 0) {
                        throw new IOException("closed by the device");
                    }
                    head = new byte[0];
                    body = Arrays.copyOf(buffer, n);
                } else {
                    head = readFully(in, protocol.a());
                    // Always big-endian here, whereas OkSocket passes the read byte order from its
                    // options, which is big-endian by default.
                    body = readFully(in, protocol.a(head, ByteOrder.BIG_ENDIAN));
                }
                b.p.a.a.c.a_2 data = new b.p.a.a.c.a_2(head, body);
                for (a_2 l : listeners) {
                    l.a(info, "action_read_complete", data);
                }
            }
        } catch (IOException e) {
            lost(s, e);
        }
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[Math.max(0, length)];
        int off = 0;
        while (off < bytes.length) {
            int n = in.read(bytes, off, bytes.length - off);
            if (n < 0) {
                throw new IOException("closed by the device");
            }
            off += n;
        }
        return bytes;
    }

    /**
     * This stub never reconnects after a lost connection, whereas OkSocket's default options
     * include a reconnect manager that retries after an abnormal disconnection.
     */
    private void lost(Socket s, IOException e) {
        if (socket != s) {
            return;
        }
        socket = null;
        closeQuietly(s);
        for (a_2 l : listeners) {
            l.b(info, "action_disconnection", e);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
