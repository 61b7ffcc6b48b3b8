// Stand-in for an obfuscated name of OkSocket's ISendable: the bytes of one message to send.
package b.p.a.a.b.a;

public interface d_2 {

    byte[] parse();
}
