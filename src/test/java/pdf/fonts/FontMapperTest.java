/*
 * Checks that the default font mapper finds a font from the folder named by the pdf.font.dirs
 * property, either by name or as a substitute. useFontFolder copies LiberationSans from the PDFBox
 * resources into a temporary folder and sets the property, but only when it is unset. The test
 * expects Helvetica to map to LiberationSans, and Courier, the other format and a null name to
 * find nothing.
 */
package pdf.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontMapperTest {

    /** The system's fonts, read once: one sans font in a folder of its own. */
    public static void useFontFolder() throws Exception {
        // The property check makes later calls in the same JVM reuse the first folder.
        if (System.getProperty("pdf.font.dirs") == null) {
            Path dir = Files.createTempDirectory("fonts");
            try (InputStream font = FontMapperTest.class.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf")) {
                Files.copy(font, dir.resolve("LiberationSans-Regular.ttf"));
            }
            System.setProperty("pdf.font.dirs", dir.toString());
        }
    }

    @Test
    public void findsASystemFontByItsNameOrAsASubstitute() throws Exception {
        useFontFolder();
        b0.i_2.f = RuntimeEnvironment.getApplication().getAssets();

        FontMapperImpl mapper = DefaultFontMapper.instance;
        // The subset prefix ABCDEF+ is set aside, so the name matches LiberationSans.
        assertEquals("LiberationSans", ((do_.k0_2) mapper.findFontByName("ABCDEF+LiberationSans")).getName());
        assertEquals("LiberationSans", ((do_.k0_2) mapper.findFont(1, "Helvetica")).getName());
        // No monospace font is there, and a font is never found in another format.
        assertNull(mapper.findFont(1, "Courier"));
        assertNull(mapper.findFont(2, "LiberationSans"));
        // A null name finds no font.
        assertNull(mapper.findFont(1, null));
    }
}
