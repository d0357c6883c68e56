// Stands in for the Kotlin standard library's file helpers (renamed).
package xy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FileIO {
    private FileIO() {
    }

    /** The whole file decoded with the charset; a missing file throws FileNotFoundException. */
    public static String readText(File file, Charset charset) throws IOException {
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            return new String(in.readAllBytes(), charset);
        }
    }
}
