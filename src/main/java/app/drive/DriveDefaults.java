/*
 * One shared, stateless instance, created when the class first loads.
 */
package app.drive;

public final class DriveDefaults {

    public static final DriveDefaults instance = new DriveDefaults();
}
