/*
 * Saved state for resuming StepMachine.perform: holder and step keep locals across a suspension,
 * and label holds the step to resume from. invokeSuspend stores the result, sets label's top bit
 * to mark a resumption, and calls perform with null and this object.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public SessionEntry holder;
   public StepMachine step;
   public Object result;
   public int label;
   public final StepMachine machine;

   public ResumeContinuation(StepMachine machine, Continuation completion) {
      super(completion);
      this.machine = machine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.machine.perform(null, this);
   }
}
