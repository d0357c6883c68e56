/*
 * Returns a new SemaphoreRunner for each request, built from the request's field a, the options
 * and the EXIF policy. Every runner also gets the one resizer made at construction from
 * highResPixelCount.
 */
package app.dispatch;

public final class DefaultDecoderFactory implements DecoderFactory {
   public final ExifOrientationPolicy options;
   public final ru.h_2 resizer;

   public DefaultDecoderFactory(int highResPixelCount, ExifOrientationPolicy options) {
      this.options = options;
      int defaultValue = ru.i_2.a;
      this.resizer = new ru.h_2(highResPixelCount, 0);
   }

   @Override
   public final Decoder create(qe.n_2 request, we.n_2 spec) {
      return new SemaphoreRunner(request.a, spec, this.resizer, this.options);
   }

   /**
    * Equality is by type only and hashCode is the class's hash, so any two instances are
    * interchangeable as keys.
    */
   @Override
   public final boolean equals(Object other) {
      return other instanceof DefaultDecoderFactory;
   }

   @Override
   public final int hashCode() {
      return DefaultDecoderFactory.class.hashCode();
   }
}
