/*
 * Concrete Base32 codec over a Base32Config. The static DEFAULT reuses the config carried by a
 * Base32CrockfordDefault created once at class load.
 */
package codec.base32;

public final class Base32Codec extends Base32Base {
   public static final Base32Codec DEFAULT;

   @Override
   public final void e() {
   }

   public Base32Codec(Base32Config config) {
      super(config);
   }

   static {
      oq.a_2 defaults = new Base32CrockfordDefault();
      DEFAULT = new Base32Codec((Base32Config) defaults.a);
   }
}
