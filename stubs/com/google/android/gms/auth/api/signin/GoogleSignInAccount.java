// Stands in for the sign-in library's signed-in account: it keeps the account name it was given (C).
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
}
