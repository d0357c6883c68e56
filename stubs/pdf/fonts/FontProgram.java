// Stands in for the PDF library's standard-14 font under a humanized name: it is to.i_2, with its descriptor.
package pdf.fonts;

import org.apache.fontbox.afm.FontMetrics;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

public class FontProgram extends to.i_2 {
    /** Ascent and descent from the font's metrics. */
    public final FontDescriptor descriptor = new FontDescriptor();

    public FontProgram(Standard14Fonts.FontName name) {
        super(name);
        FontMetrics metrics = Standard14Fonts.getAFM(name.getName());
        ((ko.d_2) descriptor.C()).dict.setFloat(COSName.ASCENT, metrics.getAscender());
        ((ko.d_2) descriptor.C()).dict.setFloat(COSName.DESCENT, metrics.getDescender());
    }
}
