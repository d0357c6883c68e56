/*
 * Encodes bytes to Crockford Base32 text. The feed is built with the chosen alphabet and a
 * HyphenatingWriter over out, and c finalizes the feed and may append the check symbol.
 */
package codec.base32;

public final class Base32Encoder extends oq.a_2 {
   public final oq.c_2 out;
   public final oq.f_2 codec;
   public final Base32Pipeline feed;
   public boolean closed;
   public boolean needsDash;
   public byte groupCount;

   @Override
   public final boolean d() {
      return this.closed;
   }

   @Override
   public final void a() {
      this.closed = true;
   }

   @Override
   public final void c() {
      this.feed.finalize();
      oq.e_2 config = this.a;
      // The check symbol is written when checksumEnabled is set or the encoder is closed. It is
      // preceded by a hyphen if the last group has just filled, and grouping then resets for the
      // next run.
      if (((Base32Config) config).checksumEnabled || this.closed) {
         Character checkSymbol = ((Base32Config) config).checksum;
         if (checkSymbol != null) {
            char symbol = checkSymbol;
            if (this.needsDash) {
               this.out.a('-');
            }

            if (((Base32Config) config).lowercase) {
               this.out.a(Character.toLowerCase(symbol));
            } else {
               this.out.a(Character.toUpperCase(symbol));
            }
         }

         this.groupCount = 0;
         this.needsDash = false;
      }
   }

   public final String describe() {
      return this.codec + ".Encoder.Feed@" + this.hashCode();
   }

   @Override
   public final String toString() {
      return this.describe();
   }

   public Base32Encoder(Base32Codec codec, oq.c_2 out) {
      super(codec.a);
      this.out = out;
      this.codec = codec;
      // Each alphabet lists 32 symbols without I, L, O or U, in the same order that decodeSymbol
      // assigns values. For example, 'K' sits at index 19 and decodes back to 19.
      this.feed = new Base32Pipeline(new HyphenatingWriter(this, out), ((Base32Config) codec.a).lowercase ? "0123456789abcdefghjkmnpqrstvwxyz" : "0123456789ABCDEFGHJKMNPQRSTVWXYZ");
   }
}
