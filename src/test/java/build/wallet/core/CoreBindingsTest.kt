/*
 * Tests the core bindings on the JVM. FFI converters round-trip values and reject damaged buffers.
 * HKDF, secp256k1 keys, shared secrets and the WSM verifier give matching results. NFC commands
 * run against an in-memory device through exchange, where each command's next turns the device's
 * answer bytes into either a request to send or a result.
 */
package build.wallet.core

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.BufferUnderflowException

class CoreBindingsTest {
    /**
     * The device's first key is bytes 1 to 32 and its second is all 7s, the key the unseal test
     * seals with. JUnit builds a fresh test object per test, so a lock or flag change stays within
     * one test.
     */
    private val device = NfcDeviceStandIn(ByteArray(32) { (it + 1).toByte() }, ByteArray(32) { 7 }, "SN-1")
    private val hello = "Hello World!".toByteArray().map { it.toUByte() }

    /**
     * Reads two hex digits per byte, so "0a0b" gives 10 and 11.
     */
    private fun hex(s: String) = s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /** Sends the command's request to the device and hands the answer back to the command. */
    @Suppress("UNCHECKED_CAST")
    private fun <S : Any> exchange(next: (List<UByte>) -> S, answer: (List<UByte>) -> List<UByte> = device::transceive): S {
        // next(emptyList()) yields the first state, whose response, read by reflection, holds the
        // bytes to send. These go to answer, device.transceive by default, and next on the reply
        // gives the final state, so exactly one round trip is made.
        val request = next(emptyList())
        return next(answer(request.javaClass.getMethod("getResponse").invoke(request) as List<UByte>))
    }

    @Test
    fun converterRoundTripAndRejectedBuffers() {
        val metadata = FirmwareMetadata(FirmwareSlot.B, "abc", "main", "1.2.3", "dev", 42u, listOf(1u, 2u), "evt")
        assertEquals(metadata, FfiConverterTypeFirmwareMetadata.lift(FfiConverterTypeFirmwareMetadata.lower(metadata)))
        assertEquals("é€", FfiConverterString.lift(FfiConverterString.lower("é€")))

        // Shortening len by one drops the last byte, so lifting reads past the end.
        val truncated = FfiConverterTypeFirmwareMetadata.lower(metadata).apply { len -= 1 }
        assertThrows(BufferUnderflowException::class.java) { FfiConverterTypeFirmwareMetadata.lift(truncated) }
        // Overwriting the leading int with 3 writes a variant tag that lift rejects.
        val badTag = FfiConverterTypeBooleanState.lower(BooleanState.Result(true)).apply { asByteBuffer()!!.putInt(0, 3) }
        assertThrows(RuntimeException::class.java) { FfiConverterTypeBooleanState.lift(badTag) }
    }

    @Test
    fun hkdfExpandsAndRejectsOverlongOutput() {
        val hkdf = Hkdf(hex("000102030405060708090a0b0c"), ByteArray(22) { 0x0b })
        val okm = hkdf.expand(hex("f0f1f2f3f4f5f6f7f8f9"), 42)
        // 255 × 32 + 1 = 8161 bytes is one past 255 blocks of 32 bytes, which expansion refuses.
        assertArrayEquals(hex("3cb25f25faacd57a90434f64d0362f2a2d2d0a90cf1a5a4c5db02d56ecc4c5bf34007208d5b887185865"), okm)
        assertThrows(HkdfException.ExpandException::class.java) { hkdf.expand(ByteArray(0), 255 * 32 + 1) }
    }

    @Test
    fun secretKeySignsWhatTheWsmVerifierAccepts() {
        val key = SecretKey(List(32) { (it + 5).toUByte() })
        val verifier = WsmIntegrityVerifier(key.asPublic())
        val signature = key.signMessage(hello)
        // The verifier base58-decodes its first argument, as the Base58DecodeFailure below shows.
        // Changing the last character makes the check false.
        assertTrue(verifier.verify("2NFpi2EUQEtOCJm7H", signature))
        assertFalse(verifier.verify("2NEpo7TZRRrLZSi2V", signature))

        assertThrows(SecretKeyException.InvalidSecretBytes::class.java) { SecretKey(List(31) { 1u }) }
        assertThrows(WsmIntegrityVerifierException.Base58DecodeFailure::class.java) { verifier.verify("0OIl", signature) }
        assertThrows(WsmIntegrityVerifierException.MalformedSignature::class.java) { verifier.verify("2NFpi2EUQEtOCJm7H", "abcd") }
    }

    @Test
    fun sharedSecretAgreesBothWaysAndRejectsBadPoint() {
        val a = SecretKey(List(32) { 1u })
        val b = SecretKey(List(32) { 2u })
        assertArrayEquals(Secp256k1SharedSecret(b.asPublic(), a).secretBytes(), Secp256k1SharedSecret(a.asPublic(), b).secretBytes())
        // "02ff" is far too short to be a compressed public key.
        assertThrows(InternalException::class.java) { Secp256k1SharedSecret("02ff", a) }
    }

    @Test
    fun signingCommandsAnswerWithTheDeviceKey() {
        val authKey = (exchange(GetAuthenticationKey()::next) as PublicKeyState.Result).value
        val signature = (exchange(SignChallenge(hello)::next) as SignatureState.Result).value
        assertTrue(WsmIntegrityVerifier(authKey).verify("2NFpi2EUQEtOCJm7H", signature))
        val context = (exchange(SignChallengeV2(hello)::next) as SignatureContextState.Result).value
        // The V2 context's public key, printed as lowercase hex, equals the key
        // GetAuthenticationKey returned.
        assertEquals(authKey, context.pubkey!!.material.joinToString("") { "%02x".format(it.toInt()) })
        val identity = (exchange(GetCert(CertType.DEVICE_IDENTITY_CERT)::next) as BytesState.Result).value
        assertEquals(BooleanState.Result(true), exchange(SignVerifyAttestationChallenge(identity, hello)::next))
        // A second device built with other keys gives an identity certificate the challenge check
        // rejects.
        val other = NfcDeviceStandIn(ByteArray(32) { 9 }, ByteArray(32), "SN-2").identityDer.map { it.toUByte() }
        assertEquals(BooleanState.Result(false), exchange(SignVerifyAttestationChallenge(other, hello)::next))
        assertThrows(CommandException.GeneralCommandException::class.java) { exchange(SignTransaction("cHNidP8")::next) }
    }

    @Test
    fun unsealOpensWhatTheSealingKeySealedAndRejectsTampering() {
        val nonce = ByteArray(24) { 4 }
        // The 24-byte nonce leads and the encrypted key follows, sealed with the same all-7s key
        // the device holds.
        val sealed = nonce + XChaCha20Poly1305(ByteArray(32) { 7 }).encrypt(nonce, "key".toByteArray(), ByteArray(0))
        val unsealed = exchange(UnsealKey(sealed.map { it.toUByte() })::next) as BytesState.Result
        assertEquals("key", String(unsealed.value.map { it.toByte() }.toByteArray()))
        // Index 30 is past the 24-byte nonce, so the change lands in the encrypted part and
        // unsealing fails.
        sealed[30] = (sealed[30] + 1).toByte()
        assertThrows(CommandException.GeneralCommandException::class.java) { exchange(UnsealKey(sealed.map { it.toUByte() })::next) }
    }

    @Test
    fun deviceStateCommandsReadAndChangeTheDevice() {
        assertEquals(U16State.Result(1u), exchange(Version()::next))
        assertEquals(U16State.Result(0u), exchange(GetCoredumpCount()::next))
        assertEquals(DeviceIdentifiers("stand-in", "SN-1"), (exchange(GetDeviceIdentifiers()::next) as DeviceIdentifiersState.Result).value)
        assertEquals("SN-1", (exchange(GetDeviceInfo()::next) as DeviceInfoState.Result).value.serial)
        assertEquals("SN-1", (exchange(GetTelemetryIdentifiers()::next) as TelemetryIdentifiersState.Result).value.serial)
        assertEquals(FirmwareSlot.A, (exchange(GetFirmwareMetadata()::next) as FirmwareMetadataState.Result).value.activeSlot)
        assertEquals(EventFragmentState.Result(EventFragment(emptyList(), 0)), exchange(GetEvents()::next))

        // The device accepts turning TELEMETRY off, and the flag then reads back as disabled.
        assertEquals(BooleanState.Result(true), exchange(SetFirmwareFeatureFlags(listOf(FirmwareFeatureFlag.TELEMETRY), false)::next))
        val flags = (exchange(GetFirmwareFeatureFlags()::next) as FirmwareFeatureFlagsState.Result).value
        assertTrue(FirmwareFeatureFlagCfg(FirmwareFeatureFlag.TELEMETRY, false) in flags)
        assertEquals(BooleanState.Result(true), exchange(WipeState()::next))
        assertEquals(
            FingerprintEnrollmentStatusState.Result(FingerprintEnrollmentStatus.NOT_IN_PROGRESS),
            exchange(GetFingerprintEnrollmentStatus()::next),
        )
    }

    @Test
    fun commandsRejectLockedMismatchedAndTruncatedAnswers() {
        assertEquals(BooleanState.Result(true), exchange(LockDevice()::next))
        // After LockDevice, signing is refused as Unauthenticated.
        assertThrows(CommandException.Unauthenticated::class.java) { exchange(SignChallenge(hello)::next) }
        // A version answer fed to WipeState doesn't match that command, which raises
        // GeneralCommandException.
        val versionAnswer = device.transceive(listOf(CoreCommand.VERSION.ordinal.toUByte()))
        assertThrows(CommandException.GeneralCommandException::class.java) { exchange(WipeState()::next) { versionAnswer } }
        // Dropping three bytes from the info answer makes reading it run out of data.
        assertThrows(BufferUnderflowException::class.java) { exchange(GetDeviceInfo()::next) { device.transceive(it).dropLast(3) } }
    }
}
