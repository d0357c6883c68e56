/*
 * Returns an SvgDecoder when the request's field b equals the MIME type "image/svg+xml" or its
 * body content sniffs as SVG, and null for anything else. Only the body's g0 value is examined,
 * through its y0 and r0 calls, and the body goes unchanged to the new decoder. preferSvg is always
 * true, so all instances compare equal and share the hash 1231.
 */
package app.dispatch;

import do_.h0_2;
import kotlin.jvm.internal.Intrinsics;

public final class SvgDecoderFactory implements DecoderFactory {
   public final boolean preferSvg;

   public SvgDecoderFactory() {
      this.preferSvg = true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof SvgDecoderFactory) {
            SvgDecoderFactory var2 = (SvgDecoderFactory)other;
            if (this.preferSvg == var2.preferSvg) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final Decoder create(qe.n_2 request, we.n_2 spec) {
      boolean isSvgType = Intrinsics.areEqual(request.b, "image/svg+xml");
      h0_2 body = request.a;
      boolean isSvg = true;
      if (!isSvgType) {
         // Content starting with "<" counts as SVG when "<svg" shows up within its first 1024 bytes.
         rv.k_2 source = body.g0();
         rv.m_2 angleBracket = ImageSignatures.angleBracket;
         long fromIndex = 0L;
         boolean found;
         // Content whose index 0 does not match "<" is rejected at once, with no further scanning.
         if (source.y0(0L, angleBracket)) {
            rv.m_2 svgStart = ImageSignatures.svgStart;
            byte[] data = svgStart.q;
            // With "<svg" as the pattern this check passes, and the pattern's first byte becomes
            // the search anchor.
            if (data.length <= 0) {
               throw new IllegalArgumentException("bytes is empty".toString());
            }

            byte b = data[0];
            // With the four-byte "<svg", toIndex is 1024 - 4 = 1020, so any match found ends
            // within the first 1024 bytes.
            long toIndex = 1024L - (long)data.length;
            long index;

            while (true) {
               if (fromIndex >= toIndex) {
                  index = -1L;
                  break;
               }

               // Each pass looks for "<" between fromIndex and toIndex; -1 means no candidate is
               // left, and a full "<svg" match at index ends the loop as a hit.
               index = source.r0(fromIndex, toIndex, b);
               if (index == -1L || source.y0(index, svgStart)) {
                  break;
               }

               // A "<" that does not start "<svg" moves the search on by one: for "<?xml
               // ...><svg", the "<" at 0 fails, fromIndex becomes 1, and the scan finds the next
               // "<".
               fromIndex = index + 1L;
            }

            found = index != -1L;
         } else {
            found = false;
         }

         if (!found) {
            isSvg = false;
         }
      }

      if (!isSvg) {
         return null;
      }

      // The factory's preferSvg becomes the decoder's useDensity flag.
      return new SvgDecoder(body, spec, this.preferSvg);
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.preferSvg);
   }
}
