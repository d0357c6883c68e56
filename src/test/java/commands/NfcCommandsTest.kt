/*
 * Runs NfcCommands against the component's NFC device through nfcTransactor and checks what the
 * hardware returns. transact opens a transaction, runs the block with its session and commands,
 * and unwraps the Success value, failing the test with a ClassCastException on any Failure. The
 * tests cover device info, spending keys and the watching wallet built from them, a firmware
 * update that switches the active slot, and how locking, fingerprint unlock and a wipe change what
 * later transactions may do. State left by one transaction, such as the lock or a new image, is
 * what the next one sees.
 */
package commands

import app.App
import app.bitcoin.Ok
import app.nfc.NfcSession
import app.recovery.BitcoinNetwork
import app.result.Failure
import app.result.Success
import build.wallet.core.BtcNetwork
import build.wallet.core.FingerprintEnrollmentStatus
import build.wallet.core.FirmwareSlot
import build.wallet.core.FwupFinishRspStatus
import build.wallet.core.FwupMode
import build.wallet.nfc.transaction.NfcTransaction
import com.github.michaelbull.result.getOrThrow
import coroutines.SuspendContinuation
import descriptors.WatchDescriptor
import java.security.MessageDigest
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.BitcoinNetwork as Bitcoinj
import org.bitcoinj.base.ScriptType
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wallet.WatchingWalletDescriptor

@RunWith(RobolectricTestRunner::class)
class NfcCommandsTest {
    private val component = (RuntimeEnvironment.getApplication() as App).component()

    private fun <T> transact(block: suspend (NfcSession, NfcCommands) -> T): T =
        (runBlocking { component.nfcTransactor.transact(block) } as Success).value

    @Test
    fun deviceInfoIsReadFromTheHardware() {
        val info = transact { session, commands -> commands.getDeviceInfo(session) }
        assertEquals(listOf("stand-in", FirmwareSlot.A), listOf(info.serial, info.activeSlot))
        // The same command under its ApiService name, called with a continuation.
        val continuation = object : SuspendContinuation<Any?> {
            override val context = EmptyCoroutineContext
            // Results are discarded, so the equality below holds only if fetchProfile returns its
            // value directly rather than suspending.
            override fun resumeWith(result: kotlin.Result<Any?>) = Unit
        }
        assertEquals(info, transact { session, commands -> commands.fetchProfile(session, continuation) })
    }

    @Test
    fun spendingKeyIsAnExtendedKeyWithItsOriginThatGivesTheWalletsAddresses() = runBlocking {
        val key = transact { session, commands -> commands.getInitialSpendingKey(session, BtcNetwork.BITCOIN) }
        // The key text is the master fingerprint and BIP-84 path for account 0 followed by the
        // xpub; the next key must keep the fingerprint and move to account 1.
        val (fingerprint, xpub) = Regex("\\[([0-9a-f]{8})/84'/0'/0'](xpub\\w+)").matchEntire(key)!!.destructured
        val next = transact { session, commands -> commands.getNextSpendingKey(session, listOf(key), BtcNetwork.BITCOIN) }
        assertTrue(next.startsWith("[$fingerprint/84'/0'/1']xpub"))

        val wallet = component.walletStore.getWatchingWallet(WatchingWalletDescriptor("hardware", BitcoinNetwork.BITCOIN,
            WatchDescriptor("wpkh($key/0/*)"), WatchDescriptor("wpkh($key/1/*)"))).getOrThrow()
        // Deriving child 0 of child 0 of the xpub gives the first receive key, /0/0, whose P2WPKH
        // mainnet address the wallet must hand out first.
        val first = HDKeyDerivation.deriveChildKey(HDKeyDerivation.deriveChildKey(DeterministicKey.deserializeB58(xpub, Bitcoinj.MAINNET),
            ChildNumber(0)), ChildNumber(0))
        assertEquals(first.toAddress(ScriptType.P2WPKH, Bitcoinj.MAINNET).toString(),
            (wallet.getNewAddress() as Ok).value.address.address.asString())
    }

    @Test
    fun firmwareUpdateInstallsTheTransferredImageInTheOtherSlot() {
        // 300 bytes of (i * 7) mod 256 form a pattern where a dropped or reordered chunk changes
        // the hash.
        val image = ByteArray(300) { (it * 7).toByte() }.map { it.toUByte() }
        // A finish before any transfer has no image to install.
        assertEquals(FwupFinishRspStatus.ERROR, transact { session, commands ->
            commands.fwupStart(session, null, FwupMode.NORMAL)
            commands.fwupFinish(session, 0u, 0u, FwupMode.NORMAL)
        })
        val status = transact { session, commands ->
            assertTrue(commands.fwupStart(session, null, FwupMode.NORMAL))
            // Chunks of 128 give sizes 128, 128 and 44 with sequence ids 0, 1, 2 and offsets 0,
            // 128, 256.
            image.chunked(128).forEachIndexed { i, chunk -> assertTrue(commands.fwupTransfer(session, i.toUInt(), chunk, (i * 128).toUInt(), FwupMode.NORMAL)) }
            commands.fwupFinish(session, 10u, 236u, FwupMode.NORMAL)
        }
        assertEquals(FwupFinishRspStatus.SUCCESS, status)
        val metadata = transact { session, commands -> commands.getFirmwareMetadata(session) }
        // The UByte list is turned back into raw bytes so the digest covers exactly what was
        // transferred.
        val hash = MessageDigest.getInstance("SHA-256").digest(ByteArray(image.size) { image[it].toByte() }).map { it.toUByte() }
        // Metadata must report slot B and the SHA-256 of the exact bytes sent, so every chunk was
        // stored in order.
        assertEquals(listOf(FirmwareSlot.B, hash), listOf(metadata.activeSlot, metadata.hash))
    }

    @Test
    fun lockedHardwareRefusesUntilAFingerUnlocksItAndAWipeForgetsItsKeys() = runBlocking {
        val transactor = component.nfcTransactor
        val cancelled = mutableListOf<Boolean>()
        // Builds a transaction with chosen authentication and locking flags; onCancel records the
        // authenticate flag so the test can tell which transactions were cancelled.
        fun <T> transaction(authenticate: Boolean, lock: Boolean, block: suspend (NfcSession, NfcCommands) -> T) = object : NfcTransaction<T> {
            override val isHardwareFake = false
            override val needsAuthentication = authenticate
            override val shouldLock = lock
            override suspend fun session(session: NfcSession, commands: NfcCommands) = block(session, commands)
            override suspend fun onSuccess(value: T) = Unit
            override fun onCancel() { cancelled += authenticate }
        }
        val key: suspend (NfcSession, NfcCommands) -> String = { session, commands -> commands.getInitialSpendingKey(session, BtcNetwork.BITCOIN) }

        // A transaction that should lock leaves the hardware locked; then an authenticated one fails before it runs.
        val before = (transactor.transact(transaction(authenticate = false, lock = true, key)) as Success).value
        // queryAuthentication runs without an unlock, so it can report the lock left by the
        // transaction before.
        assertEquals(false, transact { session, commands -> commands.queryAuthentication(session) })
        assertTrue((transactor.transact(transaction(authenticate = true, lock = false, key)) as Failure).error.message!!.contains("locked"))
        // A command that needs an unlocked device is refused by the hardware.
        assertTrue((transactor.transact(key) as Failure).error.message!!.contains("needs an unlocked device"))
        // Only the authenticated transaction was cancelled; the plain block form in the step
        // before has no onCancel from this builder, so the list holds a single true.
        assertEquals(listOf(true), cancelled)

        assertTrue(component.nfcDevice.placeFinger())
        // After placeFinger the authenticated transaction runs and, with no wipe yet, returns the
        // same key as before the lock.
        assertEquals(before, (transactor.transact(transaction(authenticate = true, lock = false, key)) as Success).value)

        // With lock = false the device stays unlocked, so the wipe and the calls after it go
        // through the plain helper.
        assertEquals(true, transact { session, commands -> commands.wipeDevice(session) })
        assertEquals(FingerprintEnrollmentStatus.NOT_IN_PROGRESS, transact { session, commands -> commands.getFingerprintEnrollmentStatus(session) })
        // The wipe discards the old keys, so the key read afterwards differs.
        assertNotEquals(before, transact(key))
    }
}
