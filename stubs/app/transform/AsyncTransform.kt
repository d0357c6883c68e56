// Stands in for the futures library's async function.
package app.transform

import app.concurrent.ResultFuture

interface AsyncTransform {
    fun apply(o: Any?): ResultFuture
}
