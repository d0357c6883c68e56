// Stands in for the sign-in library's signed-in account record: email, account and user id.
package com.google.android.gms.auth.api.signin

class SignInAccount(val email: String, val account: GoogleSignInAccount?, val userId: String)
