package app.scope;

import app.processing.ErrorCode;

/**
 * The array length follows ErrorCode.values(), so it always has one slot per constant.
 */
public abstract class EnumSwitchMap {
    // Ordinal lookup table for switches over ErrorCode
    public static final int[] $SwitchMap$app$processing$ErrorCode = new int[ErrorCode.values().length];
}
