/*
 * Tracks the health of an account's mobile key backup and EAK backup and publishes both through
 * state flows. sync holds a mutex while it loads the cloud account, checks both backups through
 * resolveConflict (selectBackup, then fetchTimestamp), asks the BackupRepairer to recover once if
 * either is unhealthy, and stores the outcome in localState and cloudState. launchSync consumes
 * the events flow that EmitToFlow and DelayedEmit emit into.
 */
package app.sync

import app.cloudbackup.BackupSource
import backup.CloudBackup
import backup.CloudBackupHealthRepository
import app.drive.CloudStoreAccountLoader
import app.drive.DriveDefaults
import cloudstore.KeyShare
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import eak.EakBackupStore
import keybox.KeyboxAccount
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.Clock
import app.http.pipeline.InitialLoading
import loading.Loadable
import loading.Loaded
import localbackup.LocalBackupStore
import logging.LogLevel
import logging.log
import logging.logFailure

@OptIn(com.github.michaelbull.result.annotation.UnsafeResultValueAccess::class, com.github.michaelbull.result.annotation.UnsafeResultErrorAccess::class)
class SyncRepository(
    private val remoteSource: CloudStoreAccountLoader,
    private val localBackup: BackupSource,
    private val storage: LocalBackupStore,
    private val prefs: EakBackupStore,
    private val resolver: BackupRepairer
) : CloudBackupHealthRepository {
    /**
     * Both flows start as InitialLoading and become Loaded only when sync finishes without
     * throwing.
     */
    private val localState: MutableStateFlow<Loadable<MobileKeyBackupStatus>>
    private val cloudState: MutableStateFlow<Loadable<EakBackupStatus>>
    /**
     * With no replay and a one-slot buffer that drops the oldest value, emit never suspends.
     * Values emitted while nobody collects are lost, and a slow collector sees only the newest
     * pending account.
     */
    val events = MutableSharedFlow<KeyboxAccount>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A Mutex that runs sync calls one at a time; it is unrelated to the scope parameter of
     * launchSync.
     */
    private val scope: Mutex

    override val mobileKeyBackupStatus: StateFlow<Loadable<MobileKeyBackupStatus>> get() = localState
    override val eakBackupStatus: StateFlow<Loadable<EakBackupStatus>> get() = cloudState

    init {
        val initial = InitialLoading.INSTANCE
        this.localState = MutableStateFlow(initial)
        this.cloudState = MutableStateFlow(initial)
        this.scope = Mutex()
    }

    /**
     * Has each account's events (EmitToFlow) synced by its own StateForwarder, started on the
     * account's first event, which is emitted again once the forwarder listens; each event then
     * has the account synced again a day later (DelayedEmit), a newer event replacing the pending one.
     */
    fun launchSync(scope: CoroutineScope): Job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        // Accounts that already have a forwarder; this set lives only as long as this collecting
        // coroutine, so each launchSync call starts from empty.
        val forwarded = HashSet<KeyboxAccount>()
        // When a new account arrives, collectLatest cancels the block still running for the
        // previous one.
        events.collectLatest {
            if (forwarded.add(it)) {
                // Here scope is the launchSync parameter, not the mutex field; UNDISPATCHED runs
                // the forwarder at once, up to its first suspension, before the re-emit below.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { StateForwarder(this@SyncRepository, it).forward() }
                EmitToFlow(this@SyncRepository, it).emitValue()
            }
            // Runs for every event, including repeats of an account that is already forwarded.
            DelayedEmit(this@SyncRepository, it).emitDelayed()
        }
    }

    @JvmName("loadRemote")
    suspend fun loadRemote(): Result<KeyShare, Throwable> {
        val result = remoteSource.loadAccount(DriveDefaults.instance)
        return when {
            result.isOk -> {
                val value = result.value
                // An Ok result that carries no account is turned into a failure with
                // CloudBackupError.
                if (value == null) {
                    Err(CloudBackupError.INSTANCE)
                } else {
                    Ok(value)
                }
            }
            else -> Err(result.error)
        }
    }

    /**
     * Synchronize local and remote state:
     * 1. Load cloud account
     * 2. Check the mobile key and EAK backups, repairing and re-checking them when they are not healthy
     * 3. Update state flows
     * 4. Return final CloudBackupStatus
     */
    suspend fun sync(session: KeyboxAccount): CloudBackupStatus {
        // The finally block releases the lock even when loading, checking or recovery throws.
        scope.lock(null)
        try {
            // Load the cloud account (remote source)
            val accountResult = loadRemote()
            // If loadRemote fails, both parts are Unavailable; otherwise the account is checked,
            // repaired once if needed, and checked again.
            val state = when {
                accountResult.isOk -> {
                    val account = accountResult.value
                    val status = resolveConflict(account, session)
                    val healthy = status.mobileKeyBackupStatus is MobileKeyHealthy &&
                        status.eakBackupStatus is EakHealthy
                    if (healthy) {
                        status
                    } else {
                        // Recovery is tried only once, and the second check is returned as it is.
                        // For example, a healthy mobile key with EakBackupMissing triggers
                        // recover, then both parts are checked again.
                        resolver.recover(session, account, status)
                        resolveConflict(account, session)
                    }
                }
                else -> CloudBackupStatus(
                    MobileKeyBackupUnavailable,
                    EakBackupUnavailable
                )
            }
            // Reached only when no step above threw, so after an exception the flows keep their
            // previous values.
            localState.value = Loaded(state.mobileKeyBackupStatus)
            cloudState.value = Loaded(state.eakBackupStatus)
            return state
        } finally {
            scope.unlock(null)
        }
    }

    /**
     * Checks the mobile key backup and the EAK backup of the given cloud account.
     */
    suspend fun resolveConflict(
        backup: KeyShare,
        session: KeyboxAccount
    ): CloudBackupStatus {
        val mobileKeyStatus = selectBackup(backup, session)
        val eakStatus = fetchTimestamp(backup)
        return CloudBackupStatus(
            mobileKeyStatus,
            eakStatus
        )
    }

    /**
     * Checks whether the EAK backup is present in the given cloud account.
     */
    suspend fun fetchTimestamp(backup: KeyShare): EakBackupStatus {
        return when {
            // Any Err from checkBackup counts as missing; Healthy carries the time of this check,
            // not a time read from the backup.
            prefs.checkBackup(backup).isOk -> EakHealthy(Clock.System.now())
            else -> EakBackupMissing.INSTANCE
        }
    }

    /**
     * Compares the locally stored backup with the one in the cloud account.
     */
    suspend fun selectBackup(
        backup: KeyShare,
        session: KeyboxAccount
    ): MobileKeyBackupStatus {
        // The local backup is looked up by the session's account id, and a stored null becomes an
        // Err, so both cases take one path below.
        val localResult: Result<CloudBackup, Throwable> =
            storage.getBackup(session.accountId.value).let { result -> when {
                result.isOk -> {
                    val value = result.value
                    if (value == null) {
                        Err(Error("No local backup found"))
                    } else {
                        Ok(value)
                    }
                }
                else -> Err(result.error)
            } }
        // A failed lookup is logged and, like an absent backup, yields MobileKeyBackupMissing
        // without reading the cloud copy.
        val local = localResult
            .logFailure { "Error finding local backup" }
            .get()
            ?: return MobileKeyBackupMissing.INSTANCE

        // A failed read gives Unavailable, null gives Missing, a copy unequal to the local one
        // gives Mismatch carrying the cloud copy, and an equal one gives Healthy.
        val cloudResult = localBackup.readBackup(backup)
        return when {
            cloudResult.isOk -> {
                val cloudBackup = cloudResult.value
                when {
                    cloudBackup == null -> MobileKeyBackupMissing.INSTANCE
                    cloudBackup != local -> {
                        log(LogLevel.Info) { "Cloud backup does not match local backup" }
                        MobileKeyBackupMismatch(cloudBackup)
                    }
                    else -> MobileKeyHealthy(Clock.System.now())
                }
            }
            else -> MobileKeyBackupUnavailable
        }
    }
}
