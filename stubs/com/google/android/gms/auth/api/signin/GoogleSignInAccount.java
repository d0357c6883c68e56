// Stands in for the sign-in library's signed-in account: it keeps the account name it was given (C); app.result.ParcelCreator reads it.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    public final String C;

    public GoogleSignInAccount(String accountName) {
        this.C = accountName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GoogleSignInAccount && java.util.Objects.equals(C, ((GoogleSignInAccount) o).C);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(C);
    }

    /** app.result.ParcelCreator reads the account. */
    public static final android.os.Parcelable.Creator CREATOR = new app.result.ParcelCreator(18);

    /** The account as the sign-in library parcels it; its email is the account name. */
    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, android.net.Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, java.util.ArrayList grantedScopes,
            String givenName, String familyName) {
        this(email);
    }
}
