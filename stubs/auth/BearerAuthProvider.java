// Stands in for the HTTP client's bearer auth provider: signs requests with the access token and gets new tokens after a 401.
package auth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import network.ApiClient;
import requests.ApiRequest;
import responses.ApiResponse;

public final class BearerAuthProvider {
    public final TokenHolder tokens;
    private final ApiClient client;
    private final Function2 refreshTokens;

    /**
     * loadTokens: a suspend function giving the stored TokenPair or null; refreshTokens: a suspend
     * function of a ClientResponseCheck giving new tokens or null.
     */
    public BearerAuthProvider(ApiClient client, Function1 loadTokens, Function2 refreshTokens) {
        this.client = client;
        this.tokens = new TokenHolder(loadTokens);
        this.refreshTokens = refreshTokens;
    }

    /** Sets "Authorization: Bearer <access token>" when there are tokens. */
    public Object addRequestHeaders(ApiRequest request, Continuation continuation) {
        ThirdStepContinuation state;
        if (continuation instanceof ThirdStepContinuation && (((ThirdStepContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ThirdStepContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ThirdStepContinuation(this, continuation);
        }
        Object loaded;
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            request = state.stepState;
            loaded = state.result;
        } else {
            state.stepState = request;
            state.label = 1;
            loaded = tokens.loadToken(state);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        }
        if (loaded != null) {
            request.headers.put("Authorization", "Bearer " + ((TokenPair) loaded).accessToken);
        }
        return Unit.INSTANCE;
    }

    /** Asks for new tokens after response said 401; true when some came back. */
    public Object refreshToken(ApiResponse response, Continuation continuation) {
        FourthStepContinuation state;
        if (continuation instanceof FourthStepContinuation && (((FourthStepContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (FourthStepContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new FourthStepContinuation(this, continuation);
        }
        Object refreshed;
        if (state.label == 1) {
            ResultKt.throwOnFailure(state.result);
            refreshed = state.result;
        } else {
            state.label = 1;
            ClientResponseCheck params = new ClientResponseCheck(client, response);
            refreshed = tokens.setToken(c -> refreshTokens.invoke(params, c), state);
            if (refreshed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return refreshed;
            }
        }
        return refreshed != null;
    }
}
