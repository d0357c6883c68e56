// Stands in for the PDF library's document (PDDocument) under its shrunk name: it wraps the served pdfbox document.
package po;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

public class a_2 {
    public final PDDocument pd;
    /** This document's own copies of the standard fonts, by name. */
    public final java.util.Map<String, org.apache.pdfbox.pdmodel.font.PDFont> standardFonts = new java.util.HashMap<>();

    public a_2(PDDocument pd) {
        this.pd = pd;
    }

    /** Parses a document from its bytes. */
    public static a_2 g(byte[] data) throws IOException {
        return new a_2(Loader.loadPDF(data));
    }

    /** The page at index (from 0); throws for an index out of range. */
    public content.PdfPage e(int index) {
        return new content.PdfPage(pd.getPage(index));
    }

    /** Writes the whole document to out. */
    public void save(OutputStream out) throws IOException {
        pd.save(out);
    }

    public void close() {
        try {
            pd.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
