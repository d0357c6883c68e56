/*
 * Holds the fixed upper bound 999,999,999; the constructor takes no other value.
 */
package app.numberformat;

public final class NumberLimit {
    public final long value;

    public NumberLimit() {
        this.value = 999999999L;
    }
}
