// Stands in for the SVG library's renderer state under a shrunk name: f the viewport, h a flag the document may set, and the style it was given.
package uf;

public final class v1_2 {
    public s.f2_2 f;
    public boolean h;
    public q0_2 style;

    public v1_2() {
    }

    public v1_2(v1_2 other) {
        this.f = other.f == null ? null : new s.f2_2(other.f);
        this.h = other.h;
        this.style = other.style;
    }
}
