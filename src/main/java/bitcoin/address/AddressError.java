/*
 * Abstract Error base for the address failures AddressParser places inside a Failure.
 */
package bitcoin.address;

public abstract class AddressError extends java.lang.Error {
}
