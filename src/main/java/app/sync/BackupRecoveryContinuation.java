/*
 * Resumption state for RecoveryRepository.recover: invokeSuspend records the delivered result,
 * sets the sign bit of label and re-enters recover through service with this object.
 */
package app.sync;

import keybox.KeyboxAccount;

import keys.KeyShare;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupRecoveryContinuation extends ContinuationImpl {

    /**
     * Public mutable slots; nothing in this class writes them.
     */
    public EakBackupStatus eakStatus;
    public KeyboxAccount share;
    public KeyShare keyShare;
    public int label;

    /**
     * service is final and is the object recover is re-invoked on; owner is a separate mutable
     * slot.
     */
    public final RecoveryRepository service;
    public RecoveryRepository owner;
    public Object result;

    public Object value;
     public BackupRecoveryContinuation(RecoveryRepository service, Continuation $completion) {
         super($completion);
         this.service = service;
     }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= -2147483648;
        return service.recover(null, null, null, this);
    }
}
