// Stands in for the Kotlin standard library's Duration under its shrunk name: a length of time.
package cu;

public final class a_2 {
    public final long a;

    public a_2(long nanoseconds) {
        this.a = nanoseconds;
    }
}
