/*
 * Holds a singleton instance plus Kotlin's Unit object as a shared constant.
 */
package db.driver;

import kotlin.Unit;

public final class Defaults {
    public static final Defaults instance = new Defaults();
    public static final Unit unit = Unit.INSTANCE;
}
