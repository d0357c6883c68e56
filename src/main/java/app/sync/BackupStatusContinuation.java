/*
 * Resumption state for SyncRepository.selectBackup: invokeSuspend saves the result, flags label
 * and re-enters selectBackup with this object, which also offers keyShare and value slots.
 */
package app.sync;

import app.drive.CloudAccount;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupStatusContinuation extends ContinuationImpl {

    public CloudAccount keyShare;
    public int label;

    public final SyncRepository owner;
    public Object result;

    public Object value;

    public BackupStatusContinuation(SyncRepository owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= -2147483648;
        // Both ordinary arguments are null; the call is identified only by this continuation.
        return owner.selectBackup(null, null, this);
    }
}
