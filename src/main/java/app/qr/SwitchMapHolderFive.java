package app.qr;

import app.state.Status;

// Holds the switch mapping array for Status.
public abstract class SwitchMapHolderFive {
    /**
     * One slot per Status constant, indexed by ordinal.
     */
    public static final int[] $SwitchMap$app$state$Status = new int[Status.values().length];
}
