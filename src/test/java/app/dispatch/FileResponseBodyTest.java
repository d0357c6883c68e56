/*
 * Checks that FileResponseBody returns the same object from repeated g0 calls and throws
 * IllegalStateException from g0 once it is closed.
 */
package app.dispatch;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class FileResponseBodyTest {
    @Test
    public void opensThePathOnceAndRefusesAfterClose() throws Exception {
        File file = File.createTempFile("image", ".svg");
        Files.write(file.toPath(), "<svg/>".getBytes());
        FileResponseBody body = new FileResponseBody(new rv.a0_2(okio.Path.get(file)), rv.o_2.a, null, null);
        assertSame(body.g0(), body.g0());
        body.close();
        assertThrows(IllegalStateException.class, body::g0);
        file.delete();
    }
}
