/*
 * Response body around a source that is already open, plus the metadata object that g returns. g0
 * hands back that same source until close runs. close marks the body closed and closes the source,
 * and from then on g0 throws IllegalStateException("closed").
 */
package app.dispatch;

import do_.h0_2;
import kotlin.jvm.internal.Intrinsics;

public final class SourceResponseBody extends h0_2 {
   public boolean closed;
   public final xy.i_2 metadata;
   public rv.k_2 bufferedSource;

   public SourceResponseBody(rv.k_2 source, xy.i_2 metadata) {
      this.metadata = metadata;
      this.bufferedSource = source;
   }

   @Override
   public final synchronized void close() {
      this.closed = true;
      rv.k_2 source = this.bufferedSource;
      if (source != null) {
         af.e_2.a(source);
      }
   }

   @Override
   public final xy.i_2 g() {
      return this.metadata;
   }

   @Override
   public final rv.k_2 g0() {
      // Locks the same monitor as close, so the closed check and returning the source cannot
      // interleave with closing it.
      synchronized (this) {
         if (this.closed) {
            throw new IllegalStateException("closed".toString());
         }

         rv.k_2 source = this.bufferedSource;
         if (source != null) {
            return source;
         }

         // Without a buffered source there is nothing to reopen, so this fails with a NullPointerException.
         rv.w_2 fileSystem = rv.o_2.a;
         Intrinsics.checkNotNull(null);
         throw null;
      }
   }
}
