// Stands in for the PDF library's page (PDPage) under its shrunk name: it wraps the served pdfbox page.
package po;

import org.apache.pdfbox.pdmodel.PDPage;

public class c_2 {
    public final PDPage pd;
    /** The page dictionary. */
    public final ko.d_2 q;

    public c_2(PDPage pd) {
        this.pd = pd;
        this.q = new ko.d_2(pd.getCOSObject());
    }
}
