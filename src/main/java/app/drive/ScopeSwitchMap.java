package app.drive;

import app.recovery.BitcoinNetwork;

/**
 * Length follows BitcoinNetwork's constant count; all slots start at zero.
 */
public abstract class ScopeSwitchMap {

    // Ordinal lookup table for switches over BitcoinNetwork.
    public static final int[] $EnumSwitchMapping$0 = new int[BitcoinNetwork.values().length];
}
