// Stand-in for an obfuscated name of NewbieGuide's HighLight: the shape (a_2) of a highlighted view.
package b.a.a.a.b;

public class b_2 {

    public enum a_2 {
        /**
         * Only RECTANGLE, unlike NewbieGuide's four shapes.
         */
        RECTANGLE
    }
}
