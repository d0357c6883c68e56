// Stands in for the NFC hardware wallet: answers the requests of the core commands (CoreCommandsStandIn)
// from their arguments, with its own secp256k1 authentication key and XChaCha20-Poly1305 sealing key.
package build.wallet.core

import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20Poly1305
import org.bouncycastle.asn1.sec.SECObjectIdentifiers
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers
import org.bouncycastle.util.encoders.Hex
import java.nio.ByteBuffer
import java.security.GeneralSecurityException

class NfcDeviceStandIn(authKey: ByteArray, private val sealingKey: ByteArray, private val serial: String) {
    private val authSecret = Secp.scalar(authKey) ?: throw IllegalArgumentException("invalid authentication key")
    private val authPublic = Secp.publicKey(authSecret)
    private val flags = FirmwareFeatureFlag.values().associateWith { true }.toMutableMap()
    private var enrolled = true
    private var locked = false
    private var fwupBytes = 0

    /** The device identity certificate's key, as DER SubjectPublicKeyInfo. */
    val identityDer: ByteArray = SubjectPublicKeyInfo(
        AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, SECObjectIdentifiers.secp256k1), authPublic,
    ).encoded

    /** Answers a request with its code, a status byte and the result. */
    fun transceive(request: List<UByte>): List<UByte> {
        val bytes = request.map { it.toByte() }.toByteArray()
        val kind = CoreCommand.values()[bytes[0].toInt()]
        val args = ByteBuffer.wrap(bytes, 1, bytes.size - 1)
        val needsUnlock = kind.name.startsWith("SIGN") || kind == CoreCommand.UNSEAL_KEY || kind.name.endsWith("SPENDING_KEY")
        val (status, result) = when {
            locked && needsUnlock -> STATUS_UNAUTHENTICATED to ByteArray(0)
            else -> try {
                STATUS_OK to answer(kind, args)
            } catch (e: GeneralSecurityException) {
                STATUS_ERROR to ByteArray(0)
            }
        }
        return (byteArrayOf(bytes[0], status.toByte()) + result).map { it.toUByte() }
    }

    private fun <T> enc(converter: FfiConverter<T, *>, value: T): ByteArray {
        val buf = ByteBuffer.allocate(converter.allocationSize(value))
        converter.write(value, buf)
        return buf.array().copyOf(buf.position())
    }

    private fun ByteArray.ubytes() = map { it.toUByte() }
    private fun ByteBuffer.bytes() = FfiConverterSequenceUByte.read(this).map { it.toByte() }.toByteArray()
    private fun handle() = PublicKeyHandle(PublicKeyMetadata(EllipticCurve.SECP256K1, KeyEncoding.RAW), authPublic.ubytes())

    /** A descriptor key for account [index]: origin, then a key derived from the authentication key. */
    private fun descriptor(network: BtcNetwork, index: Int): String {
        val coin = if (network == BtcNetwork.BITCOIN) 0 else 1
        val child = Secp.publicKey(Secp.scalar(sha256(authPublic + "84/$coin/$index".toByteArray()))!!)
        return "[${Hex.toHexString(sha256(authPublic).copyOf(4))}/84'/$coin'/$index']${Hex.toHexString(child)}/*"
    }

    private fun answer(kind: CoreCommand, args: ByteBuffer): ByteArray = when (kind) {
        CoreCommand.FWUP_START -> enc(FfiConverterBoolean, true).also { fwupBytes = 0 }
        CoreCommand.FWUP_TRANSFER -> {
            args.getInt()
            fwupBytes += args.bytes().size
            enc(FfiConverterBoolean, true)
        }
        CoreCommand.FWUP_FINISH ->
            enc(FfiConverterTypeFwupFinishRspStatus, if (fwupBytes > 0) FwupFinishRspStatus.SUCCESS else FwupFinishRspStatus.ERROR)
        CoreCommand.GET_AUTHENTICATION_KEY -> enc(FfiConverterString, Hex.toHexString(authPublic))
        CoreCommand.GET_AUTHENTICATION_KEY_V2 -> enc(FfiConverterTypePublicKeyHandle, handle())
        CoreCommand.GET_CERT -> enc(FfiConverterSequenceUByte, identityDer.ubytes())
        CoreCommand.GET_COREDUMP_COUNT -> enc(FfiConverterUShort, 0u)
        CoreCommand.GET_COREDUMP_FRAGMENT -> enc(FfiConverterTypeCoredumpFragment, CoredumpFragment(emptyList(), args.getInt(), true))
        CoreCommand.GET_DEVICE_IDENTIFIERS -> enc(FfiConverterTypeDeviceIdentifiers, DeviceIdentifiers(MODEL, serial))
        CoreCommand.GET_DEVICE_INFO ->
            enc(FfiConverterTypeDeviceInfo, DeviceInfo(VERSION, serial, SW_TYPE, HW_REVISION, FirmwareSlot.A, SecureBootConfig.PROD))
        CoreCommand.GET_EVENTS -> enc(FfiConverterTypeEventFragment, EventFragment(emptyList(), 0))
        CoreCommand.GET_FINGERPRINT_ENROLLMENT_STATUS -> enc(
            FfiConverterTypeFingerprintEnrollmentStatus,
            if (enrolled) FingerprintEnrollmentStatus.COMPLETE else FingerprintEnrollmentStatus.NOT_IN_PROGRESS,
        )
        CoreCommand.GET_FIRMWARE_FEATURE_FLAGS ->
            enc(FfiConverterSequenceTypeFirmwareFeatureFlagCfg, flags.map { (flag, on) -> FirmwareFeatureFlagCfg(flag, on) })
        CoreCommand.GET_FIRMWARE_METADATA -> enc(
            FfiConverterTypeFirmwareMetadata,
            FirmwareMetadata(FirmwareSlot.A, GIT_ID, "main", VERSION, "prod", 0u, sha256(VERSION.toByteArray()).ubytes(), HW_REVISION),
        )
        CoreCommand.GET_INITIAL_SPENDING_KEY -> enc(FfiConverterString, descriptor(FfiConverterTypeBtcNetwork.read(args), 0))
        CoreCommand.GET_NEXT_SPENDING_KEY -> {
            val existing = FfiConverterSequenceTypeDescriptorPublicKey.read(args)
            enc(FfiConverterString, descriptor(FfiConverterTypeBtcNetwork.read(args), existing.size))
        }
        CoreCommand.GET_TELEMETRY_IDENTIFIERS ->
            enc(FfiConverterTypeTelemetryIdentifiers, TelemetryIdentifiers(serial, VERSION, SW_TYPE, HW_REVISION))
        CoreCommand.LOCK_DEVICE -> enc(FfiConverterBoolean, true).also { locked = true }
        CoreCommand.SET_FIRMWARE_FEATURE_FLAGS -> {
            val chosen = FfiConverterSequenceTypeFirmwareFeatureFlag.read(args)
            val on = FfiConverterBoolean.read(args)
            chosen.forEach { flags[it] = on }
            enc(FfiConverterBoolean, true)
        }
        CoreCommand.SIGN_CHALLENGE -> enc(FfiConverterString, Hex.toHexString(Secp.sign(authSecret, args.bytes())))
        CoreCommand.SIGN_CHALLENGE_V2 ->
            enc(FfiConverterTypeSignatureContext, SignatureContext(handle(), Secp.sign(authSecret, args.bytes()).ubytes()))
        CoreCommand.SIGN_TRANSACTION -> enc(FfiConverterString, FfiConverterString.read(args))
        CoreCommand.SIGN_VERIFY_ATTESTATION_CHALLENGE -> enc(FfiConverterSequenceUByte, Secp.sign(authSecret, args.bytes()).ubytes())
        CoreCommand.UNSEAL_KEY -> {
            val sealed = args.bytes()
            if (sealed.size < 24) throw GeneralSecurityException("sealed key too short")
            val key = InsecureNonceXChaCha20Poly1305(sealingKey).decrypt(sealed.copyOf(24), sealed.copyOfRange(24, sealed.size), ByteArray(0))
            enc(FfiConverterSequenceUByte, key.ubytes())
        }
        CoreCommand.VERSION -> enc(FfiConverterUShort, 1u)
        CoreCommand.WIPE_STATE -> {
            FirmwareFeatureFlag.values().forEach { flags[it] = true }
            enrolled = false
            enc(FfiConverterBoolean, true)
        }
    }

    private companion object {
        const val MODEL = "stand-in"
        const val VERSION = "1.0.0"
        const val SW_TYPE = "app-a"
        const val HW_REVISION = "evt"
        const val GIT_ID = "0000000"
    }
}
