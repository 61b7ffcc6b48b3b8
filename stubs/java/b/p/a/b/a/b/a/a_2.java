// Stand-in for an obfuscated name of OkSocket's ConnectionInfo: the address of a device to connect to.
package b.p.a.b.a.b.a;

public class a_2 {

    private final String ip;
    private final int port;

    public a_2(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).port == port && ((a_2) o).ip.equals(ip);
    }

    @Override
    public int hashCode() {
        return ip.hashCode() * 31 + port;
    }
}
