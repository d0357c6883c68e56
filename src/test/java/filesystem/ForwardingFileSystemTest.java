/*
 * Writes two files through the component's ForwardingFileSystem into a folder tree that doesn't
 * exist yet, then checks the files on disk, the listing of their folder and a value read for one
 * file.
 */
package filesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.App;
import java.io.File;
import okio.BufferedSink;
import okio.Okio;
import okio.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rv.a0_2;

@RunWith(RobolectricTestRunner.class)
public class ForwardingFileSystemTest {

    @Test
    public void sinkMakesMissingFoldersAndListingIsSorted() throws Exception {
        ForwardingFileSystem fileSystem = ((App) RuntimeEnvironment.getApplication()).component().fileSystem;
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cache");
        // z.txt is written before m.txt, so the m, z order expected below can't come from creation
        // order.
        for (String name : new String[] {"a/b/z.txt", "a/b/m.txt"}) {
            try (BufferedSink sink = Okio.buffer(fileSystem.k(new a0_2(Path.get(new File(root, name)))))) {
                // Each file's content is its own name, so a/b/m.txt holds nine bytes, the 9
                // asserted below.
                sink.writeUtf8(name);
            }
        }
        assertTrue(new File(root, "a/b/z.txt").isFile());
        a0_2 dir = new a0_2(Path.get(new File(root, "a/b")));
        assertEquals("[" + dir + "/m.txt, " + dir + "/z.txt]", fileSystem.g(dir).toString());
        assertEquals(Long.valueOf(9), fileSystem.i(new a0_2(Path.get(new File(root, "a/b/m.txt")))).getE());
    }
}
