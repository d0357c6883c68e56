/*
 * Resumption frame for WalletService.stepH. When resumed, it records the result, sets the sign bit
 * of label and calls stepH again with null and itself.
 */
package wallet;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class StepHContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WalletService service;

    public StepHContinuation(WalletService walletService, Continuation continuation) {
        super(continuation);
        this.service = walletService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit keeps the lower 31 bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.service.stepH(null, this);
    }
}
