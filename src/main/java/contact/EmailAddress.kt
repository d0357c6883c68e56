/*
 * Makes the contact package's EmailAddress another name for app.contact.EmailAddress.
 */
package contact

typealias EmailAddress = app.contact.EmailAddress
