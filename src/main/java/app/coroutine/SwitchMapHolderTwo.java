package app.coroutine;

import app.state.Status;

// Holds the switch mapping array for Status.
public abstract class SwitchMapHolderTwo {
    /**
     * One slot per Status constant, indexed by ordinal; the length tracks the enum.
     */
    public static final int[] $SwitchMap$app$state$Status = new int[Status.values().length];
}
