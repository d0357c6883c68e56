/*
 * Resumption frame for WalletService.stepE. When resumed, it stores the result, sets the sign bit
 * of label and calls stepE with only itself.
 */
package wallet;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class StepEContinuation extends ContinuationImpl {
    /**
     * This class never sets or reads cachedService.
     */
    public WalletService cachedService;
    public int label;
    public Object result;
    public final WalletService service;

    public StepEContinuation(WalletService walletService, Continuation continuation) {
        super(continuation);
        this.service = walletService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.stepE(this);
    }
}
