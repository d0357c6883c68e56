package app.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.VideoView;
import androidx.compose.runtime.RuntimeKt;
import app.video.PlaybackMode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoSetupActionTest {

    @Test
    @SuppressWarnings("unchecked")
    public void pointsTheViewAtTheAppsRawVideoStartsItAndPublishesIt() {
        VideoView view = new VideoView(RuntimeEnvironment.getApplication());
        runtime.MutableState<VideoView> state = (runtime.MutableState<VideoView>) (Object) RuntimeKt.mutableStateOf(null);
        List<VideoView> ready = new ArrayList<>();

        new VideoSetupAction(7, v -> {
            ready.add(v);
            return Unit.INSTANCE;
        }, true, PlaybackMode.AtEnd, state).invoke(view);

        ShadowVideoView shadow = Shadows.shadowOf(view);
        assertEquals("android.resource://" + view.getContext().getPackageName() + "/7", shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        VideoPreparedListener prepared = (VideoPreparedListener) shadow.getOnPreparedListener();
        assertTrue(prepared.looping);
        assertSame(PlaybackMode.AtEnd, prepared.playbackMode);
        assertSame(view, state.getValue());
        assertEquals(List.of(view), ready);
        // A playback error is logged and reported handled.
        assertTrue(shadow.getOnErrorListener().onError(null, 1, 2));
    }
}
