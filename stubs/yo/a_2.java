// Stands in for the PDF library's image object (PDImageXObject) under its shrunk name: it wraps the served one.
package yo;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class a_2 {
    public final PDImageXObject pd;

    public a_2(PDImageXObject pd) {
        this.pd = pd;
    }

    /** Decodes the image bytes (PNG, JPEG, ...) into an image of the document; throws for bytes that are no image. */
    public static a_2 c(po.a_2 document, byte[] data) throws IOException {
        return new a_2(PDImageXObject.createFromByteArray(document.pd, data, "image"));
    }
}
