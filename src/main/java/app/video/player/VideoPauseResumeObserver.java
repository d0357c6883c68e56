/*
 * Keeps a VideoView's playback position across lifecycle pauses. On ON_PAUSE it saves the position
 * in one shared state holder and pauses the view; on ON_RESUME it seeks back to the saved position
 * and starts playback. Other events are ignored.
 */
package app.video.player;

import android.widget.VideoView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import runtime.MutableState;

public final class VideoPauseResumeObserver implements LifecycleEventObserver {
    public final MutableState videoView;
    public final MutableState videoPausedPosition;
    
    public VideoPauseResumeObserver(@org.jetbrains.annotations.NotNull
    MutableState videoView$delegate, @org.jetbrains.annotations.NotNull
    MutableState videoPausedPosition$delegate) {
        super();
        this.videoView = videoView$delegate;
        this.videoPausedPosition = videoPausedPosition$delegate;
    }
    
    @java.lang.Override
    public void onStateChanged(@org.jetbrains.annotations.NotNull
    LifecycleOwner source, @org.jetbrains.annotations.NotNull
    Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            VideoView view = (VideoView) videoView.getValue();
            // A missing view stores null, so the next resume skips seeking and starting.
            videoPausedPosition.setValue(view != null ? Integer.valueOf(view.getCurrentPosition()) : null);
            VideoView pausingView = (VideoView) videoView.getValue();
            if (pausingView != null) {
                pausingView.pause();
            }
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            Integer position = (Integer) videoPausedPosition.getValue();
            // The saved position is never cleared, so each later resume seeks back to the last
            // pause point, for example 12000 ms after a pause at 12 s. Seeking before start makes
            // playback begin there.
            if (position != null) {
                int currentPosition = position.intValue();
                VideoView seekingView = (VideoView) videoView.getValue();
                if (seekingView != null) {
                    seekingView.seekTo(currentPosition);
                }
                VideoView startingView = (VideoView) videoView.getValue();
                if (startingView != null) {
                    startingView.start();
                }
            }
        }
    }
}
