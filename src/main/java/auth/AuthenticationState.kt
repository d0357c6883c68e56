/*
 * Gives the app.pelrelia authentication state a name in this package.
 */
package auth

typealias AuthenticationState = app.pelrelia.AuthenticationState
