/*
 * Sets up the feed for each direction. Encoding passes 5 with alphabet writers over a
 * HyphenatingWriter, and decoding passes 8 with a Base32Packer for both handlers.
 */
package codec.base32;

import s.i0_2;

public final class Base32Pipeline extends qq.c_2 {
   public Base32Pipeline(HyphenatingWriter out, String alphabet) {
      super(5, new i0_2(out, 12, alphabet), new l0.b_2(out, alphabet, null, 8));
   }

   public Base32Pipeline(pq.a_2 out) {
      super(8, new Base32Packer(out), new Base32Packer(out));
   }
}
