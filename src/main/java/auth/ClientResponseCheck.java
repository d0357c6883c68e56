/*
 * Checks that a client and a response are non-null when constructed; neither value is stored.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;
import network.ApiClient;
import responses.ApiResponse;

public final class ClientResponseCheck {
    public ClientResponseCheck(ApiClient client, ApiResponse response) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
