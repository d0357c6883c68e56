/*
 * Continuation state for a suspending call to b1.i1_2.C. invokeSuspend saves the incoming result
 * and sets the highest bit of resultFlags, keeping the other bits. It then calls back into
 * b1.i1_2.C with this continuation and null arguments.
 */
package animation.state;

import fr.ContinuationImpl;

public final class SuspendContinuation extends fr.ContinuationImpl {
    public java.lang.Object result;
    public int resultFlags;
    public java.lang.Object owner;
    public java.lang.String id;
    public java.lang.String key;
    public java.lang.Object temp;
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull
    java.lang.Object $result) {
        result = $result;
        resultFlags |= 0x80000000;
        return b1.i1_2.C(null, null, null, null, null, null, this);
    }
    
    protected SuspendContinuation() {
        super(null);
    }
}
