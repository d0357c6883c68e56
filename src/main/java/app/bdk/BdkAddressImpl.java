/*
 * Holds a non-null pelrador Address for parsed results; the constructor rejects null.
 */
package app.bdk;

import org.pelrador.Address;

import kotlin.jvm.internal.Intrinsics;

public final class BdkAddressImpl {

    public final Address address;

    public BdkAddressImpl(Address ffiAddress) {
        super();
        Intrinsics.checkNotNullParameter(ffiAddress, "ffiAddress");
        this.address = ffiAddress;
    }
}
