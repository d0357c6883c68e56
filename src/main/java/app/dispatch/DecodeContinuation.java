/*
 * Saved state for resuming SemaphoreRunner.decode. decoder and decoderState keep locals across a
 * suspension, and label holds the step to resume from. invokeSuspend stores the result, sets
 * label's top bit to mark a resumption, and re-enters decode with this same object.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
   public Object decoder;
   public ru.e_2 decoderState;
   public Object result;
   public int label;
   public final SemaphoreRunner owner;

   public DecodeContinuation(SemaphoreRunner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.decode(this);
   }
}
