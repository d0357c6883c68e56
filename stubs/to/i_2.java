// Stands in for the PDF library's Type 1 font (PDType1Font) under its shrunk name: it wraps the served standard-14 font.
package to;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.fontbox.FontBoxFont;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdmodel.font.CIDFontMapping;
import org.apache.pdfbox.pdmodel.font.FontMapper;
import org.apache.pdfbox.pdmodel.font.FontMapping;
import org.apache.pdfbox.pdmodel.font.FontMappers;
import org.apache.pdfbox.pdmodel.font.PDCIDSystemInfo;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

public class i_2 {
    static {
        FontMappers.set(new Mapper());
    }

    public static final i_2 t0 = new pdf.fonts.FontProgram(Standard14Fonts.FontName.HELVETICA);
    public static final i_2 s0 = new pdf.fonts.FontProgram(Standard14Fonts.FontName.TIMES_ROMAN);
    public static final i_2 u0 = new pdf.fonts.FontProgram(Standard14Fonts.FontName.COURIER);

    public final PDType1Font pd;
    /** Widths by code, filled by callers as they measure. */
    public final ConcurrentHashMap X = new ConcurrentHashMap();
    /** The font dictionary. */
    public final ko.d_2 q;
    public final g_2 B;
    public final zn.c_2 A;
    public final uo.a_2 Y;
    public final yn.a_2 o0;
    public final ho.a_2 p0;

    public i_2(Standard14Fonts.FontName name) {
        pd = new PDType1Font(name);
        q = new ko.d_2(pd.getCOSObject());
        PDFontDescriptor descriptor = pd.getFontDescriptor();
        B = descriptor == null ? null : new g_2(new ko.d_2(descriptor.getCOSObject()));
        A = new zn.c_2(Standard14Fonts.getAFM(name.getName()));
        Y = new uo.a_2(pd.getEncoding().getCodeToNameMap());
        o0 = glyphName -> pd.getWidthFromFont(pd.getEncoding().getNameToCodeMap().getOrDefault(glyphName, 0));
        p0 = new ho.a_2(pd.getFontMatrix());
    }

    /** The text's bytes in this font's encoding; throws for a character it cannot encode. */
    public byte[] a(String text) throws IOException {
        return pd.encode(text);
    }

    /** The font dictionary's Widths, one per code from FirstChar. */
    public List c() {
        List widths = new ArrayList();
        if (q.d1(ko.i_2.b3) instanceof ko.a_2) {
            for (COSBase width : ((ko.a_2) q.d1(ko.i_2.b3)).array) {
                widths.add(width instanceof COSNumber ? ((COSNumber) width).floatValue() : null);
            }
        }
        return widths;
    }

    /** The PostScript name of the font. */
    public String f() {
        return pd.getName();
    }

    /** The glyph name itself when the font has it, else .notdef. */
    public String g(String glyphName) throws IOException {
        return pd.hasGlyph(glyphName) ? glyphName : ".notdef";
    }

    /** The served library asks its font mapper (FontMapperImpl) for the program of a font; with none found, the mapper's default font stands in. */
    private static final class Mapper implements FontMapper {
        private static FontBoxFont find(String baseFont) {
            yn.a_2 font = pdf.fonts.DefaultFontMapper.instance.findFontByName(baseFont);
            return font instanceof do_.k0_2 ? ((do_.k0_2) font).font : font instanceof eo.d_2 ? ((eo.d_2) font).font : null;
        }

        private static TrueTypeFont fallback() {
            return pdf.fonts.DefaultFontMapper.instance.defaultFont.font;
        }

        @Override
        public FontMapping<TrueTypeFont> getTrueTypeFont(String baseFont, PDFontDescriptor descriptor) {
            FontBoxFont font = find(baseFont);
            return font instanceof TrueTypeFont ? new FontMapping<>((TrueTypeFont) font, false) : new FontMapping<>(fallback(), true);
        }

        @Override
        public FontMapping<FontBoxFont> getFontBoxFont(String baseFont, PDFontDescriptor descriptor) {
            FontBoxFont font = find(baseFont);
            return font != null ? new FontMapping<>(font, false) : new FontMapping<>(fallback(), true);
        }

        @Override
        public CIDFontMapping getCIDFont(String baseFont, PDFontDescriptor descriptor, PDCIDSystemInfo info) {
            return new CIDFontMapping(null, fallback(), true);
        }
    }
}
