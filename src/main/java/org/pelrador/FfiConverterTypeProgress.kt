/*
 * register passes the single ForeignCallbackTypeProgress instance held by this converter to the
 * native init function, with rustCall supplying the status argument.
 */
package org.pelrador

// Callback interface for foreign-implemented trait

internal object FfiConverterTypeProgress: FfiConverterCallbackInterface<Progress>(
    foreignCallback = ForeignCallbackTypeProgress()
) {
    override fun register(lib: _UniFFILib) {
        rustCall() { status ->
            lib.ffi_bdk_84_Progress_init_callback(this.foreignCallback, status)
        }
    }
}
