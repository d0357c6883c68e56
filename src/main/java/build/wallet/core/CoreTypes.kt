/*
 * Declares the values that the core library's bindings exchange with Kotlin. Each command state is
 * a sealed pair of Data and Result cases; the state converters tag Data as 1 and Result as 2. The
 * plain data classes and enums are the fields those converters read and write, in constructor
 * order. Exception hierarchies carry only a message; those with an ErrorHandler companion are
 * lifted from a failed call's error buffer. The pointer-backed classes free their core object once
 * FFIObject's count reaches zero.
 */
package build.wallet.core

import com.sun.jna.Pointer

// Results of the hardware-wallet commands: Data holds bytes to send to the device, Result the answer.

sealed class BooleanState {
    data class Data(val response: List<UByte>) : BooleanState()
    data class Result(val value: Boolean) : BooleanState()
}

sealed class U16State {
    data class Data(val response: List<UByte>) : U16State()
    data class Result(val value: UShort) : U16State()
}

sealed class BytesState {
    data class Data(val response: List<UByte>) : BytesState()
    data class Result(val value: List<UByte>) : BytesState()
}

sealed class PublicKeyState {
    data class Data(val response: List<UByte>) : PublicKeyState()
    data class Result(val value: String) : PublicKeyState()
}

/**
 * The result is a full key handle: curve, encoding and key bytes.
 */
sealed class PublicKeyHandleState {
    data class Data(val response: List<UByte>) : PublicKeyHandleState()
    data class Result(val value: PublicKeyHandle) : PublicKeyHandleState()
}

sealed class SignatureState {
    data class Data(val response: List<UByte>) : SignatureState()
    data class Result(val value: String) : SignatureState()
}

sealed class SignatureContextState {
    data class Data(val response: List<UByte>) : SignatureContextState()
    data class Result(val value: SignatureContext) : SignatureContextState()
}

/**
 * FfiConverterTypeDescriptorPublicKeyState reads tag 1 into Data and tag 2 into Result, with the
 * result read as a string.
 */
sealed class DescriptorPublicKeyState {
    data class Data(val response: List<UByte>) : DescriptorPublicKeyState()
    data class Result(val value: String) : DescriptorPublicKeyState()
}

sealed class PartiallySignedTransactionState {
    data class Data(val response: List<UByte>) : PartiallySignedTransactionState()
    data class Result(val value: String) : PartiallySignedTransactionState()
}

sealed class TelemetryIdentifiersState {
    data class Data(val response: List<UByte>) : TelemetryIdentifiersState()
    data class Result(val value: TelemetryIdentifiers) : TelemetryIdentifiersState()
}

sealed class FirmwareMetadataState {
    data class Data(val response: List<UByte>) : FirmwareMetadataState()
    data class Result(val value: FirmwareMetadata) : FirmwareMetadataState()
}

sealed class FirmwareFeatureFlagsState {
    data class Data(val response: List<UByte>) : FirmwareFeatureFlagsState()
    data class Result(val value: List<FirmwareFeatureFlagCfg>) : FirmwareFeatureFlagsState()
}

sealed class FingerprintEnrollmentStatusState {
    data class Data(val response: List<UByte>) : FingerprintEnrollmentStatusState()
    data class Result(val value: FingerprintEnrollmentStatus) : FingerprintEnrollmentStatusState()
}

sealed class EventFragmentState {
    data class Data(val response: List<UByte>) : EventFragmentState()
    data class Result(val value: EventFragment) : EventFragmentState()
}

/**
 * Read and written by FfiConverterTypeDeviceInfoState, whose result converter is
 * FfiConverterTypeDeviceInfo.
 */
sealed class DeviceInfoState {
    data class Data(val response: List<UByte>) : DeviceInfoState()
    data class Result(val value: DeviceInfo) : DeviceInfoState()
}

sealed class DeviceIdentifiersState {
    data class Data(val response: List<UByte>) : DeviceIdentifiersState()
    data class Result(val value: DeviceIdentifiers) : DeviceIdentifiersState()
}

sealed class CoredumpFragmentState {
    data class Data(val response: List<UByte>) : CoredumpFragmentState()
    data class Result(val value: CoredumpFragment) : CoredumpFragmentState()
}

data class FirmwareFeatureFlagCfg(val flag: FirmwareFeatureFlag, val enabled: Boolean)

data class FirmwareMetadata(
    val activeSlot: FirmwareSlot,
    val gitId: String,
    val gitBranch: String,
    val version: String,
    val build: String,
    val timestamp: ULong,
    val hash: List<UByte>,
    val hwRevision: String,
)

data class EventFragment(val fragment: List<UByte>, val remainingSize: Int)

data class TelemetryIdentifiers(val serial: String, val version: String, val swType: String, val hwRevision: String)

data class PublicKeyMetadata(val curve: EllipticCurve, val encoding: KeyEncoding)

/**
 * FfiConverterTypePublicKeyHandle writes details before material and reads them back in that
 * order.
 */
data class PublicKeyHandle(val details: PublicKeyMetadata, val material: List<UByte>)

/**
 * pubkey is nullable, while the signature bytes are always present.
 */
data class SignatureContext(val pubkey: PublicKeyHandle?, val signature: List<UByte>)

/**
 * Field order matters: the converter reads four strings, then the slot and boot config, and passes
 * them to this constructor by position.
 */
data class DeviceInfo(
    val version: String,
    val serial: String,
    val swType: String,
    val hwRevision: String,
    val activeSlot: FirmwareSlot,
    val secureBootConfig: SecureBootConfig,
)

/**
 * Model comes before serial in both read and write.
 */
data class DeviceIdentifiers(val model: String, val serial: String)

/**
 * Carried as the data bytes, a four-byte offset and a one-byte complete flag, in that order.
 */
data class CoredumpFragment(val data: List<UByte>, val offset: Int, val complete: Boolean)

/**
 * As a data class holding arrays, its equality and hash compare array references, not their
 * contents.
 */
data class Spake2Keys(
    val aliceEncryptionKey: ByteArray,
    val bobEncryptionKey: ByteArray,
    val aliceConfKey: ByteArray,
    val bobConfKey: ByteArray,
)

enum class FirmwareFeatureFlag { TELEMETRY, DEVICE_INFO, RATE_LIMIT }

enum class FirmwareSlot { A, B }

enum class BtcNetwork { BITCOIN, TESTNET, SIGNET, REGTEST }

enum class FingerprintEnrollmentStatus { STATUS_UNSPECIFIED, INCOMPLETE, COMPLETE, NOT_IN_PROGRESS }

/**
 * Also implements client.CertificateKind; FfiConverterTypeCertType writes BATCH_CERT as 1 and
 * DEVICE_IDENTITY_CERT as 2.
 */
enum class CertType : client.CertificateKind { BATCH_CERT, DEVICE_IDENTITY_CERT }

/**
 * Positions fix the wire values: SECP256K1 is 1 and P256 is 2, so inserting a constant before P256
 * would change P256's value.
 */
enum class EllipticCurve { SECP256K1, P256 }

enum class Spake2Role { ALICE, BOB }

/**
 * The two nested classes match FfiConverterTypeCommandError's tags 1 and 2 by their order in its
 * list.
 */
sealed class CommandException(message: String) : Exception(message) {
    class GeneralCommandException(message: String) : CommandException(message)
    class Unauthenticated(message: String) : CommandException(message)

    /**
     * rustCallWithError calls this handler when a call ends with status 1, and the converter frees
     * the buffer after reading it.
     */
    companion object ErrorHandler : CallStatusErrorHandler<CommandException> {
        override fun lift(error_buf: RustBuffer.ByValue): CommandException = FfiConverterTypeCommandError.lift(error_buf)
    }
}

/**
 * Lifted through FfiConverterTypeChaCha20Poly1305Error, whose list order decides which nested
 * class each tag builds.
 */
sealed class ChaCha20Poly1305Exception(message: String) : Exception(message) {
    class InvalidKey(message: String) : ChaCha20Poly1305Exception(message)
    class EncryptException(message: String) : ChaCha20Poly1305Exception(message)
    class DecryptException(message: String) : ChaCha20Poly1305Exception(message)

    companion object ErrorHandler : CallStatusErrorHandler<ChaCha20Poly1305Exception> {
        override fun lift(error_buf: RustBuffer.ByValue): ChaCha20Poly1305Exception =
            FfiConverterTypeChaCha20Poly1305Error.lift(error_buf)
    }
}

/**
 * Each nested case differs only by its class; the message carries the detail.
 */
sealed class AttestationException(message: String) : Exception(message) {
    class NotForBlock(message: String) : AttestationException(message)
    class InvalidChain(message: String) : AttestationException(message)
    class ParseFailure(message: String) : AttestationException(message)
    class VerificationFailure(message: String) : AttestationException(message)
}

/**
 * Eight nested cases, each a message-only exception; the companion lifts them through
 * FfiConverterTypeSpake2Error.
 */
sealed class Spake2Exception(message: String) : Exception(message) {
    class ContextCreationException(message: String) : Spake2Exception(message)
    class LengthException(message: String) : Spake2Exception(message)
    class GenerateMessageException(message: String) : Spake2Exception(message)
    class ProcessMessageException(message: String) : Spake2Exception(message)
    class InvalidName(message: String) : Spake2Exception(message)
    class HkdfException(message: String) : Spake2Exception(message)
    class MacException(message: String) : Spake2Exception(message)
    class InvalidRole(message: String) : Spake2Exception(message)

    companion object ErrorHandler : CallStatusErrorHandler<Spake2Exception> {
        override fun lift(error_buf: RustBuffer.ByValue): Spake2Exception = FfiConverterTypeSpake2Error.lift(error_buf)
    }
}

sealed class TeltraException(message: String) : Exception(message) {
    class ParsingException(message: String) : TeltraException(message)
    class TranslationException(message: String) : TeltraException(message)
    class LockException(message: String) : TeltraException(message)
}

sealed class SignatureVerifierException(message: String) : Exception(message) {
    class Secp256k1Exception(message: String) : SignatureVerifierException(message)
}

// Core objects that the bindings pass only by pointer.

class Attestation(pointer: Pointer) : FFIObject(pointer) {
    /**
     * Called by FFIObject once its call count reaches zero; the free goes through rustCall with
     * the default handler, so a failure surfaces as InternalException.
     */
    override fun freeRustArcPtr() = rustCall { _UniFFILib.INSTANCE.uniffi_core_fn_free_attestation(pointer, it) }
}

/**
 * Freed the same way as Attestation, through its own core free function.
 */
class Teltra(pointer: Pointer) : FFIObject(pointer) {
    override fun freeRustArcPtr() = rustCall { _UniFFILib.INSTANCE.uniffi_core_fn_free_teltra(pointer, it) }
}

/**
 * Freed the same way, through its own function.
 */
class SignatureVerifier(pointer: Pointer) : FFIObject(pointer) {
    override fun freeRustArcPtr() = rustCall { _UniFFILib.INSTANCE.uniffi_core_fn_free_signatureverifier(pointer, it) }
}

