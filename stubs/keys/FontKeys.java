// Stands in for the PDF library's font-descriptor name constants under a humanized name.
package keys;

import org.apache.pdfbox.cos.COSName;

public final class FontKeys {
    private FontKeys() {
    }

    public static final ko.i_2 ASCENT = new ko.i_2(COSName.ASCENT);
    public static final ko.i_2 DESCENT = new ko.i_2(COSName.DESCENT);
}
