package app.qr;

import app.state.Status;

// Holds the switch mapping array for Status.
public abstract class SwitchMapHolderFour {
    /**
     * Sized to Status.values().length; each Status ordinal is a valid index.
     */
    public static final int[] $SwitchMap$app$state$Status = new int[Status.values().length];
}
