/*
 * Makes the request input type available under the name RequestState.
 */
package app.request

typealias RequestState = requests.RequestInput
