/*
 * Wraps a native command that sets a list of firmware feature flags together with one enabled
 * value. The flags and the value are fixed when the object is built. next passes raw response
 * bytes to the native object and returns a BooleanState. Native failures in next become
 * CommandException.
 */
package build.wallet.core

import com.sun.jna.Pointer

public class SetFirmwareFeatureFlags(pointer: Pointer) : FFIObject(pointer), SetFirmwareFeatureFlagsInterface {
    
    /**
     * One enabled value goes across alongside the whole flag list.
     */
    constructor(flags: List<FirmwareFeatureFlag>, enabled: kotlin.Boolean) :
        this(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_constructor_setfirmwarefeatureflags_new(FfiConverterSequenceTypeFirmwareFeatureFlag.lower(flags),FfiConverterBoolean.lower(enabled),_status)
}
    )

    override fun freeRustArcPtr() {
        rustCall() { status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_free_setfirmwarefeatureflags(this.pointer, status)
}
    }

    
    /**
     * Any state between calls lives behind the native pointer, because the Kotlin object adds no
     * fields.
     */
    override fun next(response: List<kotlin.UByte>): BooleanState {
            return FfiConverterTypeBooleanState.lift(
    callWithPointer {
    rustCallWithError(CommandException) { _status ->
    _UniFFILib.INSTANCE.uniffi_core_fn_method_setfirmwarefeatureflags_next(it, FfiConverterSequenceUByte.lower(response),_status)
}
}
    )
    }
}
