// Stands in for the Kotlin duration helpers under a renamed name: the long is a kotlin.time.Duration, read by the served class.
package duration;

import java.lang.reflect.Method;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

public final class Durations {
    /** Read where the Kotlin code touched the Duration companion; it carries nothing. */
    public static final int INITIALIZED = 0;

    private Durations() {
    }

    /** The whole number of the unit in the duration. */
    public static long inWholeUnits(long duration, TimeSpanUnit unit) {
        return (Long) call("toLong-impl", duration, DurationUnit.valueOf(unit.name()));
    }

    /** The hours past the whole days (0 to 23). */
    public static int hoursPart(long duration) {
        return (Integer) call("getHoursComponent-impl", duration);
    }

    /** The minutes past the whole hours (0 to 59). */
    public static int minutesPart(long duration) {
        return (Integer) call("getMinutesComponent-impl", duration);
    }

    /** The seconds past the whole minutes (0 to 59). */
    public static int secondsPart(long duration) {
        return (Integer) call("getSecondsComponent-impl", duration);
    }

    /** The nanoseconds past the whole seconds. */
    public static int nanosecondsPart(long duration) {
        return (Integer) call("getNanosecondsComponent-impl", duration);
    }

    // The served Duration's own readers take the raw long; their names are not Java names.
    private static Object call(String name, long duration, Object... more) {
        try {
            for (Method method : Duration.class.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 1 + more.length) {
                    Object[] args = new Object[1 + more.length];
                    args[0] = duration;
                    System.arraycopy(more, 0, args, 1, more.length);
                    return method.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
