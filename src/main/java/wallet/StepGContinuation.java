/*
 * Resumption frame for WalletService.stepG. When resumed, it stores the result, sets the sign bit
 * of label and calls stepG with only itself.
 */
package wallet;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class StepGContinuation extends ContinuationImpl {
    /**
     * This class never sets or reads cachedService.
     */
    public WalletService cachedService;
    public int label;
    public Object result;
    public final WalletService service;

    public StepGContinuation(WalletService walletService, Continuation continuation) {
        super(continuation);
        this.service = walletService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.stepG(this);
    }
}
