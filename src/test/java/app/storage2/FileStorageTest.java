/*
 * Checks the app's FileStorage, whose paths are relative to the app's files folder. Results come
 * back as Success or as Failure wrapping a StorageFailure. The tests write, read and delete a file
 * in a subfolder, unzip an archive into a target folder, and check that an entry whose path climbs
 * out of the target folder is refused.
 */
package app.storage2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.App;
import app.storage.Blocking;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import result.Failure;
import result.Success;

@RunWith(RobolectricTestRunner.class)
public class FileStorageTest {
    private final FileStorage storage = ((App) RuntimeEnvironment.getApplication()).component().fileStorage;

    @Test
    public void writesReadsAndDeletesFilesUnderTheFilesFolder() throws Exception {
        byte[] bytes = "hello".getBytes(StandardCharsets.UTF_8);
        // Writing into notes/ succeeds, so the subfolder does not have to exist first.
        assertEquals(new Success<>(Unit.INSTANCE), Blocking.run(c -> storage.writeBytes("notes/a.txt", bytes, c)));
        assertEquals(new Success<>("hello"), Blocking.run(c -> storage.readString("notes/a.txt", c)));
        Blocking.run(c -> storage.delete("notes/a.txt", c));

        // Once deleted, the read fails with a StorageFailure whose cause is FileNotFoundException.
        Object missing = Blocking.run(c -> storage.readBytes("notes/a.txt", c));
        assertTrue(((StorageFailure) ((Failure<?>) missing).getError()).getCause() instanceof FileNotFoundException);
    }

    @Test
    public void unzipsIntoTheTargetFolderAndRejectsEntriesOutsideIt() throws Exception {
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        zip(new File(filesDir, "good.zip"), "docs/readme.txt");
        Blocking.run(c -> storage.unzip("good.zip", "out", c));
        // The helper writes each entry's own name as its content, so the extracted file holds
        // "docs/readme.txt".
        assertArrayEquals("docs/readme.txt".getBytes(StandardCharsets.UTF_8),
                (byte[]) ((Success<?>) Blocking.run(c -> storage.readBytes("out/docs/readme.txt", c))).getValue());

        // out/../escaped.txt would land directly in the files folder, which is where the assertion
        // below looks.
        zip(new File(filesDir, "bad.zip"), "../escaped.txt");
        assertTrue(Blocking.run(c -> storage.unzip("bad.zip", "out", c)) instanceof Failure);
        assertTrue(!new File(filesDir, "escaped.txt").exists());
    }

    /**
     * Writes a zip with a single entry whose bytes are its name; try-with-resources closes the
     * stream, which finishes the archive.
     */
    private static void zip(File file, String entry) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(entry.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
    }
}
