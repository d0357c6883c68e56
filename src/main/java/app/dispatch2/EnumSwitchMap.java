package app.dispatch2;

import app.processing.ErrorCode;

/**
 * The length tracks ErrorCode.values(), so adding a constant grows the table too.
 */
public abstract class EnumSwitchMap {
    // Ordinal lookup table for switches over ErrorCode
    public static final int[] $SwitchMap$app$processing$ErrorCode = new int[ErrorCode.values().length];
}
