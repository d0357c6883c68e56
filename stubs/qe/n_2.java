// Stands in for the image loader's fetch result under a shrunk name: a is the image source, b its mime type.
package qe;

public final class n_2 {
    public final do_.h0_2 a;
    public final String b;

    public n_2(do_.h0_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
