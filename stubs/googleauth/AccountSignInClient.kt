// Stands in for the sign-in library's client under a renamed name: it is sj.SignInClient.
package googleauth

typealias AccountSignInClient = sj.SignInClient
