// Stands in for the UI toolkit's drawing scope under a shrunk name: the size, pixel conversion, the canvas, and rect drawing (the stand-in fills nothing).
package c2;

public interface f_2 {
    /** The packed size of the drawing area. */
    long h();

    /** A length in pixels. */
    float v(float length);

    /** The drawing context. */
    a2.DrawContext C();

    /** Draws a rectangle. */
    static void N(f_2 scope, long color, long topLeft, long size, float alpha, int mask) {
    }

    /** Draws a rounded rectangle. */
    static void A0(f_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }
}
