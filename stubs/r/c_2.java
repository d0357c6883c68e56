// Stands in for the SVG library's css rule set under a shrunk name: b the rules (null while none), f adds another set's.
package r;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public List<uf.l_2> b;

    public void f(c_2 other) {
        if (other.b == null) {
            return;
        }
        if (b == null) {
            b = new ArrayList<>();
        }
        b.addAll(other.b);
    }
}
