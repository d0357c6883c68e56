/*
 * Suspension state for EmitCollector.emit that keeps the resume label, a collector and the last
 * result between suspensions; on resume it stores the result and calls emit again with itself.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
   public int label;
   public FlowCollector collector;
   public Object result;
   public final EmitCollector owner;

   public EmitContinuation(EmitCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      // Passes null as the value, so the values to continue with are the ones in this object's
      // fields.
      return this.owner.emit(null, this);
   }
}
