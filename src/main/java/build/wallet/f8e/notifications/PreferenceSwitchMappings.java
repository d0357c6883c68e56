package build.wallet.f8e.notifications;

import model.ServiceMode;

// Ordinal lookup table for switches over ServiceMode.
public abstract class PreferenceSwitchMappings {
    /**
     * The length tracks ServiceMode.values(), so each ordinal has a slot.
     */
    public static final int[] $SwitchMap$model$ServiceMode = new int[ServiceMode.values().length];
}
