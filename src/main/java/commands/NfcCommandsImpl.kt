/*
 * Implements each hardware command by building a new command object from the core library and
 * stepping it through the session. The command starts from an empty response. Each state that
 * carries request bytes is sent with transceive, and the reply is fed back. The first state with
 * no bytes is unwrapped into the typed result. The later overrides expose the same commands under
 * the ApiService names: each converts its arguments with casts or valueOf, then starts the
 * suspending call against the caller's continuation through call. The class keeps no fields, so
 * nothing carries over from one call to the next.
 */
package commands

import adapters.BdkPartiallySignedTransaction
import app.bdk.BdkPartiallySignedTransactionImpl
import app.nfc.NfcSession
import app.recovery.BitcoinNetwork
import build.wallet.core.BooleanState
import build.wallet.core.BtcNetwork
import build.wallet.core.BytesState
import build.wallet.core.CertType
import build.wallet.core.CoredumpFragment
import build.wallet.core.CoredumpFragmentState
import build.wallet.core.DescriptorPublicKeyState
import build.wallet.core.DeviceIdentifiers
import build.wallet.core.DeviceIdentifiersState
import build.wallet.core.DeviceInfo
import build.wallet.core.DeviceInfoState
import build.wallet.core.EventFragment
import build.wallet.core.EventFragmentState
import build.wallet.core.FingerprintEnrollmentStatus
import build.wallet.core.FingerprintEnrollmentStatusState
import build.wallet.core.FirmwareFeatureFlag
import build.wallet.core.FirmwareFeatureFlagCfg
import build.wallet.core.FirmwareFeatureFlagsState
import build.wallet.core.FirmwareMetadata
import build.wallet.core.FirmwareMetadataState
import build.wallet.core.FwupFinish
import build.wallet.core.FwupFinishRspStatus
import build.wallet.core.FwupFinishRspStatusState
import build.wallet.core.FwupMode
import build.wallet.core.FwupStart
import build.wallet.core.FwupTransfer
import build.wallet.core.GetAuthenticationKey
import build.wallet.core.GetAuthenticationKeyV2
import build.wallet.core.GetCert
import build.wallet.core.GetCoredumpCount
import build.wallet.core.GetCoredumpFragment
import build.wallet.core.GetDeviceIdentifiers
import build.wallet.core.GetDeviceInfo
import build.wallet.core.GetEvents
import build.wallet.core.GetFingerprintEnrollmentStatus
import build.wallet.core.GetFirmwareFeatureFlags
import build.wallet.core.GetFirmwareMetadata
import build.wallet.core.GetInitialSpendingKey
import build.wallet.core.GetNextSpendingKey
import build.wallet.core.GetTelemetryIdentifiers
import build.wallet.core.LockDevice
import build.wallet.core.PartiallySignedTransactionState
import build.wallet.core.PublicKeyHandle
import build.wallet.core.PublicKeyHandleState
import build.wallet.core.PublicKeyState
import build.wallet.core.QueryAuthentication
import build.wallet.core.SealKey
import build.wallet.core.SetFirmwareFeatureFlags
import build.wallet.core.SignChallenge
import build.wallet.core.SignChallengeV2
import build.wallet.core.SignTransaction
import build.wallet.core.SignVerifyAttestationChallenge
import build.wallet.core.SignatureContext
import build.wallet.core.SignatureContextState
import build.wallet.core.SignatureState
import build.wallet.core.StartFingerprintEnrollment
import build.wallet.core.TelemetryIdentifiers
import build.wallet.core.TelemetryIdentifiersState
import build.wallet.core.U16State
import build.wallet.core.UnsealKey
import build.wallet.core.Version
import build.wallet.core.WipeState
import build.wallet.core.uniffi_core_fn_constructor_getcoredumpfragment_new
import build.wallet.crypto.SymmetricKeyImpl
import build.wallet.fwup.FwupRequest
import client.CertificateKind
import codecs.ChallengeBytes
import config.PatchSize
import coroutines.SuspendContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.pelrador.PartiallySignedTransaction
import transfer.TransferAction
import verification.VerificationAction

/** Runs each command through the session: the command's requests go to the tag until it has a result. */
class NfcCommandsImpl : NfcCommands {
    /**
     * This is not a command of its own. It runs the enrollment-status command and is true only for
     * COMPLETE; any other status gives false.
     */
    override suspend fun queryStatus(session: NfcSession): Boolean =
        getFingerprintEnrollmentStatus(session) == FingerprintEnrollmentStatus.COMPLETE

    /**
     * The direct commands that follow share one shape: a new command object per call, its next
     * function handed to run, and the result type set by the declared return type through run's
     * unchecked cast. A null patchSize reaches FwupStart unchanged.
     */
    override suspend fun fwupStart(session: NfcSession, patchSize: UInt?, mode: FwupMode): Boolean =
        session.run(FwupStart(patchSize, mode)::next)

    /**
     * sequenceId, data, offset and mode are passed on untouched; this method adds no checks of its
     * own.
     */
    override suspend fun fwupTransfer(session: NfcSession, sequenceId: UInt, data: List<UByte>, offset: UInt, mode: FwupMode): Boolean =
        session.run(FwupTransfer(sequenceId, data, offset, mode)::next)

    /**
     * Both offsets are UInt, so a call site that swaps them still compiles; fetchPage supplies
     * them in this order.
     */
    override suspend fun fwupFinish(session: NfcSession, appPropertiesOffset: UInt, signatureOffset: UInt, mode: FwupMode): FwupFinishRspStatus =
        session.run(FwupFinish(appPropertiesOffset, signatureOffset, mode)::next)

    /**
     * This yields the key as a String, while getAuthenticationKeyV2 yields a PublicKeyHandle;
     * fetchKeys reaches only this one.
     */
    override suspend fun getAuthenticationKey(session: NfcSession): String = session.run(GetAuthenticationKey()::next)

    override suspend fun getAuthenticationKeyV2(session: NfcSession): PublicKeyHandle =
        session.run(GetAuthenticationKeyV2()::next)

    /**
     * kind goes straight into GetCert; fetchCertificate casts its CertificateKind to CertType to
     * get here.
     */
    override suspend fun getCert(session: NfcSession, kind: CertType): List<UByte> = session.run(GetCert(kind)::next)

    override suspend fun getCoredumpCount(session: NfcSession): UShort = session.run(GetCoredumpCount()::next)

    /**
     * The offset comes from fetchPageAt's page index when called through ApiService.
     */
    override suspend fun getCoredumpFragment(session: NfcSession, offset: UInt): CoredumpFragment = session.run(GetCoredumpFragment(offset)::next)

    override suspend fun getDeviceIdentifiers(session: NfcSession): DeviceIdentifiers =
        session.run(GetDeviceIdentifiers()::next)

    override suspend fun getDeviceInfo(session: NfcSession): DeviceInfo = session.run(GetDeviceInfo()::next)

    override suspend fun getEvents(session: NfcSession): EventFragment = session.run(GetEvents()::next)

    /**
     * queryStatus and fetchStatus both rely on this; only fetchStatus returns the full status.
     */
    override suspend fun getFingerprintEnrollmentStatus(session: NfcSession): FingerprintEnrollmentStatus =
        session.run(GetFingerprintEnrollmentStatus()::next)

    override suspend fun getFirmwareFeatureFlags(session: NfcSession): List<FirmwareFeatureFlagCfg> =
        session.run(GetFirmwareFeatureFlags()::next)

    override suspend fun getFirmwareMetadata(session: NfcSession): FirmwareMetadata =
        session.run(GetFirmwareMetadata()::next)

    /**
     * The network is the core library's BtcNetwork; submitRequest maps a BitcoinNetwork onto it by
     * constant name.
     */
    override suspend fun getInitialSpendingKey(session: NfcSession, network: BtcNetwork): String =
        session.run(GetInitialSpendingKey(network)::next)

    /**
     * existing is passed in the given order and may be empty; uploadBatch builds it by casting
     * each record id to String.
     */
    override suspend fun getNextSpendingKey(session: NfcSession, existing: List<String>, network: BtcNetwork): String =
        session.run(GetNextSpendingKey(existing, network)::next)

    override suspend fun getTelemetryIdentifiers(session: NfcSession): TelemetryIdentifiers =
        session.run(GetTelemetryIdentifiers()::next)

    override suspend fun lockDevice(session: NfcSession): Boolean = session.run(LockDevice()::next)

    override suspend fun queryAuthentication(session: NfcSession): Boolean = session.run(QueryAuthentication()::next)

    override suspend fun sealKey(session: NfcSession, unsealedKey: List<UByte>): List<UByte> = session.run(SealKey(unsealedKey)::next)

    /**
     * One enabled value applies to every flag in the list.
     */
    override suspend fun setFirmwareFeatureFlags(session: NfcSession, flags: List<FirmwareFeatureFlag>, enabled: Boolean): Boolean =
        session.run(SetFirmwareFeatureFlags(flags, enabled)::next)

    override suspend fun signChallenge(session: NfcSession, challenge: List<UByte>): String = session.run(SignChallenge(challenge)::next)

    override suspend fun signChallengeV2(session: NfcSession, challenge: List<UByte>): SignatureContext =
        session.run(SignChallengeV2(challenge)::next)

    /**
     * psbt is base64 text both in and out; transferFunds wraps this method for the BDK transaction
     * type.
     */
    override suspend fun signTransaction(session: NfcSession, psbt: String): String = session.run(SignTransaction(psbt)::next)

    override suspend fun signVerifyAttestationChallenge(session: NfcSession, deviceIdentityDer: List<UByte>, challenge: List<UByte>): Boolean =
        session.run(SignVerifyAttestationChallenge(deviceIdentityDer, challenge)::next)

    override suspend fun startFingerprintEnrollment(session: NfcSession): Boolean = session.run(StartFingerprintEnrollment()::next)

    /**
     * lookupItems supplies sealedKey from its ids.
     */
    override suspend fun unsealKey(session: NfcSession, sealedKey: List<UByte>): List<UByte> = session.run(UnsealKey(sealedKey)::next)

    override suspend fun version(session: NfcSession): UShort = session.run(Version()::next)

    /**
     * Runs the WipeState command object, the only one here whose name differs from its method's.
     */
    override suspend fun wipeDevice(session: NfcSession): Boolean = session.run(WipeState()::next)

    // The same commands under the names and argument types of app.auth.ApiService, matched by their arguments.

    override fun refreshToken(nfcSession: NfcSession, completion: SuspendContinuation<*>) = call(completion) { queryAuthentication(nfcSession) }

    /**
     * This reaches the String form of the authentication key, not the V2 handle.
     */
    override fun fetchKeys(nfcSession: NfcSession, completion: SuspendContinuation<*>) = call(completion) { getAuthenticationKey(nfcSession) }

    override fun logout(nfcSession: NfcSession, completion: SuspendContinuation<*>) = call(completion) { lockDevice(nfcSession) }

    /**
     * Each record id is cast to String, so any other element throws ClassCastException before the
     * hardware is reached. The network maps by constant name, so a BitcoinNetwork constant with no
     * same-named BtcNetwork throws IllegalArgumentException.
     */
    override fun uploadBatch(nfcSession: NfcSession, recordIds: List<*>, network: BitcoinNetwork, continuation: SuspendContinuation<*>) =
        call(continuation) { getNextSpendingKey(nfcSession, recordIds.map { it as String }, BtcNetwork.valueOf(network.name)) }

    /**
     * remoteIds becomes the device identity DER and localIds the challenge, each element cast to
     * UByte.
     */
    override fun syncItems(session: NfcSession, remoteIds: List<*>, localIds: List<*>, continuation: SuspendContinuation<*>) =
        call(continuation) { signVerifyAttestationChallenge(session, remoteIds.map { it as UByte }, localIds.map { it as UByte }) }

    /**
     * Only a BdkPartiallySignedTransactionImpl is accepted; any other implementation fails the
     * cast.
     */
    override fun transferFunds(session: NfcSession, columnAdapters: BdkPartiallySignedTransaction, action: TransferAction, continuation: SuspendContinuation<*>) =
        call(continuation) {
            // Serializes the wrapped PSBT into the text form that signTransaction takes.
            val psbt = (columnAdapters as BdkPartiallySignedTransactionImpl).psbt.serialize()
            // The signed text is parsed into a new PartiallySignedTransaction and wrapped again.
            // The caller receives a new object, not the one it passed in.
            BdkPartiallySignedTransactionImpl(PartiallySignedTransaction(signTransaction(session, psbt)))
        }

    override fun fetchConfig(session: NfcSession, continuation: SuspendContinuation<*>) = call(continuation) { getFirmwareMetadata(session) }

    /**
     * The count comes back as a UShort boxed in Any?, not an Int.
     */
    override fun fetchLimits(session: NfcSession, continuation: SuspendContinuation<*>) = call(continuation) { getCoredumpCount(session) }

    override fun fetchProfile(session: NfcSession, continuation: SuspendContinuation<*>) = call(continuation) { getDeviceInfo(session) }

    /**
     * ids are the sealed key bytes, each cast to UByte; the unsealed bytes come back as a
     * List<UByte>.
     */
    override fun lookupItems(session: NfcSession, ids: List<*>, continuation: SuspendContinuation<*>) =
        call(continuation) { unsealKey(session, ids.map { it as UByte }) }

    override fun fetchBalance(session: NfcSession, continuation: SuspendContinuation<*>) = call(continuation) { getEvents(session) }

    /**
     * toUByte keeps each byte's bit pattern, so a signed -1 becomes 255 while 127 stays 127.
     */
    override fun fetchHistory(session: NfcSession, filter: ChallengeBytes, continuation: SuspendContinuation<*>) =
        call(continuation) { signChallenge(session, filter.toByteArray().map { it.toUByte() }) }

    override fun fetchFeatures(session: NfcSession, continuation: SuspendContinuation<*>) = call(continuation) { getFirmwareFeatureFlags(session) }

    /**
     * kind must be the CertType itself; anything else throws ClassCastException.
     */
    override fun fetchCertificate(session: NfcSession, kind: CertificateKind, continuation: SuspendContinuation<*>) =
        call(continuation) { getCert(session, kind as CertType) }

    override fun fetchSettings(session: NfcSession, continuation: SuspendContinuation<*>) = call(continuation) { getDeviceIdentifiers(session) }

    /**
     * Uses the same name-based network mapping as uploadBatch, with the same failure for an
     * unmatched name.
     */
    override fun submitRequest(session: NfcSession, network: BitcoinNetwork, continuation: SuspendContinuation<*>) =
        call(continuation) { getInitialSpendingKey(session, BtcNetwork.valueOf(network.name)) }

    /**
     * Arguments map by position: startIndex to sequenceId, keys to data, count to offset, and
     * request cast to FwupMode. toUInt keeps the bits, so a negative Int wraps; for example, -1
     * becomes 4294967295.
     */
    override fun fetchRange(session: NfcSession, startIndex: Int, keys: List<*>, count: Int, request: FwupRequest, continuation: SuspendContinuation<*>) =
        call(continuation) { fwupTransfer(session, startIndex.toUInt(), keys.map { it as UByte }, count.toUInt(), request as FwupMode) }

    /**
     * Returns the full status rather than queryStatus's Boolean.
     */
    override fun fetchStatus(session: NfcSession, continuation: SuspendContinuation<*>) = call(continuation) { getFingerprintEnrollmentStatus(session) }

    /**
     * A null patchSize stays null. Otherwise its int goes through toUInt, so a stored -2147483648
     * reaches FwupStart as 2147483648.
     */
    override fun confirmPayment(session: NfcSession, patchSize: PatchSize?, request: FwupRequest, continuation: SuspendContinuation<*>) =
        call(continuation) { fwupStart(session, patchSize?.value?.toUInt(), request as FwupMode) }

    /**
     * startIndex becomes appPropertiesOffset and count becomes signatureOffset, both with the same
     * wrap for negatives.
     */
    override fun fetchPage(session: NfcSession, startIndex: Int, count: Int, request: FwupRequest, continuation: SuspendContinuation<*>) =
        call(continuation) { fwupFinish(session, startIndex.toUInt(), count.toUInt(), request as FwupMode) }

    /**
     * action must be a SymmetricKeyImpl; its raw bytes are converted to UByte, as in fetchHistory,
     * then sealed.
     */
    override fun verifyAction(session: NfcSession, action: VerificationAction, continuation: SuspendContinuation<*>) =
        call(continuation) { sealKey(session, (action as SymmetricKeyImpl).raw.toByteArray().map { it.toUByte() }) }

    /**
     * pageIndex is passed as the fragment offset, so a negative index wraps to a large UInt.
     */
    override fun fetchPageAt(nfcSession: NfcSession, pageIndex: Int, continuation: SuspendContinuation<*>) =
        call(continuation) { getCoredumpFragment(nfcSession, pageIndex.toUInt()) }

    /** Runs [block] as a suspending call made with [completion]: its result, or the marker that it suspended. */
    @Suppress("UNCHECKED_CAST")
    private fun call(completion: SuspendContinuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /** Sends the command's requests to the tag until the command gives its result. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> NfcSession.run(next: (List<UByte>) -> Any): T {
        // The command starts from an empty response because nothing has been received yet. Its
        // first state is either a request to send or, already, a result.
        var state = next(emptyList())
        // Loops until request gives null: each Data state's bytes are sent with transceive, and
        // the reply is passed to next. A state with no request goes to result and is cast to T.
        // Because that cast is unchecked, a wrong T fails only where the caller uses the value. An
        // exception from transceive or next ends the loop and propagates.
        while (true) state = next(transceive(request(state) ?: return result(state) as T))
    }

    /**
     * Covers the Data state of each of the eighteen state types. Any other value, Result states
     * included, gives null, which run takes as finished. A state type left out here is treated as
     * finished and then fails in result.
     */
    private fun request(state: Any): List<UByte>? = when (state) {
        is BooleanState.Data -> state.response
        is U16State.Data -> state.response
        is BytesState.Data -> state.response
        is PublicKeyState.Data -> state.response
        is PublicKeyHandleState.Data -> state.response
        is SignatureState.Data -> state.response
        is SignatureContextState.Data -> state.response
        is DescriptorPublicKeyState.Data -> state.response
        is PartiallySignedTransactionState.Data -> state.response
        is TelemetryIdentifiersState.Data -> state.response
        is FirmwareMetadataState.Data -> state.response
        is FirmwareFeatureFlagsState.Data -> state.response
        is FingerprintEnrollmentStatusState.Data -> state.response
        is EventFragmentState.Data -> state.response
        is DeviceInfoState.Data -> state.response
        is DeviceIdentifiersState.Data -> state.response
        is CoredumpFragmentState.Data -> state.response
        is FwupFinishRspStatusState.Data -> state.response
        else -> null
    }

    /**
     * Mirrors request over the same eighteen state types: a Result state gives its value, and
     * anything else throws IllegalStateException naming the state. A new state type must therefore
     * be added to both functions.
     */
    private fun result(state: Any): Any? = when (state) {
        is BooleanState.Result -> state.value
        is U16State.Result -> state.value
        is BytesState.Result -> state.value
        is PublicKeyState.Result -> state.value
        is PublicKeyHandleState.Result -> state.value
        is SignatureState.Result -> state.value
        is SignatureContextState.Result -> state.value
        is DescriptorPublicKeyState.Result -> state.value
        is PartiallySignedTransactionState.Result -> state.value
        is TelemetryIdentifiersState.Result -> state.value
        is FirmwareMetadataState.Result -> state.value
        is FirmwareFeatureFlagsState.Result -> state.value
        is FingerprintEnrollmentStatusState.Result -> state.value
        is EventFragmentState.Result -> state.value
        is DeviceInfoState.Result -> state.value
        is DeviceIdentifiersState.Result -> state.value
        is CoredumpFragmentState.Result -> state.value
        is FwupFinishRspStatusState.Result -> state.value
        else -> throw IllegalStateException("not a command state: $state")
    }
}
