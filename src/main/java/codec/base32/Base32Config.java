/*
 * Crockford Base32 settings. Leniency goes to the superclass, and lowercase picks the encoder
 * alphabet. hyphenInterval sets the group length, with 0 or less meaning no hyphens. checksum and
 * checksumEnabled control the check symbol.
 */
package codec.base32;

public final class Base32Config extends oq.e_2 {
   public final boolean lowercase;
   public final byte hyphenInterval;
   public final Character checksum;
   public final boolean checksumEnabled;

   public Base32Config(boolean isLenient, boolean lowercase, byte hyphenInterval, Character checksum, boolean checksumEnabled) {
      super(isLenient);
      this.lowercase = lowercase;
      this.hyphenInterval = hyphenInterval;
      this.checksum = checksum;
      this.checksumEnabled = checksumEnabled;
   }
}
