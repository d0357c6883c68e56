/*
 * A one-argument suspend lambda whose body rethrows a failed result and otherwise yields null.
 */
package auth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UnitSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    
    public UnitSuspendLambda(final Continuation $completion) {
        super(1, $completion);
    }
    
    @Override
    public final Continuation create(final Continuation completion) {
        UnitSuspendLambda unitSuspendLambda = new UnitSuspendLambda(completion);
        return unitSuspendLambda;
    }
    
    @Override
    public final Object invoke(final Object arg) {
        Continuation completion = (Continuation)arg;
        // The only argument is the completion; a new instance bound to it runs the body with Unit,
        // and this call always returns null whatever the body does.
        new UnitSuspendLambda(completion).invokeSuspend(Unit.INSTANCE);
        return null;
    }
    
    @Override
    public final Object invokeSuspend(Object state) {
        // Unit is never a failure, so calls through invoke always end here with null.
        ResultKt.throwOnFailure(state);
        return null;
    }
}
