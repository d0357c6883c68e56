// Stands in for a renamed library lambda class whose int kind picks its role; kind 3 lists the PDF library's system fonts.
package androidx.lifecycle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.io.RandomAccessReadBufferedFile;

public final class f0_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        // The font folders: the setting pdf.font.dirs, else the device's.
        List fonts = new ArrayList();
        for (String dir : System.getProperty("pdf.font.dirs", "/system/fonts").split(File.pathSeparator)) {
            addFonts(new File(dir), fonts);
        }
        return fonts;
    }

    /** Adds each readable TrueType file under dir, by its PostScript name; others are skipped. */
    private static void addFonts(File dir, List fonts) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFonts(file, fonts);
            } else if (file.getName().toLowerCase().endsWith(".ttf")) {
                try (TrueTypeFont font = new TTFParser(false).parse(new RandomAccessReadBufferedFile(file))) {
                    fonts.add(new pdf.fonts.FileTrueTypeFont(file, 1, font.getName()));
                } catch (Exception e) {
                    // not a font this library reads
                }
            }
        }
    }
}
