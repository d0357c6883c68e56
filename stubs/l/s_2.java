// Stands in for the SVG library's render options under a shrunk name (a merged holder): a css rules, b aspect ratio, c target id, d viewBox, e view id, f viewport.
package l;

public final class s_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public s_2(int kind) {
        this.kind = kind;
    }
}
