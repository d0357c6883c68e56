/*
 * Lets recovery code name app.recovery.Factor simply as Factor.
 */
package recovery

typealias Factor = app.recovery.Factor
