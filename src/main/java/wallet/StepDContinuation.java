/*
 * Resumption frame for WalletService.stepD. When resumed, it stores the result, sets the sign bit
 * of label and calls stepD again with null and itself.
 */
package wallet;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class StepDContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WalletService service;

    public StepDContinuation(WalletService walletService, Continuation continuation) {
        super(continuation);
        this.service = walletService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in, so the lower 31 bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.service.stepD(null, this);
    }
}
