// Stand-in for an obfuscated name of NewbieGuide's OnPageChangedListener: told the page shown.
package b.a.a.a.a;

public interface d_2 {

    /** onPageChanged */
    void a(int page);
}
