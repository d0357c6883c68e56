/*
 * Logs each MediaPlayer error with its what and extra codes through the shared logger, then
 * reports the error as handled.
 */
package app.video.player;

import android.media.MediaPlayer;

import app.compose.DisplayHelpers;
import app.logging.LogLevel;
import app.logging.LogTag;
import app.logging.LoggerHolder;
import app.logging.LoggerImpl;
import app.processing.ErrorCode;
import app.ui.LogLevelMapper;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    
    @java.lang.Override
    public boolean onError(@org.jetbrains.annotations.NotNull
    android.media.MediaPlayer mediaPlayer, int what, int extra) {
        ErrorCode code = ErrorCode.Warn;
        // Warn is used unless element 3 of VideoLogLevelMap's table is -1, in which case Info is
        // used.
        switch (VideoLogLevelMap.$SwitchMap$app$processing$ErrorCode[3]) {
            case -1:
                code = ErrorCode.Info;
                break;
            default:
                break;
        }
        LoggerImpl logger = LoggerHolder.logger;
        LogLevel level = LogLevelMapper.toLogLevel(code);
        String tag = LogTag.tag;
        String message = DisplayHelpers.concat("Error playing video: ", what, " | ", extra);
        // The message is logged only when the configured minimum level is at or below the mapped
        // level.
        if (logger.config.minLevel.compareTo(level) <= 0) {
            logger.log(level, tag, message, null);
        }
        // Returning true tells MediaPlayer the error is handled, so it does not call the
        // completion listener afterwards.
        return true;
    }
    
    public VideoErrorListener() {
        super();
    }
}
