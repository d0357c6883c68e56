/*
 * Singleton AddressError that AddressParser returns for blank text: any BlankAddress equals any
 * other, hashCode is a fixed constant and toString is the bare name.
 */
package bitcoin.address;

public final class BlankAddress extends AddressError {

    public static final BlankAddress INSTANCE = new BlankAddress();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BlankAddress)) {
            return false;
        }
        BlankAddress instance = (BlankAddress) other;
        return true;
        
    }

    @Override
    public final int hashCode() {
        return -1730202507;
    }

    @Override
    public final String toString() {
        return "BlankAddress";
    }
}
