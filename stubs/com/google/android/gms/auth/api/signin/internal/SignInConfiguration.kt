// Stands in for the sign-in library's sign-in configuration: the consumer package name and its options.
package com.google.android.gms.auth.api.signin.internal

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class SignInConfiguration(val consumerPackageName: String?, val options: GoogleSignInOptions?)
