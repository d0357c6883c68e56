package build.wallet.f8e.client;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import requests.ClientType;
import responses.ApiResponse;

/**
 * Builds the app's server requests with JSON bodies and reads their answers into results.
 */
public final class F8eCalls {
    private F8eCalls() {
    }

    public static ClientType request(String method, String path, KSerializer serializer, Object body) {
        return new ClientType(method, path, body == null ? null : Json.Default.encodeToString(serializer, body));
    }

    /** A 2xx answer read with serializer, or Unit without one (Ok); else the status as an F8eHttpError (Err). */
    public static zi.d_2 result(Object response, KSerializer serializer) {
        ApiResponse answer = (ApiResponse) response;
        if (!answer.isSuccess()) {
            return new zi.b_2(new F8eHttpError(answer.status, answer.body));
        }
        return new zi.c_2(serializer == null ? kotlin.Unit.INSTANCE : Json.Default.decodeFromString(serializer, answer.body));
    }
}
