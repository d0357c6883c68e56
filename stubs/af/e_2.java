// Stands in for the image loader's closeQuietly helper under a shrunk name: a closes, dropping checked failures.
package af;

import java.io.Closeable;

public final class e_2 {
    private e_2() {
    }

    /** Closes c; runtime failures still escape. */
    public static void a(Closeable c) {
        try {
            c.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
