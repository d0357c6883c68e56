/*
 * Decodes Crockford Base32 text into bytes one character at a time. decodeChar filters out
 * whitespace and padding and passes the rest to decodeSymbol, which maps each character to a 5-bit
 * value, skips hyphens, accepts one check symbol and buffers values in a Base32Pipeline backed by
 * Base32Packer. The closed, checksumSeen and paddingSeen flags carry state between calls.
 */
package codec.base32;

public final class Base32Decoder extends oq.a_2 {
   public final oq.a_2 codec;
   public final Base32Pipeline feed;
   public boolean closed;
   public boolean checksumSeen;
   public boolean paddingSeen;

   @Override
   public final boolean d() {
      return this.closed;
   }

   @Override
   public final void a() {
      this.closed = true;
   }

   /**
    * Clearing checksumSeen after finalizing lets decodeSymbol accept symbols again. paddingSeen
    * and closed are left unchanged.
    */
   @Override
   public final void c() {
      this.feed.finalize();
      this.checksumSeen = false;
   }

   public final void decodeChar(char c) {
      oq.e_2 config = this.a;
      if (this.closed) {
         throw new ve.e_2(this + " is closed");
      }
      try {
         Boolean lenient = config.a;
         // Whitespace is skipped when the lenient flag is true and rejected when it is false. With
         // no flag set, whitespace reaches decodeSymbol, which throws it out as an invalid
         // character.
         if (lenient != null && (c == '\n' || c == '\r' || c == ' ' || c == '\t')) {
            if (!lenient) {
               throw new ve.e_2("Spaces and new lines are forbidden when isLenient[false]");
            }
            return;
         }

         Character padding = config.b;
         // Repeated padding characters are accepted, but any other character after the first
         // padding throws.
         if (padding == null || padding.charValue() != c) {
            if (this.paddingSeen) {
               throw new ve.e_2("Padding[" + padding + "] was previously passed, but decoding operations are still being attempted.");
            }

            this.decodeSymbol(c);
         } else {
            this.paddingSeen = true;
         }
      } catch (Throwable t) {
         // any failure closes the feed
         this.closed = true;
         throw t;
      }
   }

   public final void decodeSymbol(char c) {
      int value = c;
      oq.e_2 config = this.a;
      // Once a check symbol has been read it must be the last symbol, so anything after it throws,
      // even a hyphen.
      if (this.checksumSeen) {
         throw new ve.e_2(
            "Checksymbol["
               + ((Base32Config) config).checksum
               + "] was set, but decoding is still being attempted."
         );
      }

      // The case ranges skip I, L, O and U, so values run from 0 to 31 in the encoder alphabet's
      // order. For example, 'k' becomes 'K' = 75, minus 56 gives 19, and 'z' becomes 'Z' = 90,
      // minus 59 gives 31.
      if (48 <= value && value < 58) {
         value -= 48;
      } else if (97 <= value && value < 105) {
         value = Character.toUpperCase((char) value);
         value -= 55;
      } else if (65 <= value && value < 73) {
         value -= 55;
      } else if (value == 73 || value == 105 || value == 76 || value == 108) {
         // I and L read as 1
         value = 1;
      } else if (value == 106 || value == 107) {
         value = Character.toUpperCase((char) value);
         value -= 56;
      } else if (value == 74 || value == 75) {
         value -= 56;
      } else if (value == 109 || value == 110) {
         value = Character.toUpperCase((char) value);
         value -= 57;
      } else if (value == 77 || value == 78) {
         value -= 57;
      } else if (value == 79 || value == 111) {
         // O reads as 0
         value = 0;
      } else if (112 <= value && value < 117) {
         value = Character.toUpperCase((char) value);
         value -= 58;
      } else if (80 <= value && value < 85) {
         value -= 58;
      } else if (118 <= value && value < 123) {
         value = Character.toUpperCase((char) value);
         value -= 59;
      } else if (86 <= value && value < 91) {
         value -= 59;
      } else {
         if (value == 45) {
            // hyphens are ignored
            return;
         }
         // Besides the hyphen, only '*', '~', '$', '=' and 'U' in either case get past this check.
         // Such a character is then accepted only if it equals the configured check symbol,
         // ignoring case. With no check symbol configured it always throws.
         if (value != 42 && value != 126 && value != 36 && value != 61 && value != 85 && value != 117) {
            throw new ve.e_2("Char[" + (char) value + "] is not a valid Base32 Crockford character");
         }

         // the remaining characters can only be the check symbol
         Character checkSymbol = ((Base32Config) config).checksum;
         Character expected;
         if (checkSymbol != null) {
            expected = Character.toUpperCase(checkSymbol.charValue());
         } else {
            expected = null;
         }

         char upper = Character.toUpperCase((char) value);
         if (expected == null || expected.charValue() != upper) {
            throw new ve.e_2(
               "Char["
                  + (char) value
                  + "] IS a checkSymbol, but did not match config's Checksymbol["
                  + expected
                  + "]"
            );
         }

         this.checksumSeen = true;
         return;
      }

      // buffer the symbol and hand over a full block
      qq.c_2 buffer = this.feed;
      // The value is stored at the feed's current count. When the new count is a multiple of
      // buffer.a, the whole array goes to buffer.b.b and the count restarts at 0.
      int count = buffer.d;
      int[] symbols = buffer.e;
      symbols[count] = value;
      if ((buffer.d = count + 1) % buffer.a == 0) {
         buffer.b.b(symbols);
         buffer.d = 0;
      }
   }

   public final String describe() {
      return this.codec + ".Decoder.Feed@" + this.hashCode();
   }

   @Override
   public final String toString() {
      return this.describe();
   }

   public Base32Decoder(Base32Codec codec, pq.a_2 out) {
      super(codec.a);
      this.codec = codec;
      this.feed = new Base32Pipeline(out);
   }
}
