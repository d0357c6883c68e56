/*
 * Suspension state for InMemoryRowStore.saveAll. Its fields keep a row, a collection with its
 * iterator, a current source, a destination collection and a receiver across suspensions.
 * invokeSuspend records the result, sets the sign bit of label and re-enters saveAll with null and
 * itself.
 */
package continuations;

import app.database.queries.QueryRow;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeCollection extends ContinuationImpl {
   public QueryRow row;
   public Collection items;
   public Iterator iterator;
   public InMemoryRowStore currentSource;
   public Collection destination;
   public Object result;
   public int label;
   public InMemoryRowStore receiver;
   public final InMemoryRowStore owner;

   public OwnerResumeCollection(InMemoryRowStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveAll(null, this);
   }
}
