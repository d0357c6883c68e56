package app.video;

import static org.junit.Assert.assertEquals;

import android.widget.VideoView;
import androidx.lifecycle.Lifecycle;
import app.video.player.VideoPauseResumeObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVideoView;
import runtime.MutableState;

@RunWith(RobolectricTestRunner.class)
public class VideoPauseResumeObserverTest {
    @Test
    public void resumeSeeksBackToWherePauseLeftOffAndRestarts() {
        VideoView view = new VideoView(RuntimeEnvironment.getApplication());
        MutableState viewState = ui.LogRowComposables.newMutableState(view);
        MutableState position = ui.LogRowComposables.newMutableState(null);
        VideoPauseResumeObserver observer = new VideoPauseResumeObserver(viewState, position);
        view.seekTo(1200);

        observer.onStateChanged(null, Lifecycle.Event.ON_PAUSE);
        assertEquals(1200, position.getValue());
        view.seekTo(0);
        observer.onStateChanged(null, Lifecycle.Event.ON_RESUME);

        ShadowVideoView shadow = Shadows.shadowOf(view);
        assertEquals(1200, view.getCurrentPosition());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }
}
