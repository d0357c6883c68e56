package crypto;

/**
 * The elliptic curve a key belongs to.
 */
public enum CurveType {
    Curve25519,
    SECP256K1
}
