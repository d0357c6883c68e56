/*
 * Suspension state for the static InMemoryRowStore.save that keeps a QueryRow, label and result;
 * because save is static, invokeSuspend passes the owner explicitly along with null and itself.
 */
package continuations;

import app.database.queries.QueryRow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeStatic extends ContinuationImpl {
   public Object result;
   public int label;
   public QueryRow row;
   public final InMemoryRowStore owner;

   public OwnerResumeStatic(InMemoryRowStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return InMemoryRowStore.save(this.owner, null, this);
   }
}
