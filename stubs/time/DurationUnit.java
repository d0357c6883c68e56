// Stands in for Kotlin's DurationUnit under a renamed name.
package time;

import java.util.concurrent.TimeUnit;

public enum DurationUnit {
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES);

    public final TimeUnit unit;

    DurationUnit(TimeUnit unit) {
        this.unit = unit;
    }
}
