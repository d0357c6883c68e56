/*
 * Gives the NFC code the shared error type under its own package.
 */
package app.nfc

typealias AppError = errors.AppError
