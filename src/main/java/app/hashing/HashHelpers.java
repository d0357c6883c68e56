package app.hashing;

/** The 31-multiplier hash step of data classes. */
public final class HashHelpers {
    private HashHelpers() {
    }

    /** Adds the hash of value (0 for null) to accumulated and multiplies by multiplier. */
    public static int combineHash(String value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
