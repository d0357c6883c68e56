// Stands in for the PDF library's base object (COSBase) under its shrunk name: it wraps the served pdfbox object.
package ko;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;

public class b_2 {
    public final COSBase cos;

    public b_2(COSBase cos) {
        this.cos = cos;
    }

    /** The wrapper of the kind that fits the object (an indirect one is read first); null stays null. */
    public static b_2 of(COSBase cos) {
        if (cos instanceof COSObject) {
            cos = ((COSObject) cos).getObject();
        }
        if (cos == null) {
            return null;
        } else if (cos instanceof COSDictionary) {
            return new d_2((COSDictionary) cos);
        } else if (cos instanceof COSArray) {
            return new a_2((COSArray) cos);
        } else if (cos instanceof COSInteger) {
            return new h_2((COSInteger) cos);
        } else if (cos instanceof COSName) {
            return new i_2((COSName) cos);
        }
        return new b_2(cos);
    }
}
