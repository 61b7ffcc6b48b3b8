/*
 * Stand-in for the Wi-Fi device (the TC20/TC21 spoon, the MS11 monitor) as the app's provisioning
 * code talks to it: a small TCP server on 127.0.0.1 in the place of the device's own access point
 * (192.168.10.1:2000; the app's socket client is pointed here by the system property
 * device.socket.address). It reads the app's frames - a 7-byte header "OXY", command, 0, body
 * length (2 bytes, big-endian), then the body - and answers each with the same header and a 1-byte
 * status:
 * - 0x01 Wi-Fi config, body "ssid\0password": 0 when ssid is a network in the device's reach and
 *   the password is its password (the device then keeps that network), 2 on a wrong password,
 *   1 when no such network is in reach;
 * - 0x02 status query: 0 while the device holds a network, else 1.
 * Networks in reach are given with addNetwork(ssid, password). Run alone:
 * java stubs.device.DeviceServer [port] [ssid password]...
 */
package stubs.device;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plays the device on a loopback port instead of the device's own access point, with one daemon
 * thread per connection and state kept only in this object's memory. Any command other than 0x01
 * is answered as a status query. A frame that does not start with OXY closes the connection
 * without a reply. A body with no zero byte is taken as an ssid with an empty password.
 */
public class DeviceServer {

    public static final int OK = 0;
    public static final int NETWORK_UNREACHABLE = 1;
    public static final int WRONG_PASSWORD = 2;

    private final Map<String, String> networks = new ConcurrentHashMap<>();
    private volatile String joinedNetwork;
    private volatile int configRequests;
    private final java.util.Set<Socket> connections = ConcurrentHashMap.newKeySet();
    private ServerSocket server;

    public DeviceServer addNetwork(String ssid, String password) {
        networks.put(ssid, password);
        return this;
    }

    /** The network the device joined, or null. */
    public String joinedNetwork() {
        return joinedNetwork;
    }

    /** How many Wi-Fi configurations the device has been sent. */
    public int configRequests() {
        return configRequests;
    }

    public DeviceServer start(int port) throws IOException {
        server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "stand-in-device");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** "host:port" as the system property device.socket.address takes it. */
    public String address() {
        return "127.0.0.1:" + port();
    }

    /** Powers the device off: no new connections, and the open ones are dropped. */
    public void stop() {
        try {
            server.close();
            for (Socket s : connections) {
                s.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                connections.add(socket);
                Thread t = new Thread(() -> serve(socket), "stand-in-device-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] header = new byte[7];
            while (true) {
                in.readFully(header);
                if (header[0] != 'O' || header[1] != 'X' || header[2] != 'Y') {
                    return;
                }
                byte[] body = new byte[((header[5] & 0xff) << 8) | (header[6] & 0xff)];
                in.readFully(body);
                int status = handle(header[3], body);
                out.write(new byte[] {'O', 'X', 'Y', header[3], 0, 0, 1, (byte) status});
                out.flush();
            }
        } catch (IOException e) {
            // the app closed the connection
        } finally {
            connections.remove(socket);
        }
    }

    private int handle(byte command, byte[] body) {
        if (command == 0x01) {
            configRequests++;
            int sep = 0;
            while (sep < body.length && body[sep] != 0) {
                sep++;
            }
            String ssid = new String(body, 0, sep, StandardCharsets.UTF_8);
            String password = sep < body.length
                    ? new String(body, sep + 1, body.length - sep - 1, StandardCharsets.UTF_8) : "";
            String expected = networks.get(ssid);
            if (expected == null) {
                return NETWORK_UNREACHABLE;
            }
            if (!expected.equals(password)) {
                return WRONG_PASSWORD;
            }
            joinedNetwork = ssid;
            return OK;
        }
        return joinedNetwork != null ? OK : NETWORK_UNREACHABLE;
    }

    public static void main(String[] args) throws IOException {
        DeviceServer device = new DeviceServer();
        for (int i = 1; i + 1 < args.length; i += 2) {
            device.addNetwork(args[i], args[i + 1]);
        }
        device.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(device.address());
    }
}
