/*
 * Resumption state for SyncRepository.loadRemote: invokeSuspend stores the delivered result, flags
 * label and re-enters loadRemote with this same object.
 */
package app.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupCheckContinuation extends ContinuationImpl {

    public int label;

    public final SyncRepository owner;
    public Object result;

    public BackupCheckContinuation(SyncRepository owner,
                                   Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are left
        // unchanged.
        label |= -2147483648;
        return owner.loadRemote(this);
    }
}
