/*
 * One zero-initialised int per BackupStatus constant, sized from values().
 */
package app.sync;

import backup.BackupStatus;

public abstract class BackupStatusSwitchMapA {

    public static final int[] $SwitchMap$backup$BackupStatus = new int[BackupStatus.values().length];
}
