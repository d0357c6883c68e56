/*
 * A flow that forwards upstream items through an EmitCollector, which wraps the downstream
 * collector, the InMemoryRowStore source and a mode number. Each collect call collects upstream
 * once with a new wrapper.
 */
package continuations;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
   public final int mode;
   public final Flow upstream;
   public final InMemoryRowStore source;

   public MappingFlow(Flow upstream, InMemoryRowStore source, int mode) {
      this.mode = mode;
      this.upstream = upstream;
      this.source = source;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      // Mode 0 passes 0 to EmitCollector, and every other mode value passes 1.
      switch (this.mode) {
         case 0: {
            Object outcome = this.upstream.collect(new EmitCollector(collector, this.source, 0), completion);
            // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too; any other
            // upstream outcome becomes Unit.INSTANCE.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
         default: {
            Object outcome = this.upstream.collect(new EmitCollector(collector, this.source, 1), completion);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         }
      }
   }
}
