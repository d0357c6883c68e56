package commands

import app.auth.ApiService
import app.nfc.NfcSession
import build.wallet.core.BtcNetwork
import build.wallet.core.CertType
import build.wallet.core.CoredumpFragment
import build.wallet.core.DeviceIdentifiers
import build.wallet.core.DeviceInfo
import build.wallet.core.EventFragment
import build.wallet.core.FingerprintEnrollmentStatus
import build.wallet.core.FirmwareFeatureFlag
import build.wallet.core.FirmwareFeatureFlagCfg
import build.wallet.core.FirmwareMetadata
import build.wallet.core.FwupFinishRspStatus
import build.wallet.core.FwupMode
import build.wallet.core.PublicKeyHandle
import build.wallet.core.SignatureContext
import build.wallet.core.TelemetryIdentifiers

/**
 * Commands sent to the hardware wallet in an NFC session, one for each command of the core library.
 * It is the command set that the session runner hands its block (app.auth.ApiService).
 */
interface NfcCommands : ApiService {
    /** Whether the hardware has a completed fingerprint enrollment. */
    suspend fun queryStatus(session: NfcSession): Boolean

    suspend fun fwupStart(session: NfcSession, patchSize: UInt?, mode: FwupMode): Boolean

    suspend fun fwupTransfer(session: NfcSession, sequenceId: UInt, data: List<UByte>, offset: UInt, mode: FwupMode): Boolean

    suspend fun fwupFinish(session: NfcSession, appPropertiesOffset: UInt, signatureOffset: UInt, mode: FwupMode): FwupFinishRspStatus

    suspend fun getAuthenticationKey(session: NfcSession): String

    suspend fun getAuthenticationKeyV2(session: NfcSession): PublicKeyHandle

    suspend fun getCert(session: NfcSession, kind: CertType): List<UByte>

    suspend fun getCoredumpCount(session: NfcSession): UShort

    suspend fun getCoredumpFragment(session: NfcSession, offset: UInt): CoredumpFragment

    suspend fun getDeviceIdentifiers(session: NfcSession): DeviceIdentifiers

    suspend fun getDeviceInfo(session: NfcSession): DeviceInfo

    suspend fun getEvents(session: NfcSession): EventFragment

    suspend fun getFingerprintEnrollmentStatus(session: NfcSession): FingerprintEnrollmentStatus

    suspend fun getFirmwareFeatureFlags(session: NfcSession): List<FirmwareFeatureFlagCfg>

    suspend fun getFirmwareMetadata(session: NfcSession): FirmwareMetadata

    /** The hardware's first spending key: an extended public key with its origin. */
    suspend fun getInitialSpendingKey(session: NfcSession, network: BtcNetwork): String

    /** The hardware's spending key after the [existing] ones. */
    suspend fun getNextSpendingKey(session: NfcSession, existing: List<String>, network: BtcNetwork): String

    suspend fun getTelemetryIdentifiers(session: NfcSession): TelemetryIdentifiers

    suspend fun lockDevice(session: NfcSession): Boolean

    /** Whether the hardware is unlocked. */
    suspend fun queryAuthentication(session: NfcSession): Boolean

    suspend fun sealKey(session: NfcSession, unsealedKey: List<UByte>): List<UByte>

    suspend fun setFirmwareFeatureFlags(session: NfcSession, flags: List<FirmwareFeatureFlag>, enabled: Boolean): Boolean

    suspend fun signChallenge(session: NfcSession, challenge: List<UByte>): String

    suspend fun signChallengeV2(session: NfcSession, challenge: List<UByte>): SignatureContext

    /** The PSBT (base64) with the hardware's signatures on the inputs its keys own. */
    suspend fun signTransaction(session: NfcSession, psbt: String): String

    suspend fun signVerifyAttestationChallenge(session: NfcSession, deviceIdentityDer: List<UByte>, challenge: List<UByte>): Boolean

    suspend fun startFingerprintEnrollment(session: NfcSession): Boolean

    suspend fun unsealKey(session: NfcSession, sealedKey: List<UByte>): List<UByte>

    suspend fun version(session: NfcSession): UShort

    suspend fun wipeDevice(session: NfcSession): Boolean
}
