/*
 * Opens the wallets of a keyset in a fixed order and keeps them on the service. stepC records the
 * params, then stepE opens the spending wallet through stepD and the keyset repository. Then stepG
 * opens the watching wallet through stepH and the watching repository. stepE and stepG read the
 * shared params field rather than an argument, so stepC's assignment must come first. Each step
 * keeps its progress in a frame object of its own, whose label says where a resumed call picks up.
 */
package wallet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import wallet.keyset.CreateKeysetWalletParams;
import wallet.keyset.KeysetRepository;
import wallet.keyset.KeysetsKt;
import wallet.keyset.SpendingWallet;
import wallet.keyset.WatchingWallet;
import wallet.keyset.WatchingWalletKeysetRepository;

/**
 * Keeps the wallets of the active keyset: its spending wallet and its watching wallet. Each step
 * suspends; a resumed step takes its inputs from its continuation.
 */
public final class WalletService {
    public final KeysetRepository keysetRepository;
    public final WatchingWalletKeysetRepository watchingKeysetRepository;
    /**
     * Set by stepC before either wallet is opened. A direct call to stepE or stepG on a fresh
     * service passes null here.
     */
    public CreateKeysetWalletParams params;
    /**
     * Assigned only after an open returns without a thrown failure, so a failed open leaves the
     * previous wallet in place.
     */
    public SpendingWallet spendingWallet;
    public WatchingWallet watchingWallet;

    public WalletService(KeysetRepository keysetRepository, WatchingWalletKeysetRepository watchingKeysetRepository) {
        this.keysetRepository = keysetRepository;
        this.watchingKeysetRepository = watchingKeysetRepository;
    }

    /** Makes params the active keyset and opens its spending wallet, then its watching wallet. */
    public final Object stepC(CreateKeysetWalletParams params, Continuation continuation) {
        StepCContinuation state;
        // A frame of this step's own type with the top bit of its label set means this call is a
        // resumption. The bit is cleared and the saved label chooses where to continue. Anything
        // else is a fresh call and gets a new frame wrapping the caller's continuation.
        if (continuation instanceof StepCContinuation && (((StepCContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (StepCContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StepCContinuation(this, frame(continuation));
        }
        Object result;
        // Label 0 starts from the beginning. Label 1 means stepE suspended and has now finished;
        // label 2 means stepG has. If stepE does not suspend, case 0 falls through into case 1, so
        // both wallets open in one call.
        switch (state.label) {
            case 0:
                this.params = params;
                // The frame keeps this service so that a resumed call, which enters at case 1,
                // reaches the same instance.
                state.cachedService = this;
                // The label moves ahead before the call, so a suspended stepE resumes at case 1
                // instead of repeating the params write.
                state.label = 1;
                result = stepE(state);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 1:
                // Only a failure result throws here. A failed spending open therefore stops the
                // step before the watching wallet is opened.
                ResultKt.throwOnFailure(state.result);
                state.label = 2;
                result = state.cachedService.stepG(state);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths end with Unit, and the opened wallets are reached through the fields.
        return Unit.INSTANCE;
    }

    /** Opens the spending wallet of params' keyset. */
    public final Object stepD(CreateKeysetWalletParams params, Continuation continuation) {
        StepDContinuation state;
        if (continuation instanceof StepDContinuation && (((StepDContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (StepDContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StepDContinuation(this, frame(continuation));
        }
        if (state.label == 0) {
            state.label = 1;
            // The repository call's return goes straight back to the caller, whether it is the
            // suspension marker or the opened wallet.
            return KeysetsKt.openSpendingWallet(keysetRepository, params, state);
        }
        if (state.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only when resuming at label 1: a failure is rethrown, and otherwise the
        // delivered wallet is returned.
        ResultKt.throwOnFailure(state.result);
        return state.result;
    }

    /** Opens the active keyset's spending wallet and keeps it. */
    public final Object stepE(Continuation continuation) {
        StepEContinuation state;
        if (continuation instanceof StepEContinuation && (((StepEContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (StepEContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StepEContinuation(this, frame(continuation));
        }
        Object wallet;
        if (state.label == 0) {
            state.cachedService = this;
            state.label = 1;
            // This reads this.params, so stepC must assign it first.
            wallet = stepD(this.params, state);
            if (wallet == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return wallet;
            }
        } else if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            wallet = state.result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The wallet is kept on the service and also returned to stepC. The cast throws if stepD
        // yields anything other than a SpendingWallet.
        state.cachedService.spendingWallet = (SpendingWallet) wallet;
        return wallet;
    }

    /** Opens the active keyset's watching wallet and keeps it. */
    public final Object stepG(Continuation continuation) {
        StepGContinuation state;
        if (continuation instanceof StepGContinuation && (((StepGContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (StepGContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StepGContinuation(this, frame(continuation));
        }
        Object wallet;
        if (state.label == 0) {
            state.cachedService = this;
            state.label = 1;
            // Like stepE, this depends on params having been assigned by stepC.
            wallet = stepH(this.params, state);
            if (wallet == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return wallet;
            }
        } else if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            wallet = state.result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A watching wallet is kept only after its open succeeded, which, when run through stepC,
        // happens after the spending wallet was kept.
        state.cachedService.watchingWallet = (WatchingWallet) wallet;
        return wallet;
    }

    /** Opens the watching wallet of params' keyset. */
    public final Object stepH(CreateKeysetWalletParams params, Continuation continuation) {
        StepHContinuation state;
        if (continuation instanceof StepHContinuation && (((StepHContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (StepHContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StepHContinuation(this, frame(continuation));
        }
        if (state.label == 0) {
            state.label = 1;
            return KeysetsKt.openWatchingWallet(watchingKeysetRepository, params, state);
        }
        if (state.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(state.result);
        return state.result;
    }

    /** The caller's continuation under the name the step frames take. */
    private static coroutines.Continuation frame(final Continuation continuation) {
        // A continuation already of the frame type passes through unchanged. Any other one is
        // wrapped so that context reads and resumptions go to the original.
        if (continuation instanceof coroutines.Continuation) {
            return (coroutines.Continuation) continuation;
        }
        return new coroutines.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
