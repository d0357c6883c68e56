/*
 * Lets this package name currency.CurrencyCode without importing it.
 */
package app.currency

typealias CurrencyCode = currency.CurrencyCode
