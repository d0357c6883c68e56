/*
 * Names appkey.AppKey under app.appkey; both names are one type.
 */
package app.appkey

typealias AppKey = appkey.AppKey
