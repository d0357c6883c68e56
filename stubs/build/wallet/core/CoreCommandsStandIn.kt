// Stands in for the wallet core native library's hardware-wallet commands. A command's first next()
// (with no response) gives the request to send: its one-byte code, then its arguments in the bindings'
// buffer layout. The device answers code, status and the result in that layout (see NfcDeviceStandIn).
package build.wallet.core

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/** The commands, in the order of their one-byte codes. */
enum class CoreCommand {
    FWUP_START, FWUP_TRANSFER, FWUP_FINISH, GET_AUTHENTICATION_KEY, GET_AUTHENTICATION_KEY_V2, GET_CERT,
    GET_COREDUMP_COUNT, GET_COREDUMP_FRAGMENT, GET_DEVICE_IDENTIFIERS, GET_DEVICE_INFO, GET_EVENTS,
    GET_FINGERPRINT_ENROLLMENT_STATUS, GET_FIRMWARE_FEATURE_FLAGS, GET_FIRMWARE_METADATA, GET_INITIAL_SPENDING_KEY,
    GET_NEXT_SPENDING_KEY, GET_TELEMETRY_IDENTIFIERS, LOCK_DEVICE, SET_FIRMWARE_FEATURE_FLAGS, SIGN_CHALLENGE,
    SIGN_CHALLENGE_V2, SIGN_TRANSACTION, SIGN_VERIFY_ATTESTATION_CHALLENGE, UNSEAL_KEY, VERSION, WIPE_STATE,
    QUERY_AUTHENTICATION, SEAL_KEY, START_FINGERPRINT_ENROLLMENT,
}

internal const val STATUS_OK = 0
internal const val STATUS_ERROR = 1
internal const val STATUS_UNAUTHENTICATED = 2

private class PendingCommand(val kind: CoreCommand, val request: ByteArray, val finish: (ByteArray) -> ByteArray)

private fun command(kind: CoreCommand, vararg args: ByteArray, finish: (ByteArray) -> ByteArray = { it }): Pointer =
    newObject(PendingCommand(kind, args.fold(byteArrayOf(kind.ordinal.toByte())) { acc, arg -> acc + arg }, finish))

/** Tag 1 with the request while no response is given, else tag 2 with the device's result. */
private fun next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = status.guard(RustBuffer.ByValue()) {
    val command = objectAt<PendingCommand>(ptr)
    val answer = FfiConverterSequenceUByte.lift(response).map { it.toByte() }.toByteArray()
    when {
        answer.isEmpty() -> give(u32(1) + u32(command.request.size) + command.request)
        answer.size < 2 || answer[0].toInt() != command.kind.ordinal ->
            throw CoreError(1, "unexpected response to ${command.kind}")
        answer[1].toInt() == STATUS_UNAUTHENTICATED -> throw CoreError(2, "${command.kind} needs an unlocked device")
        answer[1].toInt() != STATUS_OK -> throw CoreError(1, "${command.kind} failed with status ${answer[1]}")
        else -> give(u32(2) + command.finish(answer.copyOfRange(2, answer.size)))
    }
}

private fun RustBuffer.ByValue.asString() = str(String(take()))

/**
 * Like every constructor in this file, it never uses status. The request is built at once from the
 * arguments and no failure is written to status. UniFFI's Rust scaffolding instead reports a
 * constructor's error or panic by setting the call status rather than throwing.
 */
fun _UniFFILib.uniffi_core_fn_constructor_fwupstart_new(timeoutConfig: RustBuffer.ByValue, fwupMode: RustBuffer.ByValue, status: RustCallStatus) =
    command(CoreCommand.FWUP_START, timeoutConfig.take(), fwupMode.take())
fun _UniFFILib.uniffi_core_fn_method_fwupstart_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_fwuptransfer_new(
    index: Int, fwupData: RustBuffer.ByValue, count: Int, fwupMode: RustBuffer.ByValue, status: RustCallStatus,
) = command(CoreCommand.FWUP_TRANSFER, u32(index), fwupData.take(), u32(count), fwupMode.take())
fun _UniFFILib.uniffi_core_fn_method_fwuptransfer_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_fwupfinish_new(index: Int, count: Int, fwupMode: RustBuffer.ByValue, status: RustCallStatus) =
    command(CoreCommand.FWUP_FINISH, u32(index), u32(count), fwupMode.take())
fun _UniFFILib.uniffi_core_fn_method_fwupfinish_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getauthenticationkey_new(status: RustCallStatus) = command(CoreCommand.GET_AUTHENTICATION_KEY)
fun _UniFFILib.uniffi_core_fn_method_getauthenticationkey_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getauthenticationkeyv2_new(status: RustCallStatus) = command(CoreCommand.GET_AUTHENTICATION_KEY_V2)
fun _UniFFILib.uniffi_core_fn_method_getauthenticationkeyv2_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getcert_new(kind: RustBuffer.ByValue, status: RustCallStatus) = command(CoreCommand.GET_CERT, kind.take())
fun _UniFFILib.uniffi_core_fn_method_getcert_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getcoredumpcount_new(status: RustCallStatus) = command(CoreCommand.GET_COREDUMP_COUNT)
fun _UniFFILib.uniffi_core_fn_method_getcoredumpcount_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getcoredumpfragment_new(index: Int, status: RustCallStatus) =
    command(CoreCommand.GET_COREDUMP_FRAGMENT, u32(index))
fun _UniFFILib.uniffi_core_fn_method_getcoredumpfragment_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getdeviceidentifiers_new(status: RustCallStatus) = command(CoreCommand.GET_DEVICE_IDENTIFIERS)
fun _UniFFILib.uniffi_core_fn_method_getdeviceidentifiers_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getdeviceinfo_new(status: RustCallStatus) = command(CoreCommand.GET_DEVICE_INFO)
fun _UniFFILib.uniffi_core_fn_method_getdeviceinfo_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getevents_new(status: RustCallStatus) = command(CoreCommand.GET_EVENTS)
fun _UniFFILib.uniffi_core_fn_method_getevents_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getfingerprintenrollmentstatus_new(status: RustCallStatus) =
    command(CoreCommand.GET_FINGERPRINT_ENROLLMENT_STATUS)
fun _UniFFILib.uniffi_core_fn_method_getfingerprintenrollmentstatus_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) =
    next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getfirmwarefeatureflags_new(status: RustCallStatus) = command(CoreCommand.GET_FIRMWARE_FEATURE_FLAGS)
fun _UniFFILib.uniffi_core_fn_method_getfirmwarefeatureflags_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) =
    next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getfirmwaremetadata_new(status: RustCallStatus) = command(CoreCommand.GET_FIRMWARE_METADATA)
fun _UniFFILib.uniffi_core_fn_method_getfirmwaremetadata_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) =
    next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getinitialspendingkey_new(network: RustBuffer.ByValue, status: RustCallStatus) =
    command(CoreCommand.GET_INITIAL_SPENDING_KEY, network.take())
fun _UniFFILib.uniffi_core_fn_method_getinitialspendingkey_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) =
    next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_getnextspendingkey_new(existing: RustBuffer.ByValue, network: RustBuffer.ByValue, status: RustCallStatus) =
    command(CoreCommand.GET_NEXT_SPENDING_KEY, existing.take(), network.take())
fun _UniFFILib.uniffi_core_fn_method_getnextspendingkey_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) =
    next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_gettelemetryidentifiers_new(status: RustCallStatus) = command(CoreCommand.GET_TELEMETRY_IDENTIFIERS)
fun _UniFFILib.uniffi_core_fn_method_gettelemetryidentifiers_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) =
    next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_lockdevice_new(status: RustCallStatus) = command(CoreCommand.LOCK_DEVICE)
fun _UniFFILib.uniffi_core_fn_method_lockdevice_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_setfirmwarefeatureflags_new(flags: RustBuffer.ByValue, enabled: Byte, status: RustCallStatus) =
    command(CoreCommand.SET_FIRMWARE_FEATURE_FLAGS, flags.take(), byteArrayOf(enabled))
fun _UniFFILib.uniffi_core_fn_method_setfirmwarefeatureflags_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) =
    next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_signchallenge_new(challenge: RustBuffer.ByValue, status: RustCallStatus) =
    command(CoreCommand.SIGN_CHALLENGE, challenge.take())
fun _UniFFILib.uniffi_core_fn_method_signchallenge_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_signchallengev2_new(challenge: RustBuffer.ByValue, status: RustCallStatus) =
    command(CoreCommand.SIGN_CHALLENGE_V2, challenge.take())
fun _UniFFILib.uniffi_core_fn_method_signchallengev2_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_signtransaction_new(serializedPsbt: RustBuffer.ByValue, status: RustCallStatus) =
    command(CoreCommand.SIGN_TRANSACTION, serializedPsbt.asString())
fun _UniFFILib.uniffi_core_fn_method_signtransaction_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

/** The device signs the challenge; the result is whether that signature verifies under the device identity key. */
fun _UniFFILib.uniffi_core_fn_constructor_signverifyattestationchallenge_new(
    deviceIdentityDer: RustBuffer.ByValue, challenge: RustBuffer.ByValue, status: RustCallStatus,
): Pointer {
    // If the identity or challenge buffer cannot be read, the exception is thrown straight to the
    // caller here, where generated UniFFI code would set status. Only the later next call runs
    // inside status.guard.
    val identity = FfiConverterSequenceUByte.lift(deviceIdentityDer).map { it.toByte() }.toByteArray()
    val request = challenge.take()
    val challengeBytes = FfiConverterSequenceUByte.read(ByteBuffer.wrap(request)).map { it.toByte() }.toByteArray()
    return command(CoreCommand.SIGN_VERIFY_ATTESTATION_CHALLENGE, request) { answer ->
        val signature = FfiConverterSequenceUByte.read(ByteBuffer.wrap(answer)).map { it.toByte() }.toByteArray()
        byteArrayOf(FfiConverterBoolean.lower(Secp.verify(Secp.fromDer(identity), challengeBytes, signature)))
    }
}
fun _UniFFILib.uniffi_core_fn_method_signverifyattestationchallenge_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) =
    next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_unsealkey_new(sealedKey: RustBuffer.ByValue, status: RustCallStatus) =
    command(CoreCommand.UNSEAL_KEY, sealedKey.take())
fun _UniFFILib.uniffi_core_fn_method_unsealkey_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_version_new(status: RustCallStatus) = command(CoreCommand.VERSION)
fun _UniFFILib.uniffi_core_fn_method_version_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_wipestate_new(status: RustCallStatus) = command(CoreCommand.WIPE_STATE)
fun _UniFFILib.uniffi_core_fn_method_wipestate_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_queryauthentication_new(status: RustCallStatus) = command(CoreCommand.QUERY_AUTHENTICATION)
fun _UniFFILib.uniffi_core_fn_method_queryauthentication_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) =
    next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_sealkey_new(unsealedKey: RustBuffer.ByValue, status: RustCallStatus) =
    command(CoreCommand.SEAL_KEY, unsealedKey.take())
fun _UniFFILib.uniffi_core_fn_method_sealkey_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) = next(ptr, response, status)

fun _UniFFILib.uniffi_core_fn_constructor_startfingerprintenrollment_new(status: RustCallStatus) =
    command(CoreCommand.START_FINGERPRINT_ENROLLMENT)
fun _UniFFILib.uniffi_core_fn_method_startfingerprintenrollment_next(ptr: Pointer, response: RustBuffer.ByValue, status: RustCallStatus) =
    next(ptr, response, status)
