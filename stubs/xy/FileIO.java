// Stands in for the Kotlin standard library's file helpers (renamed).
package xy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public final class FileIO {
    private FileIO() {
    }

    /** The whole file decoded with the charset. */
    public static String readText(File file, Charset charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }
}
