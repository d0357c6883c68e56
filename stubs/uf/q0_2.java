// Stands in for the SVG library's style under a shrunk name: a gives the default style (painting is left to the served jsvg library).
package uf;

public final class q0_2 {
    public static q0_2 a() {
        return new q0_2();
    }
}
