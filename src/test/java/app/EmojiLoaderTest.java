/*
 * Checks that the emoji font loader's outcome reaches the activity. With no folder named in the
 * emoji.font.dirs property, the loader ends as FAILED and emojiStatus.state reads false. With a
 * folder holding a font file, it ends as SUCCEEDED and the state reads true.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;
import loading.Loader;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EmojiLoaderTest {

    @After
    public void deviceFonts() {
        // Clears the folder setting, so the next test starts without a font folder again.
        System.clearProperty("emoji.font.dirs");
    }

    private static MainActivity startAndLoad() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls for at most 200 rounds of 10 ms, about two seconds of real time, while the loader
        // is still LOADING. Idling the main looper each round runs whatever the loader posted
        // back.
        for (int i = 0; i < 200 && Loader.get().getLoadState() == Loader.LOADING; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void withoutAnEmojiFontLoadingFailsAndTheTextsEmojiStateStaysFalse() throws Exception {
        // This machine has no device font folder.
        MainActivity activity = startAndLoad();

        assertEquals(Loader.FAILED, Loader.get().getLoadState());
        // assertSame: the state is the very object internal.j_2.a holds, not just an equal one.
        assertSame(internal.j_2.a, activity.emojiStatus.state);
        assertEquals(false, activity.emojiStatus.state.getValue());
    }

    @Test
    public void withAnEmojiFontTheTextsEmojiStateTurnsTrue() throws Exception {
        File dir = Files.createTempDirectory("fonts").toFile();
        // A one-byte file under that name is all the test gives the loader, and it still expects
        // SUCCEEDED.
        Files.write(new File(dir, "NotoColorEmoji.ttf").toPath(), new byte[]{1});
        System.setProperty("emoji.font.dirs", dir.getPath());
        // The App made the graph before the setting: the loader starts again, as at start.
        Loader.init(RuntimeEnvironment.getApplication());
        MainActivity activity = startAndLoad();

        assertEquals(Loader.SUCCEEDED, Loader.get().getLoadState());
        assertEquals(true, activity.emojiStatus.state.getValue());
    }
}
