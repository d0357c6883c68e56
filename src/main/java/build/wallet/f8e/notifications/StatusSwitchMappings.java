package build.wallet.f8e.notifications;

import model.ServiceMode;

// Ordinal lookup table for switches over ServiceMode.
public abstract class StatusSwitchMappings {
    /**
     * Has one slot per ServiceMode constant, indexed by ordinal, and starts at zero.
     */
    public static final int[] $SwitchMap$model$ServiceMode = new int[ServiceMode.values().length];
}
