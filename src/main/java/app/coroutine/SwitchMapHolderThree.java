package app.coroutine;

import app.state.Status;

// Holds the switch mapping array for Status.
public abstract class SwitchMapHolderThree {
    /**
     * Its length equals the number of Status constants, so any ordinal fits.
     */
    public static final int[] $SwitchMap$app$state$Status = new int[Status.values().length];
}
