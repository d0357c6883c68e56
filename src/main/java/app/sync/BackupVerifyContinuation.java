/*
 * Resumption state for RecoveryRepository.verify: invokeSuspend records the result, flags label
 * and re-enters verify through service with itself.
 */
package app.sync;

import keys.KeyShare;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupVerifyContinuation extends ContinuationImpl {
    public KeyShare keyShare;
    public int label;
    public final RecoveryRepository service;

    /**
     * owner and keyShare are mutable slots; service is the fixed, final target of re-entry.
     */
    public RecoveryRepository owner;
    public Object result;

    public BackupVerifyContinuation(RecoveryRepository service,
                                    Continuation $completion) {
        super($completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= -2147483648;
        // All three ordinary arguments are null; only this continuation is passed.
        return service.verify(null, null, null, this);
    }
}
