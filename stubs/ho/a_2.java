// Stands in for the PDF library's transform matrix (Matrix) under its shrunk name: [q A 0; B C 0; X Y 1].
package ho;

public class a_2 {
    public final float q;
    public final float A;
    public final float B;
    public final float C;
    public final float X;
    public final float Y;

    public a_2(org.apache.pdfbox.util.Matrix m) {
        q = m.getScaleX();
        A = m.getShearY();
        B = m.getShearX();
        C = m.getScaleY();
        X = m.getTranslateX();
        Y = m.getTranslateY();
    }
}
