// Stands in for the UI toolkit's mutable vector under its shrunk name: q the content, B the size, k whether it holds any, b adds, m removes at an index.
package l1;

import java.util.Arrays;

public final class g_2 {
    public Object[] q;
    public int B;

    public g_2(Object[] content) {
        this.q = content;
    }

    public boolean k() {
        return B != 0;
    }

    public void b(Object element) {
        if (B == q.length) {
            q = Arrays.copyOf(q, Math.max(16, q.length * 2));
        }
        q[B++] = element;
    }

    public Object m(int index) {
        Object removed = q[index];
        System.arraycopy(q, index + 1, q, index, B - index - 1);
        q[--B] = null;
        return removed;
    }
}
