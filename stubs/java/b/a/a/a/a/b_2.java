// Stand-in for an obfuscated name of NewbieGuide's OnGuideChangedListener: told when the guide shows and goes.
package b.a.a.a.a;

import com.app.hubert.guide.core.g_2;

public interface b_2 {

    /** onShowed */
    void a(g_2 controller);

    /** onRemoved */
    void b(g_2 controller);
}
