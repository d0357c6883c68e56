/*
 * CloudAccount that wraps a GoogleSignInAccount, with equality, hashing and text all taken from
 * the wrapped account.
 */
package app.drive;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleAccount implements CloudAccount {

    public final GoogleSignInAccount account;

    public GoogleAccount(GoogleSignInAccount credentials) {
        // No null check here: a null account still compares through areEqual, but hashCode then
        // throws NullPointerException.
        this.account = credentials;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (!(o instanceof GoogleAccount)) {
            result = false;
        } else {
            GoogleAccount other = (GoogleAccount) o;
            if (!Intrinsics.areEqual(account, other.account)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return account.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the wrapped account's own toString inside GoogleAccount(credentials=...).
        return "GoogleAccount(credentials=" + account + ')';
    }
}
