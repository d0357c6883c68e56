// Stands in for the sign-in service's hub activity: a plain activity (sign-in is not rebuilt).
package com.google.android.gms.auth.api.signin.internal;

public class SignInHubActivity extends android.app.Activity {
}
