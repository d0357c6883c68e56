package app.coroutine;

import app.state.Status;

// Holds the switch mapping array for Status.
public abstract class SwitchMapHolderOne {
    /**
     * Sized by Status.values().length so every Status ordinal indexes a slot.
     */
    public static final int[] $SwitchMap$app$state$Status = new int[Status.values().length];
}
