// Stands in for the PDF library's page content stream under a humanized name: it is po.d_2 with the text operators.
package content;

import java.io.IOException;

public class ContentStreamWriter extends po.d_2 {
    /** Kept by the caller around BT and ET. */
    public boolean inTextMode;

    public ContentStreamWriter(po.a_2 document, PdfPage page) {
        super(document, page);
    }

    public void writeOperator(String op) {
        operator(op);
    }

    public void writeOperand(float value) {
        operand(value);
    }

    public void setNonStrokingColor(float r, float g, float b) {
        operand(r);
        operand(g);
        operand(b);
        operator("rg");
    }

    public void setFont(pdf.fonts.FontProgram font, float size) {
        font(font.pd, size);
    }

    public void showText(String text) throws IOException {
        text(text);
    }
}
