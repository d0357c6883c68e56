/*
 * Forwards every read, skip and close straight to the wrapped stream, and uses remaining only to
 * answer available(). remaining starts at 1 << 30 (1,073,741,824) and is set to 0 when any read
 * returns -1 for end of stream. Bytes read never lower it, so available() reports that large count
 * until a read hits end of stream, then 0.
 */
package app.dispatch;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
   public final InputStream stream;
   public int remaining;

   public LimitedInputStream(InputStream stream) {
      this.stream = stream;
      this.remaining = 1 << 30;
   }

   @Override
   public int read() throws IOException {
      int value = this.stream.read();
      if (value == -1) {
         this.remaining = 0;
      }

      return value;
   }

   @Override
   public int read(byte[] b) throws IOException {
      int count = this.stream.read(b);
      if (count == -1) {
         this.remaining = 0;
      }

      return count;
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      int count = this.stream.read(b, off, len);
      if (count == -1) {
         this.remaining = 0;
      }

      return count;
   }

   @Override
   public void close() throws IOException {
      this.stream.close();
   }

   @Override
   public int available() {
      return this.remaining;
   }

   @Override
   public long skip(long n) throws IOException {
      // skip leaves remaining untouched, even when skipping reaches the end of the stream.
      return this.stream.skip(n);
   }
}
