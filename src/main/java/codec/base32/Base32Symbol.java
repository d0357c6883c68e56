package codec.base32;

/**
 * Mutable holder for one byte value.
 */
public final class Base32Symbol {
   public byte value;
}
