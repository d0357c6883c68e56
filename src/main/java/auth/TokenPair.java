/*
 * Requires both an access token and a refresh token to be non-null, but keeps only the access
 * token.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

public final class TokenPair {
    public final String accessToken;

    public TokenPair(String accessToken, String refreshToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.accessToken = accessToken;
    }
}
