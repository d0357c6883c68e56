/*
 * Writes encoder output characters to out and puts a hyphen between groups, tracked through the
 * encoder's needsDash and groupCount.
 */
package codec.base32;

public final class HyphenatingWriter implements oq.c_2 {
   public final Base32Encoder encoder;
   public final oq.c_2 out;

   @Override
   public final void a(char c) {
      Base32Encoder encoder = this.encoder;
      oq.c_2 out = this.out;
      // The hyphen is held back until another character arrives, so none trails the text. With
      // interval 4, the input ABCDE prints ABCD-E.
      if (encoder.needsDash) {
         out.a('-');
         encoder.groupCount = 0;
         encoder.needsDash = false;
      }

      out.a(c);
      byte interval = ((Base32Config) encoder.a).hyphenInterval;
      // a hyphen goes before the next character once a group is full
      encoder.needsDash = interval > 0 && ++encoder.groupCount == interval;
   }

   public HyphenatingWriter(Base32Encoder encoder, oq.c_2 out) {
      this.encoder = encoder;
      this.out = out;
   }
}
