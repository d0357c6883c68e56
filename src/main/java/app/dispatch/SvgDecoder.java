/*
 * Decoder holding a body, options and a useDensity flag. It decodes by passing a DispatchLambda
 * built from 0 and this decoder, together with dr.i_2.q and the caller's continuation, to
 * wp.s_2.j1, and returns that call's result.
 */
package app.dispatch;

import do_.h0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SvgDecoder implements Decoder {
   public final h0_2 source;
   public final we.n_2 options;
   public final boolean useDensity;

   public SvgDecoder(h0_2 source, we.n_2 options, boolean useDensity) {
      this.source = source;
      this.options = options;
      this.useDensity = useDensity;
   }

   @Override
   public final Object decode(Continuation completion) {
      DispatchLambda block = new DispatchLambda(0, this);
      // The cast makes decode require a ContinuationImpl; any other Continuation fails here with
      // ClassCastException.
      ContinuationImpl continuation = (ContinuationImpl) completion;
      return wp.s_2.j1(dr.i_2.q, block, continuation);
   }
}
