/*
 * Holds one shared u5.f_2 built from FontMapperImpl.factory, read by findFont.
 */
package pdf.fonts;

public abstract class FontMapperHolder {
    public static final u5.f_2 mapper = new u5.f_2(FontMapperImpl.factory);
}
