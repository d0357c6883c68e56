// Stands in for the NFC hardware wallet: answers the requests of the core commands (CoreCommandsStandIn)
// from their arguments, with its own secp256k1 authentication key, XChaCha20-Poly1305 sealing key and a
// BIP 32 seed of its own, which gives its spending keys and signs the PSBT inputs they own. A finger on its
// sensor (placeFinger) completes an enrollment or unlocks it; a wipe forgets the seed and the fingerprint.
package build.wallet.core

import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20Poly1305
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bouncycastle.asn1.sec.SECObjectIdentifiers
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers
import org.bouncycastle.util.encoders.Hex
import org.pelrador.BdkException
import org.pelrador.BitcoinCodec
import org.pelrador.KeyOrigin
import org.pelrador.Network
import org.pelrador.Psbt
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom

class NfcDeviceStandIn(authKey: ByteArray, private val sealingKey: ByteArray, private val serial: String) {
    private val authSecret = Secp.scalar(authKey) ?: throw IllegalArgumentException("invalid authentication key")
    private val authPublic = Secp.publicKey(authSecret)
    private val random = SecureRandom()
    private val flags = FirmwareFeatureFlag.values().associateWith { true }.toMutableMap()
    private var master = newMaster()
    private var enrollment = FingerprintEnrollmentStatus.COMPLETE
    private var locked = false
    private var image = ByteArray(0)
    private var firmwareHash = sha256(VERSION.toByteArray())
    private var activeSlot = FirmwareSlot.A

    private fun newMaster(): DeterministicKey = HDKeyDerivation.createMasterPrivateKey(ByteArray(32).also { random.nextBytes(it) })

    /**
     * A finger on the sensor: it completes an enrollment in progress, and unlocks a device that has one.
     * Gives whether the device took it.
     */
    @Synchronized
    fun placeFinger(): Boolean {
        if (enrollment == FingerprintEnrollmentStatus.INCOMPLETE) enrollment = FingerprintEnrollmentStatus.COMPLETE
        if (enrollment != FingerprintEnrollmentStatus.COMPLETE) return false
        locked = false
        return true
    }

    /** The device identity certificate's key, as DER SubjectPublicKeyInfo. */
    val identityDer: ByteArray = SubjectPublicKeyInfo(
        AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, SECObjectIdentifiers.secp256k1), authPublic,
    ).encoded

    /** Answers a request with its code, a status byte and the result. */
    @Synchronized
    fun transceive(request: List<UByte>): List<UByte> {
        val bytes = request.map { it.toByte() }.toByteArray()
        val kind = CoreCommand.values()[bytes[0].toInt()]
        val args = ByteBuffer.wrap(bytes, 1, bytes.size - 1)
        val needsUnlock = kind.name.startsWith("SIGN") || kind.name.endsWith("SEAL_KEY") || kind.name.endsWith("SPENDING_KEY") ||
            kind == CoreCommand.START_FINGERPRINT_ENROLLMENT
        val (status, result) = when {
            locked && needsUnlock -> STATUS_UNAUTHENTICATED to ByteArray(0)
            else -> try {
                STATUS_OK to answer(kind, args)
            } catch (e: GeneralSecurityException) {
                STATUS_ERROR to ByteArray(0)
            } catch (e: BdkException) {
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

    /** The extended public key of account [index] (m/84'/coin'/index'), written with its origin. */
    private fun spendingKey(network: BtcNetwork, index: Int): String {
        val origin = KeyOrigin(master.fingerprint, BitcoinCodec.parsePath("84'/${if (network == BtcNetwork.BITCOIN) 0 else 1}'/$index'"))
        return "[$origin]" + BitcoinCodec.derive(master, origin.path).serializePubB58(BitcoinCodec.bitcoinj(Network.valueOf(network.name)))
    }

    private fun seal(key: ByteArray): ByteArray {
        val nonce = ByteArray(24).also { random.nextBytes(it) }
        return nonce + InsecureNonceXChaCha20Poly1305(sealingKey).encrypt(nonce, key, ByteArray(0))
    }

    private fun answer(kind: CoreCommand, args: ByteBuffer): ByteArray = when (kind) {
        CoreCommand.FWUP_START -> enc(FfiConverterBoolean, true).also { image = ByteArray(0) }
        CoreCommand.FWUP_TRANSFER -> {
            args.getInt()
            val data = args.bytes()
            val offset = args.getInt()
            image = image.copyOf(maxOf(image.size, offset + data.size)).also { data.copyInto(it, offset) }
            enc(FfiConverterBoolean, true)
        }
        CoreCommand.FWUP_FINISH -> {
            // The new image is installed into the other slot when its properties and signature lie within it.
            val propertiesOffset = args.getInt()
            val signatureOffset = args.getInt()
            val complete = image.isNotEmpty() && propertiesOffset in image.indices && signatureOffset in image.indices
            if (complete) {
                firmwareHash = sha256(image)
                activeSlot = if (activeSlot == FirmwareSlot.A) FirmwareSlot.B else FirmwareSlot.A
                image = ByteArray(0)
            }
            enc(FfiConverterTypeFwupFinishRspStatus, if (complete) FwupFinishRspStatus.SUCCESS else FwupFinishRspStatus.ERROR)
        }
        CoreCommand.GET_AUTHENTICATION_KEY -> enc(FfiConverterString, Hex.toHexString(authPublic))
        CoreCommand.GET_AUTHENTICATION_KEY_V2 -> enc(FfiConverterTypePublicKeyHandle, handle())
        CoreCommand.GET_CERT -> enc(FfiConverterSequenceUByte, identityDer.ubytes())
        CoreCommand.GET_COREDUMP_COUNT -> enc(FfiConverterUShort, 0u)
        CoreCommand.GET_COREDUMP_FRAGMENT -> enc(FfiConverterTypeCoredumpFragment, CoredumpFragment(emptyList(), args.getInt(), true))
        CoreCommand.GET_DEVICE_IDENTIFIERS -> enc(FfiConverterTypeDeviceIdentifiers, DeviceIdentifiers(MODEL, serial))
        CoreCommand.GET_DEVICE_INFO ->
            enc(FfiConverterTypeDeviceInfo, DeviceInfo(VERSION, serial, SW_TYPE, HW_REVISION, activeSlot, SecureBootConfig.PROD))
        CoreCommand.GET_EVENTS -> enc(FfiConverterTypeEventFragment, EventFragment(emptyList(), 0))
        CoreCommand.GET_FINGERPRINT_ENROLLMENT_STATUS -> enc(FfiConverterTypeFingerprintEnrollmentStatus, enrollment)
        CoreCommand.GET_FIRMWARE_FEATURE_FLAGS ->
            enc(FfiConverterSequenceTypeFirmwareFeatureFlagCfg, flags.map { (flag, on) -> FirmwareFeatureFlagCfg(flag, on) })
        CoreCommand.GET_FIRMWARE_METADATA -> enc(
            FfiConverterTypeFirmwareMetadata,
            FirmwareMetadata(activeSlot, GIT_ID, "main", VERSION, "prod", 0u, firmwareHash.ubytes(), HW_REVISION),
        )
        CoreCommand.GET_INITIAL_SPENDING_KEY -> enc(FfiConverterString, spendingKey(FfiConverterTypeBtcNetwork.read(args), 0))
        CoreCommand.GET_NEXT_SPENDING_KEY -> {
            val existing = FfiConverterSequenceTypeDescriptorPublicKey.read(args)
            enc(FfiConverterString, spendingKey(FfiConverterTypeBtcNetwork.read(args), existing.size))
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
        CoreCommand.SIGN_TRANSACTION -> {
            val psbt = Psbt.parse(FfiConverterString.read(args))
            psbt.sign(master, KeyOrigin(master.fingerprint, emptyList()))
            enc(FfiConverterString, psbt.serialize())
        }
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
            master = newMaster()
            enrollment = FingerprintEnrollmentStatus.NOT_IN_PROGRESS
            locked = false
            enc(FfiConverterBoolean, true)
        }
        CoreCommand.QUERY_AUTHENTICATION -> enc(FfiConverterBoolean, !locked)
        CoreCommand.SEAL_KEY -> enc(FfiConverterSequenceUByte, seal(args.bytes()).ubytes())
        CoreCommand.START_FINGERPRINT_ENROLLMENT ->
            enc(FfiConverterBoolean, true).also { enrollment = FingerprintEnrollmentStatus.INCOMPLETE }
    }

    private companion object {
        const val MODEL = "stand-in"
        const val VERSION = "1.0.0"
        const val SW_TYPE = "app-a"
        const val HW_REVISION = "evt"
        const val GIT_ID = "0000000"
    }
}
