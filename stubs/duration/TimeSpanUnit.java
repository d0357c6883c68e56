// Stands in for the Kotlin duration units under a renamed name.
package duration;

public enum TimeSpanUnit {
    DAYS
}
