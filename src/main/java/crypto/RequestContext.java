package crypto;

/**
 * The side a party takes in a SPAKE2 exchange.
 */
public enum RequestContext {
    Alice,
    Bob
}
