/*
 * Table with one slot per ErrorCode constant; VideoErrorListener checks slot 3.
 */
package app.video.player;

import app.processing.ErrorCode;

public abstract class VideoLogLevelMap {
    public static final int[] $SwitchMap$app$processing$ErrorCode = new int[ErrorCode.values().length];
}
