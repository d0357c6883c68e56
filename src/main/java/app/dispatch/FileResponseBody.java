/*
 * Response body backed by a path in a file system. g0 opens the path on first use, caches the
 * opened value in bufferedSource and returns that same object on later calls. close marks the body
 * closed and closes the cached value, if any, and the optional resource. Both methods lock the
 * instance, so a close racing with g0 either runs first, making g0 throw, or runs after, closing
 * what g0 returned.
 */
package app.dispatch;

import do_.h0_2;
import java.io.Closeable;

public final class FileResponseBody extends h0_2 {
   public boolean closed;
   public rv.d0_2 bufferedSource;
   public final rv.a0_2 path;
   public final rv.o_2 fileSystem;
   public final String name;
   public final Closeable resource;

   public FileResponseBody(rv.a0_2 path, rv.o_2 fileSystem, String name, Closeable resource) {
      this.path = path;
      this.fileSystem = fileSystem;
      this.name = name;
      this.resource = resource;
   }

   @Override
   public final synchronized void close() {
      this.closed = true;
      rv.d0_2 source = this.bufferedSource;
      if (source != null) {
         af.e_2.a(source);
      }

      Closeable resource = this.resource;
      if (resource != null) {
         af.e_2.a(resource);
      }
   }

   /**
    * g always returns null here, unlike SourceResponseBody, which returns its metadata.
    */
   @Override
   public final xy.i_2 g() {
      return null;
   }

   @Override
   public final synchronized rv.k_2 g0() {
      // Once close has run, g0 throws IllegalStateException("closed") instead of reopening the
      // path.
      if (this.closed) {
         throw new IllegalStateException("closed".toString());
      }

      rv.d0_2 source = this.bufferedSource;
      if (source != null) {
         return source;
      }

      return this.bufferedSource = l5.v_2.L(this.fileSystem.l(this.path));
   }
}
