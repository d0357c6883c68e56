/*
 * Lets code in this package name server.ServerKey as ServerKey.
 */
package app.serverkey

typealias ServerKey = server.ServerKey
