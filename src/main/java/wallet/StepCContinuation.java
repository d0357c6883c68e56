/*
 * Resumption frame for WalletService.stepC. When resumed, it stores the incoming result, sets the
 * sign bit of label and calls stepC with null and itself.
 */
package wallet;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class StepCContinuation extends ContinuationImpl {
    /**
     * Unlike service, cachedService is mutable, and this class never sets it.
     */
    public WalletService cachedService;
    public int label;
    public Object result;
    public final WalletService service;

    public StepCContinuation(WalletService walletService, Continuation continuation) {
        super(continuation);
        this.service = walletService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.stepC(null, this);
    }
}
