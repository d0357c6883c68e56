// Stands in for the PDF library's annotation (PDAnnotation) under its shrunk name: a dictionary of type Annot.
package ap;

public class a_2 implements qo.c_2 {
    public final ko.d_2 q;

    public a_2(ko.d_2 q) {
        this.q = q;
    }

    /** The annotation over a PDF object read from a page's annotation array. */
    public static a_2 a(ko.b_2 object) {
        if (!(object instanceof ko.d_2)) {
            throw new IllegalArgumentException("Error: Unknown annotation type " + object);
        }
        return new a_2((ko.d_2) object);
    }

    @Override
    public ko.b_2 C() {
        return q;
    }
}
