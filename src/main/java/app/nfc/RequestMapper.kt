/*
 * Lets NFC classes name the auth request mapper without importing it.
 */
package app.nfc

typealias RequestMapper = app.auth.RequestMapper
