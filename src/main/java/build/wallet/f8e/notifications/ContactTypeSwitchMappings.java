package build.wallet.f8e.notifications;

import model.ServiceMode;

// Ordinal lookup table for switches over ServiceMode.
public abstract class ContactTypeSwitchMappings {
    /**
     * Sized by ServiceMode.values().length, with one slot per ordinal.
     */
    public static final int[] $SwitchMap$model$ServiceMode = new int[ServiceMode.values().length];
}
