package app.bitcoin;

/**
 * Which address a wallet gives: a new one, or the last one not yet used.
 */
public enum AddressIndexOption {
    NEW,
    LAST_UNUSED
}
