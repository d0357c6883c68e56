// Stands in for the Kotlin standard library's DurationUnit under its shrunk name.
package cu;

public enum c_2 {
    MILLISECONDS(1_000_000L),
    SECONDS(1_000_000_000L);

    public final long nanos;

    c_2(long nanos) {
        this.nanos = nanos;
    }
}
