// Stands in for the PDF library's page under a humanized name: it is po.c_2.
package content;

public class PdfPage extends po.c_2 {
    public PdfPage(org.apache.pdfbox.pdmodel.PDPage pd) {
        super(pd);
    }
}
