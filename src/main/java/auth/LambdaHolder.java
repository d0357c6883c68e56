/*
 * Bundles a dispatcher fixed to ERROR_TO_STRING with a one-argument and a two-argument suspend
 * lambda, each built without a completion continuation.
 */
package auth;

import diagnostics.LambdaDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaHolder {
    
    public final LambdaDispatcher dispatcher;
    public Function1 unitAction;
    public Function2 pairAction;
    
    public LambdaHolder() {
        this.dispatcher = LambdaDispatcher.ERROR_TO_STRING;
        this.pairAction = new PairSuspendLambda(null);
        this.unitAction = new UnitSuspendLambda(null);
    }
}
