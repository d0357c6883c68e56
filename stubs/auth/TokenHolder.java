// Stands in for the HTTP client's bearer-token cache: the first caller loads the tokens, callers meanwhile wait for that load.
package auth;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import layout.PendingTokenLoad;

public final class TokenHolder {
    private final Function1 loadTokens;
    private PendingTokenLoad current;

    /** loadTokens: a suspend function giving the stored TokenPair or null. */
    public TokenHolder(Function1 loadTokens) {
        this.loadTokens = loadTokens;
    }

    /** The cached tokens, loading them first when there are none. */
    public Object loadToken(Continuation continuation) {
        FirstStepContinuation state;
        if (continuation instanceof FirstStepContinuation && (((FirstStepContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (FirstStepContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new FirstStepContinuation(this, continuation);
        }
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            return state.result;
        }
        if (state.label == 2) {
            return state.helper.finish(state.job, state.result, false);
        }
        PendingTokenLoad job;
        boolean loading = false;
        synchronized (this) {
            job = current;
            if (job == null) {
                current = job = new PendingTokenLoad();
                loading = true;
            }
        }
        if (!loading) {
            state.label = 1;
            return job.await(state);
        }
        state.job = job;
        state.helper = this;
        state.label = 2;
        Object tokens;
        try {
            tokens = loadTokens.invoke(state);
        } catch (Throwable e) {
            tokens = ResultKt.createFailure(e);
        }
        return tokens == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? tokens : finish(job, tokens, false);
    }

    /** Drops the cached tokens: the next call loads them again. */
    public synchronized void clearToken() {
        current = null;
    }

    /** Runs block (a suspend function giving new tokens) and keeps what it gives. */
    public Object setToken(Function1 block, Continuation continuation) {
        SecondStepContinuation state;
        if (continuation instanceof SecondStepContinuation && (((SecondStepContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (SecondStepContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SecondStepContinuation(this, continuation);
        }
        if (state.label == 1) {
            return state.helper.finish(state.job, state.result, true);
        }
        PendingTokenLoad job = new PendingTokenLoad();
        state.job = job;
        state.helper = this;
        state.label = 1;
        Object tokens = block.invoke(state);
        return tokens == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? tokens : finish(job, tokens, true);
    }

    /**
     * Hands the outcome to those waiting on job. Null tokens and a failed load are not kept, so the
     * next call loads again; a failed refresh keeps the tokens there were.
     */
    private Object finish(PendingTokenLoad job, Object outcome, boolean replace) {
        try {
            ResultKt.throwOnFailure(outcome);
        } catch (Throwable e) {
            synchronized (this) {
                if (current == job) {
                    current = null;
                }
            }
            job.fail(e);
            throw e;
        }
        job.complete(outcome);
        synchronized (this) {
            if (outcome == null) {
                if (current == job || replace) {
                    current = null;
                }
            } else if (replace) {
                current = job;
            }
        }
        return outcome;
    }
}
