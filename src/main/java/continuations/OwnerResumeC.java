/*
 * Keeps the resume label and result for InMemoryRowStore.load; invokeSuspend stores the result,
 * sets label's sign bit and calls load again with null and itself.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeC extends ContinuationImpl {
   public int label;
   public Object result;
   public final InMemoryRowStore owner;

   public OwnerResumeC(InMemoryRowStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
