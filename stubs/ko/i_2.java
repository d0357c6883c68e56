// Stands in for the PDF library's name object (COSName) and its constants under shrunk names: it wraps the served one.
package ko;

import org.apache.pdfbox.cos.COSName;

public class i_2 extends b_2 {
    public static final i_2 Y = new i_2(COSName.A);
    public static final i_2 s0 = new i_2(COSName.ANNOTS);
    public static final i_2 z1 = new i_2(COSName.FONT_DESC);
    public static final i_2 u1 = new i_2(COSName.FLAGS);
    public static final i_2 t1 = new i_2(COSName.FIRST_CHAR);
    public static final i_2 T1 = new i_2(COSName.LAST_CHAR);
    public static final i_2 b2 = new i_2(COSName.MISSING_WIDTH);
    public static final i_2 z2 = new i_2(COSName.RECT);
    public static final i_2 G2 = new i_2(COSName.S);
    public static final i_2 T2 = new i_2(COSName.TYPE);
    public static final i_2 X2 = new i_2(COSName.URI);
    public static final i_2 b3 = new i_2(COSName.WIDTHS);

    public final COSName name;

    public i_2(COSName name) {
        super(name);
        this.name = name;
    }
}
