package app.bitcoin;

/**
 * Parses address text for a network into the wallet library's address, and gives the address an output script pays to.
 */
public interface AddressBuilder {
    /** Ok holding a BdkAddressImpl, or ErrResult holding the library's error. */
    bitcoin.Result parseAddress(String address, BdkNetwork network);

    /** Ok holding the library's address that script pays to on network, or ErrResult when it pays to none. */
    Result<org.pelrador.Address> forScript(app.bdk.BdkScriptImpl script, BdkNetwork network);
}
