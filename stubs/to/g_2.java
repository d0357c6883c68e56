// Stands in for the PDF library's font descriptor (PDFontDescriptor) under its shrunk name.
package to;

public class g_2 {
    public final ko.d_2 q;

    public g_2(ko.d_2 q) {
        this.q = q;
    }
}
