package wallet;

import app.processing.ErrorCode;

/**
 * Sized from ErrorCode.values(), so it grows with the enum; entries start at 0.
 */
public abstract class LogLevelSwitchMapTwo {
    // Switch table indexed by ErrorCode ordinal.
    public static final int[] $SwitchMap$app$processing$ErrorCode = new int[ErrorCode.values().length];
}
