// Stands in for the encoding library's block buffer: a = block size, b = full-block callback, c = last-block callback, d = count, e = buffer.
package qq;

public class c_2 {
    public final int a;
    public final b_2 b;
    public final a_2 c;
    public int d;
    public final int[] e;

    public c_2(int blockSize, b_2 flush, a_2 last) {
        this.a = blockSize;
        this.b = flush;
        this.c = last;
        this.e = new int[blockSize];
    }

    public final void update(int value) {
        e[d] = value;
        if (++d % a == 0) {
            b.b(e);
            d = 0;
        }
    }

    // Hands on the partial block; the count restarts, so a second call writes nothing.
    @Override
    public final void finalize() {
        int count = d;
        d = 0;
        c.c(e, count);
    }
}
