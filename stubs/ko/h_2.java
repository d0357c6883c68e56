// Stands in for the PDF library's integer object (COSInteger) under its shrunk name: it wraps the served one.
package ko;

import org.apache.pdfbox.cos.COSInteger;

public class h_2 extends b_2 {
    public final long A;

    public h_2(COSInteger value) {
        super(value);
        this.A = value.longValue();
    }
}
