package pdf.fonts;

/**
 * Holds the shared default font mapper.
 */
public abstract class DefaultFontMapper {

    /**
     * Created on first use of this class. A missing default font makes that initialization fail.
     */
    public static final FontMapperImpl instance = new FontMapperImpl();
}
