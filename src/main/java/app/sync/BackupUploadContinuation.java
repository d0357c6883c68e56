/*
 * Resumption state for SyncRepository.resolveConflict: invokeSuspend keeps the result, sets the
 * sign bit of label and re-enters resolveConflict with this object, which also has keyShare and
 * value slots.
 */
package app.sync;

import app.drive.CloudAccount;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupUploadContinuation extends ContinuationImpl {
    public CloudAccount keyShare;

    public int label;

    public final SyncRepository owner;

    public Object result;

    public Object value;
    public BackupUploadContinuation(SyncRepository owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= -2147483648;
        // Both ordinary arguments are null; only the continuation is passed.
        return owner.resolveConflict(null, null, this);
    }
}
