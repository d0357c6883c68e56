/*
 * Passes k0 reads to its parent, and when one throws keeps the exception in failure before
 * rethrowing it, so the cause can be read later.
 */
package app.dispatch;

public final class FailureRecordingSource extends rv.q_2 {
   public Exception failure;

   public FailureRecordingSource(rv.k_2 delegate) {
      super(delegate);
   }

   @Override
   public final long k0(rv.i_2 sink, long byteCount) {
      try {
         return super.k0(sink, byteCount);
      } catch (Exception e) {
         this.failure = e;
         throw e;
      }
   }
}
