// Stands in for the PDF library's page content stream (PDPageContentStream) under its shrunk name: it writes content operators, with the document's own copy of a standard font, and appends them to the page on close.
package po;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

public class d_2 {
    private final a_2 document;
    private final c_2 page;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PDFont font;

    public d_2(a_2 document, c_2 page) {
        this.document = document;
        this.page = page;
    }

    /** Draws the image scaled into the rectangle. */
    public void c(yo.a_2 image, float x, float y, float width, float height) throws IOException {
        operator("q");
        for (float value : new float[]{width, 0, 0, height, x, y}) {
            operand(value);
        }
        operator("cm");
        name(resources().add(image.pd));
        operator("Do");
        operator("Q");
    }

    protected void operand(float value) {
        write(new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString() + " ");
    }

    protected void operator(String op) {
        write(op + "\n");
    }

    /** Selects the font at size for the text that follows. */
    protected void font(PDFont font, float size) {
        // The standard fonts are shared by every document, and a font keeps the object number it
        // was last saved under: each document writes a copy of its own.
        if (font.isStandard14()) {
            font = document.standardFonts.computeIfAbsent(font.getName(), name -> new PDType1Font(Standard14Fonts.getMappedFontName(name)));
        }
        this.font = font;
        name(resources().add(font));
        operand(size);
        operator("Tf");
    }

    /** Shows the text in the current font, as a hex string of its encoded bytes. */
    protected void text(String text) throws IOException {
        if (font == null) {
            throw new IllegalStateException("Must call setFont() before showText()");
        }
        StringBuilder hex = new StringBuilder("<");
        for (byte b : font.encode(text)) {
            hex.append(String.format("%02X", b & 0xff));
        }
        write(hex.append("> ").toString());
        operator("Tj");
    }

    /** Appends what was written as one more content stream of the page. */
    public void close() throws IOException {
        PDStream stream = new PDStream(document.pd, new ByteArrayInputStream(out.toByteArray()), COSName.FLATE_DECODE);
        List<PDStream> streams = new ArrayList<>();
        page.pd.getContentStreams().forEachRemaining(streams::add);
        streams.add(stream);
        page.pd.setContents(streams);
    }

    private void name(COSName name) {
        write("/" + name.getName() + " ");
    }

    private PDResources resources() {
        PDResources resources = page.pd.getResources();
        if (resources == null) {
            resources = new PDResources();
            page.pd.setResources(resources);
        }
        return resources;
    }

    private void write(String text) {
        out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }
}
