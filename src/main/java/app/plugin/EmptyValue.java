/*
 * Makes all EmptyValue instances equal to each other, with hash code 0.
 */
package app.plugin;

public final class EmptyValue {
    @Override
    public final boolean equals(Object other) {
        return other instanceof EmptyValue;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
