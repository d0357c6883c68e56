/*
 * A two-argument suspend lambda whose body only rethrows a failed result and otherwise produces
 * null; invoking it never hands back the body's outcome.
 */
package auth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PairSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public PairSuspendLambda(final Continuation $completion) {
        super(2, $completion);
    }
    
    @Override
    public final Object invoke(final Object first, final Object second) {
        ClientResponseCheck params = (ClientResponseCheck)first;
        Continuation completion = (Continuation)second;
        // Runs the body on a fresh instance bound to the given continuation, passing Unit; the
        // first argument is cast but not used, and the call always returns null.
        new PairSuspendLambda(completion).invokeSuspend(Unit.INSTANCE);
        return null;
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        PairSuspendLambda pairSuspendLambda = new PairSuspendLambda(completion);
        return pairSuspendLambda;
    }
    
    @Override
    public final Object invokeSuspend(Object state) {
        // A failure result is rethrown here, and any other value ends in null.
        ResultKt.throwOnFailure(state);
        return null;
    }
}
