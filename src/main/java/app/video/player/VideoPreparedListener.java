/*
 * Configures a prepared MediaPlayer: it applies the looping flag, mutes both channels, and for one
 * playback mode jumps to the end.
 */
package app.video.player;

import android.media.MediaPlayer;
import android.widget.VideoView;

import app.video.PlaybackMode;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final boolean looping;
    public final PlaybackMode playbackMode;
    public final VideoView videoView;
    
    public VideoPreparedListener(boolean looping, @org.jetbrains.annotations.NotNull
    PlaybackMode playbackMode, @org.jetbrains.annotations.NotNull
    android.widget.VideoView videoView) {
        super();
        this.looping = looping;
        this.playbackMode = playbackMode;
        this.videoView = videoView;
    }
    
    @java.lang.Override
    public void onPrepared(@org.jetbrains.annotations.NotNull
    android.media.MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(looping);
        mediaPlayer.setVolume(0.0F, 0.0F);
        // The test uses PlaybackMode's ordinal, so reordering its constants changes which mode
        // seeks to the video's duration.
        if (playbackMode.ordinal() == 1) {
            mediaPlayer.seekTo(videoView.getDuration());
        }
    }
}
