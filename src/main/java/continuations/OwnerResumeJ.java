/*
 * Keeps the resume label and result for InMemoryRowStore.update; invokeSuspend stores the result,
 * sets label's sign bit and calls update again with two nulls and itself.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeJ extends ContinuationImpl {
   public int label;
   public Object result;
   public final InMemoryRowStore owner;

   public OwnerResumeJ(InMemoryRowStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.update(null, null, this);
   }
}
