/*
 * Turns decoded 5-bit symbol values into bytes. b packs a full block into five big-endian bytes,
 * and c packs a shorter final block.
 */
package codec.base32;

public final class Base32Packer implements qq.b_2, qq.a_2 {
   public final pq.a_2 out;

   @Override
   public final void b(int[] buffer) {
      // Example: eight values of 31 give 40 one bits, written as five bytes of 0xFF.
      long decoded = 0L;

      for (int i = 0; i < buffer.length; ++i) {
         decoded = decoded << 5 | buffer[i];
      }

      // eight 5-bit symbols make five bytes
      this.out.a((byte) (int) (decoded >> 32));
      this.out.a((byte) (int) (decoded >> 24));
      this.out.a((byte) (int) (decoded >> 16));
      this.out.a((byte) (int) (decoded >> 8));
      this.out.a((byte) (int) decoded);
   }

   @Override
   public final void c(int[] buffer, int moduli) {
      // Whole bytes encode to 2, 4, 5, 7 or 8 symbols (1 byte gives 2, 2 give 4, 3 give 5, 4 give
      // 7). So 1, 3 or 6 leftover symbols cannot come from whole bytes.
      if (moduli == 1 || moduli == 3 || moduli == 6) {
         throw new ve.e_2("Truncated input. Illegal Modulus[" + moduli + "]");
      }

      long decoded = 0L;

      for (int i = 0; i < moduli; ++i) {
         decoded = decoded << 5 | buffer[i];
      }

      // the low bits beyond the last whole byte are dropped
      long bits;
      // Example: two symbols 31 and 31 give 1023, and shifting right by 2 leaves 255, one byte.
      // Counts 0 and 8 write nothing here.
      switch (moduli) {
         case 2:
            this.out.a((byte) (int) (decoded >> 2));
            break;
         case 4:
            bits = decoded >> 4;
            this.out.a((byte) (int) (bits >> 8));
            this.out.a((byte) (int) bits);
            break;
         case 5:
            bits = decoded >> 1;
            this.out.a((byte) (int) (bits >> 16));
            this.out.a((byte) (int) (bits >> 8));
            this.out.a((byte) (int) bits);
            break;
         case 7:
            bits = decoded >> 3;
            this.out.a((byte) (int) (bits >> 24));
            this.out.a((byte) (int) (bits >> 16));
            this.out.a((byte) (int) (bits >> 8));
            this.out.a((byte) (int) bits);
            break;
         default:
            break;
      }
   }

   public Base32Packer(pq.a_2 out) {
      this.out = out;
   }
}
