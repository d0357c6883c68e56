/*
 * Runs one deferred action picked by kind, casting first and second to the types that case expects
 * and then returning. The cases are independent of each other. Some pass cancellation or results
 * between futures, and others deliver a value to listeners or callbacks or report configuration
 * telemetry. Others build and start an NTP-backed clock, queue a buffered event and schedule its
 * flush, notify a plugin of a resumed activity, finish a scheduled job, fill providers, or run
 * work under a given thread priority and StrictMode policy. No state is kept here beyond the three
 * final fields.
 */
package app.tasks2;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import ar.b0_2;
import ar.w_2;

import buffering.EventBuffer;

import clock.DeviceClock;
import clock.KronosClock;
import clock.PersistentStore;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.api.client.util.r_2;
import com.google.firebase.messaging.FirebaseMessaging;

import completion.Completer;
import components.LazyProvider;
import components.ProviderRegistry;
import configuration.ConfigurationValues;
import configuration.TelemetryConfiguration;
import telemetry.DiagnosticMessage;
import dk.a_2;
import events.EventHandler;
import executors.TaskSource;
import executors.ThreadConfig;
import extensions.PluginFeature;
import features.RumFeature;
import formatting.ConfigurationTelemetry;
import futures.CancelledState;
import futures.ResultFuture;
import geometry.BufferedEvent;
import helpers.InternalLog;
import inject.ProviderResult;
import listenable.DelegateFuture;
import listeners.Listener;
import logging.Team;
import logging.TelemetryContext;
import lookups.FeatureLookups;
import messages.LogCategory;
import messaging.IntentHandler;
import messaging.TokenRequest;
import ntp.ClockHolder;
import ntp.ClockSource;
import ntp.NtpHost;
import observers.ListenerHost;
import plugins.PluginHost;
import progress.ProgressTask;
import results.RetryResult;
import rum.RumRecorder;
import rum.TimeSyncHost;
import sntp.OffsetAggregator;
import sntp.OffsetStore;
import sntp.SyncEngine;
import strategy.Strategy;
import sync.SyncConfig;
import tasks.TokenCallback;
import telemetry.TelemetryManager;
import upload.StrategyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task and
 * {@code first}/{@code second} hold its two captured values.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, kind, second. A first or second of the wrong type for the
     * chosen kind is not caught here; it fails later with a ClassCastException when run() casts
     * it.
     */
    public DispatchRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts the captured values to the types it needs, and any kind not matched by a
        // case falls through to the default token fetch.
        switch (this.kind) {
            case 0: {
                WorkerRunner runner = (WorkerRunner) this.first;
                Future future = (DelegateFuture) this.second;
                // If the runner's result future was cancelled, the delegate is cancelled too, with
                // interruption allowed. If it finished any other way, or is still pending, nothing
                // happens.
                if (runner.resultFuture.value instanceof CancelledState) {
                    future.cancel(true);
                }
                return;
            }
            case 1: {
                Iterable<Listener> listeners = (List) this.first;
                ListenerHost host = (ListenerHost) this.second;
                for (Listener listener : listeners) {
                    // lastValue is stored before the callback, so the listener already holds the
                    // value it is told about. currentValue is read again for each listener, so a
                    // change during the loop reaches only the later listeners.
                    Object value = listener.lastValue = host.currentValue;
                    listener.onValueChanged(listener.key, value);
                }
                return;
            }
            case 2: {
                ProgressTask task = (ProgressTask) this.first;
                ResultFuture resultFuture = (ResultFuture) this.second;
                // The worker is started only if the task's future was not cancelled by the time
                // this runs. Otherwise the result future is cancelled and startWork is never
                // called.
                if (!(task.future.value instanceof CancelledState)) {
                    resultFuture.setFuture(task.worker.startWork());
                } else {
                    resultFuture.cancel(true);
                }
                return;
            }
            case 3: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.first;
                DelegateFuture innerFuture = (DelegateFuture) this.second;
                // Holding worker.Y keeps the test of worker.Z and the completion of worker.o0
                // together. When Z is true the result is fixed as a RetryResult and innerFuture is
                // ignored; otherwise o0 follows innerFuture.
                synchronized (worker.Y) {
                    if (worker.Z) {
                        ResultFuture future = worker.o0;
                        future.set(new RetryResult());
                    } else {
                        worker.o0.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 4: {
                // Reports the telemetry configuration to the RUM feature, if present.
                TelemetryManager manager = (TelemetryManager) this.first;
                TelemetryConfiguration configuration = (TelemetryConfiguration) this.second;
                RumFeature rumFeature = manager.getFeature("rum");
                if (rumFeature != null) {
                    // The array size must match the eight entries written below, each a key paired
                    // with the value reported for it.
                    Pair[] pairs = new Pair[8];
                    pairs[0] = new Pair("type", "telemetry_configuration");
                    Boolean trackErrors = configuration.trackErrors;
                    pairs[1] = new Pair("track_errors", trackErrors);
                    ConfigurationValues coreConfig = configuration.coreConfig;
                    Long batchSize = ConfigurationTelemetry.batchSizeOf(coreConfig.batchSize);
                    pairs[2] = new Pair("batch_size", batchSize);
                    Long uploadFrequency = ConfigurationTelemetry.uploadFrequencyOf(coreConfig.uploadFrequency);
                    pairs[3] = new Pair("batch_upload_frequency", uploadFrequency);
                    // use_proxy is true exactly when a proxy is configured, while the two other
                    // flags built from disabled are always reported as false.
                    Boolean useProxy = coreConfig.proxy != null;
                    pairs[4] = new Pair("use_proxy", useProxy);
                    Boolean disabled = Boolean.FALSE;
                    pairs[5] = new Pair("use_local_encryption", disabled);
                    Integer processingLevel = ConfigurationTelemetry.processingLevelOf(coreConfig.batchProcessingLevel);
                    pairs[6] = new Pair("batch_processing_level", processingLevel);
                    pairs[7] = new Pair("use_persistence_strategy_factory", disabled);
                    // The pairs go to b0_2.Y2 and the Map it returns is sent once. When no rum
                    // feature is registered, the configuration is dropped without any log.
                    Map map = b0_2.Y2(pairs);
                    ((RumRecorder) rumFeature).sendEvent(map);
                }
                return;
            }
            case 5: {
                // Builds the NTP-synchronized clock and starts its first sync.
                TimeSyncHost host = (TimeSyncHost) this.first;
                Context context = (Context) this.second;
                // Device-protected storage lets the stored clock state be read before the user
                // unlocks the device. If no such context is returned, the original context is
                // used.
                Context deviceContext = context.createDeviceProtectedStorageContext();
                if (deviceContext != null) {
                    context = deviceContext;
                }
                Iterable hostEntries = a_2.s0(new NtpHost[]{NtpHost.NTP_0, NtpHost.NTP_1, NtpHost.NTP_2, NtpHost.NTP_3});
                // Capacity comes from the size of hostEntries, or 10 if it is not a Collection.
                // The loop then keeps only the host string of each NtpHost.
                int capacity = CollectionsKt.collectionSizeOrDefault(hostEntries, 10);
                ArrayList list = new ArrayList<>(capacity);
                for (NtpHost ntpHost : (Iterable<NtpHost>) hostEntries) {
                    list.add(ntpHost.host);
                }
                TimeUnit unit = TimeUnit.MINUTES;
                // Worked values: the cache expiration is 30 min = 1,800,000 ms and minWaitMs is 5
                // min = 300,000 ms.
                long cacheExpirationMs = unit.toMillis(30L);
                long minWaitMs = unit.toMillis(5L);
                TelemetryContext logger = host.logger;
                ClockSource clockSource = new ClockSource(logger);
                long requestTimeoutMs = SyncConfig.requestTimeoutMs;
                long maxResponseTimeMs = SyncConfig.maxResponseTimeMs;
                DeviceClock deviceClock = new DeviceClock();
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.lyft.kronos.shared_preferences",
                        0);
                PersistentStore store = new PersistentStore(sharedPreferences);
                if ((Object) deviceClock instanceof KronosClock) {
                    throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
                }
                // Three separate DeviceClock instances feed the offset aggregator. deviceClock is
                // also shared with the offset store, the engine and the KronosClock.
                DeviceClock clientClock = new DeviceClock();
                DeviceClock responseClock = new DeviceClock();
                OffsetAggregator aggregator = new OffsetAggregator(deviceClock, clientClock, responseClock);
                OffsetStore offsetStore = new OffsetStore(store, deviceClock);
                // The four long arguments are positional: request timeout, minimum wait, cache
                // expiration, then maximum response time. Swapping any two still compiles.
                SyncEngine engine = new SyncEngine(aggregator, deviceClock, offsetStore, clockSource, list,
                        requestTimeoutMs, minWaitMs, cacheExpirationMs, maxResponseTimeMs);
                KronosClock kronosClock = new KronosClock(engine, deviceClock);
                try {
                    // A failed first sync that throws IllegalStateException is only logged, so the
                    // clock is still installed on the host below.
                    engine.startSync();
                } catch (IllegalStateException e) {
                    InternalLog.logForTarget(host.logger, 5, Team.MAINTAINER, LogCategory.SYNC_FAILED_MESSAGE, e, 48);
                }
                // Both host fields get the same KronosClock, with timeProvider going through a
                // ClockHolder wrapper, whether or not the first sync started.
                host.timeProvider = new ClockHolder(kronosClock);
                host.kronosClock = kronosClock;
                return;
            }
            case 6: {
                Function1 callback = (Function1) this.first;
                Strategy strategy = (Strategy) this.second;
                // The callback's return value is ignored; only its receipt of the wrapped strategy
                // matters.
                callback.invoke(new StrategyResult(strategy));
                return;
            }
            case 7: {
                EventHandler handler = (EventHandler) this.first;
                // second is passed through without a cast, so its type must match what the
                // listener accepts.
                handler.listener.accept(this.second);
                return;
            }
            case 8: {
                EventBuffer buffer = (EventBuffer) this.first;
                BufferedEvent event = (BufferedEvent) this.second;
                // Locking on the events collection keeps the add exclusive with any other code
                // that synchronizes on that same object.
                synchronized (buffer.events) {
                    buffer.events.add(event, buffer.owner);
                }
                // The flush is posted after the lock is released. Every event posts flushRunnable
                // again with FLUSH_DELAY_MS, since nothing here checks for a pending flush.
                buffer.handler.postDelayed(buffer.flushRunnable, EventBuffer.FLUSH_DELAY_MS);
                return;
            }
            case 9: {
                PluginHost pluginHost = (PluginHost) this.first;
                Activity activity = (Activity) this.second;
                TelemetryContext logger = pluginHost.getLogger();
                // Failures from the lookup or the callback are logged for both the maintainer and
                // telemetry teams, so exceptions do not leave run(). A plugin that is not found is
                // skipped silently.
                try {
                    PluginFeature feature = (PluginFeature) pluginHost.findPlugin(FeatureLookups.PLUGIN_SELECTOR);
                    if (feature != null) {
                        feature.onActivityResumed(activity, w_2.q);
                    }
                } catch (Exception e) {
                    InternalLog.logForTargets(logger, 5, a_2.s0(new Team[]{Team.MAINTAINER, Team.TELEMETRY}),
                            DiagnosticMessage.COMPONENT_PREDICATE_FAILED, e, 48);
                }
                return;
            }
            case 10: {
                JobService service = (JobInfoSchedulerService) this.first;
                JobParameters parameters = (JobParameters) this.second;
                // Passing false tells JobScheduler the job is done and should not be rescheduled.
                service.jobFinished(parameters, false);
                return;
            }
            case 11: {
                LazyProvider provider = (LazyProvider) this.first;
                ProviderResult result = (ProviderResult) this.second;
                // A provider accepts a result only once. Any delegate other than EMPTY means a
                // result was already provided, and this throws IllegalStateException.
                if (provider.delegate != LazyProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final Consumer<ProviderResult> handler;
                synchronized (provider) {
                    // The pending handler is taken and cleared in the same locked step that sets
                    // the delegate, then given the provider.
                    handler = provider.pendingHandler;
                    provider.pendingHandler = null;
                    provider.delegate = result;
                }
                // The handler runs after the lock is released, so its code does not execute while
                // the provider's monitor is held.
                handler.accept(result);
                return;
            }
            case 12: {
                ProviderRegistry registry = (ProviderRegistry) this.first;
                ProviderResult result = (ProviderResult) this.second;
                synchronized (registry) {
                    // While values is null, results are queued unresolved in pendingProviders.
                    // Once values exists, each result is resolved with get() and added at once,
                    // and the lock keeps the null test and the add together.
                    if (registry.values == null) {
                        registry.pendingProviders.add(result);
                    } else {
                        registry.values.add(result.get());
                    }
                }
                return;
            }
            case 14: {
                ThreadConfig config = (ThreadConfig) this.first;
                Runnable runnable = (Runnable) this.second;
                // The priority and policy apply to the calling thread and stay in effect after
                // runnable returns. A null threadPolicy leaves the current policy unchanged.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 15: {
                Callable callable = (Callable) this.first;
                r_2 holder = (r_2) this.second;
                try {
                    // Any Exception from call(), checked or not, completes the completer
                    // exceptionally. An Error is not caught and leaves the completer incomplete.
                    Object result = callable.call();
                    Completer completer = (TaskSource) holder.A;
                    completer.set(result);
                } catch (Exception e) {
                    Completer completer = (TaskSource) holder.A;
                    completer.setException(e);
                }
                return;
            }
            case 16: {
                // Only second is used; first is ignored for this kind.
                Intent intent = (Intent) this.second;
                IntentHandler.handleIntent(intent);
                return;
            }
            case 17: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.first;
                TokenCallback tokenCallback = (TokenCallback) this.second;
                try {
                    // onSuccess is inside the try, so an Exception thrown by the callback itself
                    // is also reported through completion.fail.
                    tokenCallback.onSuccess(messaging.a());
                } catch (Exception e) {
                    tokenCallback.completion.fail(e);
                }
                return;
            }
            default: {
                TokenRequest tokenRequest = (TokenRequest) this.first;
                TokenCallback tokenCallback = (TokenCallback) this.second;
                try {
                    // Same shape as the previous case, with the token taken from
                    // tokenRequest.fetch().
                    tokenCallback.onSuccess(tokenRequest.fetch());
                } catch (Exception e) {
                    tokenCallback.completion.fail(e);
                }
                return;
            }
        }
    }
}
