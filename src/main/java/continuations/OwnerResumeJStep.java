/*
 * Suspension state for StepRunner.run that keeps the StepInput, a receiver, the label and the last
 * result; invokeSuspend stores the result, sets label's sign bit and calls run with null and
 * itself.
 */
package continuations;

import inputs.StepInput;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeJStep extends ContinuationImpl {
   public StepInput input;
   public Object result;
   public int label;
   public StepRunner receiver;
   public final StepRunner owner;

   public OwnerResumeJStep(StepRunner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
