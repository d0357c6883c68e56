/*
 * Resumption state for SyncRepository.sync: invokeSuspend stores the result, flags label and
 * re-enters sync through service with itself; it also offers slots for a CloudAccount, a Mutex,
 * another repository and a value.
 */
package app.sync;

import app.drive.CloudAccount;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class BackupSyncContinuation extends ContinuationImpl {

    public CloudAccount keyShare;
    public int label;

    /**
     * service is the final target sync is re-invoked on; owner is a separate mutable slot.
     */
    public final SyncRepository service;
    public SyncRepository owner;
    public Mutex session;
    public Object result;
    public Object value;

    public BackupSyncContinuation(SyncRepository service, Continuation $completion) {
        super($completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= -2147483648;
        // The sign bit is set before re-entry; the ordinary argument is null.
        return service.sync(null, this);
    }
}
