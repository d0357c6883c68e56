/*
 * Abstract base that hands a Base32Config to oq.f_2 for Base32 codecs.
 */
package codec.base32;

public abstract class Base32Base extends oq.f_2 {
   protected Base32Base(Base32Config config) {
      super(config);
   }
}
