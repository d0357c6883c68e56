/*
 * Singleton AddressError that AddressParser returns when a parsed address isn't valid for the
 * requested network; equality is by type and hashCode is a fixed constant.
 */
package bitcoin.address;

public final class InvalidNetwork extends AddressError {

    public static final InvalidNetwork INSTANCE = new InvalidNetwork();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InvalidNetwork)) {
            return false;
        }
        InvalidNetwork instance = (InvalidNetwork) other;
        return true;
        
    }

    @Override
    public final int hashCode() {
        return 2009586540;
    }

    @Override
    public final String toString() {
        return "InvalidNetwork";
    }
}
