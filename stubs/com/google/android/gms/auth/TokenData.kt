// Stands in for the sign-in library's token data: the token, its expiry and scopes.
package com.google.android.gms.auth

class TokenData(
    val versionCode: Int,
    val token: String?,
    val expirationTimeSecs: Long?,
    val isCached: Boolean,
    val isSnowballed: Boolean,
    val grantedScopes: ArrayList<String>?,
    val scopeData: String?,
)
