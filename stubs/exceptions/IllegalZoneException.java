// Stands in for the date-time library's exception for an unknown or malformed time-zone id.
package exceptions;

public final class IllegalZoneException extends IllegalArgumentException {
    /** The kind tells which of the library's exceptions this is (2: an illegal time zone). */
    public IllegalZoneException(int kind, Throwable cause) {
        super(cause);
    }
}
