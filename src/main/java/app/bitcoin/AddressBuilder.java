package app.bitcoin;

/**
 * Parses address text for a network into the wallet library's address.
 */
public interface AddressBuilder {
    /** Ok holding a BdkAddressImpl, or ErrResult holding the library's error. */
    bitcoin.Result parseAddress(String address, Network2 network);
}
