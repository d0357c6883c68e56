/*
 * Resumption state for RecoveryRepository.lookup: on invokeSuspend it records the result, flags
 * label and re-enters lookup with itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupLookupContinuation extends ContinuationImpl {

    public int label;

    public final RecoveryRepository owner;
    public Object result;
    public BackupLookupContinuation(RecoveryRepository owner,
                                    Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= -2147483648;
        // Only the continuation travels back in; all three ordinary arguments are passed as null.
        return owner.lookup(null, null, null, this);
    }
}
