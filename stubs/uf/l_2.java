// Stands in for the SVG library's css rule under a shrunk name: c is where it came from.
package uf;

public final class l_2 {
    public final o_2 c;

    public l_2(o_2 c) {
        this.c = c;
    }
}
