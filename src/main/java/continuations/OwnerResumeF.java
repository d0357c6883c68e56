/*
 * Keeps the label, result and a receiver store for InMemoryRowStore.fetch; invokeSuspend stores
 * the result, sets label's sign bit and calls fetch again with itself.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeF extends ContinuationImpl {
   public Object result;
   public int label;
   public InMemoryRowStore receiver;
   public final InMemoryRowStore owner;

   public OwnerResumeF(InMemoryRowStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(this);
   }
}
