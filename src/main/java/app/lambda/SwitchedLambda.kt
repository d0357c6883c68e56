/*
 * Bundles many zero-argument jobs into one Lambda. The int k picks the job, and target is cast to
 * the type that job needs, so a k paired with the wrong target fails with ClassCastException.
 * invoke sends k to a private builder, to runAction for click and NFC handlers, or to database for
 * the DAO cases. runAction and database switch on k again, so their else branches serve the
 * leftover values 27 and 23, and every k above 28 decodes an image. The only state shared across
 * instances is the FileHolder lock and path set that registerFile uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Bitmap.Config.HARDWARE
import android.graphics.Bitmap.Config.RGBA_F16
import android.graphics.Bitmap.Config.RGB_565
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import archive.ArchiveDao
import bitmaps.BitmapConfigs
import build.wallet.fwup.FwupDao
import build.wallet.statemachine.account.ChooseAccountAccessModel
import build.wallet.statemachine.core.TabBarModel
import catalog.CatalogDao
import clicks.ActionHolder
import clicks.DoubleClickTask
import com.bugsnag.android.e3_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import compat.ViewModelFactory
import core.CoreInstance
import data.DataHolder
import database.DatabaseProvider
import app.invite.AppDatabase
import app.network2.DebugConfigUpdater
import app.dispatch.DrawableResult
import decode.ExifInputStream
import decode.ExifSupport
import app.dispatch.FailureRecordingSource
import app.dispatch.IntFlags
import app.dispatch.PaintDefaults
import decode.ResourceMetadata
import app.dispatch.SemaphoreRunner
import diagnostics.ConstantProvider
import entries.EntryDao
import exif.ExifReader
import features.FeatureWrapper
import flags.FlagDao
import geometry.InternalLog
import gestures.Gesture
import googleauth.AccountSignInClient
import history.HistoryDao
import images.ImageHolder
import io.PeekingSource
import items.ItemDao
import journal.JournalDao
import journal.JournalEntryDao
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import ledger.LedgerDao
import logger.Logs
import logger.StaticLoggerConfig
import logging.DeviceInfoStore
import logging.LogLevel
import logging.LogTagsProvider
import logsmodule.LogsModule
import nfc.NfcController
import records.RecordDao
import refs.ErrorHandler
import registry.RegistryDao
import app.report.ReportSender
import sampling.SampleRate
import screens.ScreenModel
import sdk.SdkInstances
import session.SessionFactory
import settings.SettingsDao
import signin.SignInHolder
import sinks.LogSink
import sinks.SdkLogSink
import sizing.Dimensions
import sqlite.DatabaseConfig
import sqlite.DatabaseHelper
import states.StateDao
import streams.Sources
import targets.LogTarget
import ui.ClickableModel
import util.Extensions
import viewmodel.ViewModelResolver
import java.io.File

class SwitchedLambda(@JvmField val k: Int, @JvmField val target: Any) : Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? = when (k) {
        0 -> registerFile()
        1 -> savedStateHandlesViewModel()
        2 -> createSession()
        3 -> createOpenHelper()
        4 -> runAction()
        // Cases 5–10, 12–14, 16–18, 22 and 23 all reach database(), which reads k again to pick
        // the DAO type; case 4 reaches runAction, where it does nothing.
        5, 6, 7, 8, 9, 10 -> database()
        11 -> ((target as DebugConfigUpdater).settings as DatabaseProvider).queries.value
        12, 13, 14 -> database()
        15 -> createSignInClient()
        16, 17, 18 -> database()
        19 -> createLogger()
        20 -> runAction()
        21 -> runAction()
        22, 23 -> database()
        24 -> runAction()
        25 -> runAction()
        26 -> tabBarItems()
        27 -> runAction()
        28 -> imageDefaults()
        else -> decodeDrawable()
    }

    /**
     * Returns the produced file after claiming its absolute path in the shared FileHolder.paths
     * set. The check and the add sit in one synchronized block, so two callers racing on the same
     * path cannot both pass. A second claim on a path already in the set throws
     * IllegalStateException, and nothing here ever removes an entry.
     */
    private fun registerFile(): Any? {
        val file = (target as FileHolder).produceFile()
        val absolutePathReference = file.absolutePath
        synchronized(FileHolder.lock) {
            check(!FileHolder.paths.contains(absolutePathReference)) {
                "There are multiple DataStores active for the same file: $file. You should either " +
                    "maintain your DataStore as a singleton or confirm that there is no two " +
                    "DataStore's active on the same file (by confirming that the scope is " +
                    "cancelled)."
            }
            FileHolder.paths.add(absolutePathReference)
        }
        return file
    }

    private fun savedStateHandlesViewModel(): Any? {
        val factory = ViewModelFactory()
        // Each call builds a fresh factory, and the view model is fetched under a fixed key.
        return ViewModelResolver(target as ViewModelStoreOwner, factory)
            .get(SavedStateHandlesVM::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM")
    }

    private fun createSession(): Any? {
        return (target as SessionFactory).create()
    }

    // SQLite open helper, optionally placed in the no-backup directory
    private fun createOpenHelper(): Any? {
        val cfg = target as DatabaseConfig
        // When name is null or the no-backup flag is off, the name reaches the helper unchanged;
        // otherwise it becomes an absolute path under the context's no-backup directory, which
        // keeps the database file out of backups.
        val helper =
            if (cfg.name == null || !cfg.useNoBackupDirectory) DatabaseHelper(
                cfg.context,
                cfg.name,
                ErrorHandler(21, null),
                cfg.callback,
                cfg.allowDataLoss
            ) else {
                val ctx = cfg.context
                // Place database under NoBackupFiles.
                val noBackupFile = File(ctx.noBackupFilesDir, cfg.name)
                DatabaseHelper(ctx, noBackupFile.absolutePath, ErrorHandler(21, null), cfg.callback, cfg.allowDataLoss)
            }
        // Write-ahead logging is set after construction, so both branches get cfg's flag as is.
        helper.setWriteAheadLoggingEnabled(cfg.writeAheadLoggingEnabled)
        return helper
    }

    /**
     * Runs the side effect chosen by k and returns Unit; case 4 does nothing, and the else branch
     * serves 27 by calling the screen content's click handler.
     */
    fun runAction() {
        when (k) {
            4 -> Unit
            20 -> {
                val controller = target as NfcController
                val adapter = controller.adapter
                // With no adapter, reader mode is left alone, but the disable is still logged.
                if (adapter != null) {
                    adapter.disableReaderMode(controller.activity)
                }
                val level = LogLevel.Debug
                val logger = Logs.instance
                val severity = Extensions.toSeverity(level)
                // The message is logged only when the logger's minimum severity is at or below
                // Debug's, so a stricter minimum drops it.
                if ((logger.config as StaticLoggerConfig).minSeverity <= severity) {
                    logger.processLog(severity, "NFC", "NFC disabled", null)
                }
            }
            21 -> {
                val handler = target as ActionHolder
                // The double-click task is launched on the holder's scope only while the feature
                // flag is enabled; otherwise the click has no effect.
                if (handler.featureFlag.flagValue().value.isEnabled) {
                    handler.scope.launch(block = DoubleClickTask(handler, Gesture.DoubleClick, null))
                }
            }
            24 -> (target as ChooseAccountAccessModel).onLogoClick()
            25 -> (target as ClickableModel).onClick()
            else -> (target as ScreenModel).content.onClick()
        }
    }

    /**
     * Every case reaches the same DatabaseProvider.database() call through a different DAO type,
     * and the else branch serves 23. Any other k also lands in else and fails the cast unless
     * target is a JournalEntryDao.
     */
    fun database(): AppDatabase = when (k) {
        5 -> ((target as RecordDao).databaseProvider as DatabaseProvider).database()
        6 -> ((target as EntryDao).databaseProvider as DatabaseProvider).database()
        7 -> ((target as ItemDao).databaseProvider as DatabaseProvider).database()
        8 -> ((target as StateDao).databaseProvider as DatabaseProvider).database()
        9 -> ((target as SettingsDao).databaseProvider as DatabaseProvider).database()
        10 -> ((target as HistoryDao).databaseProvider as DatabaseProvider).database()
        12 -> ((target as FlagDao).databaseProvider as DatabaseProvider).database()
        13 -> ((target as RegistryDao).databaseProvider as DatabaseProvider).database()
        14 -> ((target as FwupDao).databaseProvider as DatabaseProvider).database()
        16 -> ((target as LedgerDao).databaseProvider as DatabaseProvider).database()
        17 -> ((target as ArchiveDao).databaseProvider as DatabaseProvider).database()
        18 -> ((target as CatalogDao).databaseProvider as DatabaseProvider).database()
        22 -> ((target as JournalDao).databaseProvider as DatabaseProvider).database()
        else -> ((target as JournalEntryDao).databaseProvider as DatabaseProvider).database()
    }

    // Google sign-in client requesting the Drive scopes
    private fun createSignInClient(): Any? {
        // The HashSet keeps a scope that is added twice only once before the scopes are copied
        // into a list for the options.
        val scopes = HashSet<Scope>()
        scopes.add(GoogleSignInOptions.s0)
        val appDataScope = Scope(1, "https://www.googleapis.com/auth/drive.appdata")
        val extraScopes = arrayOf(Scope(1, "https://www.googleapis.com/auth/drive.file"))
        scopes.add(appDataScope)
        scopes.addAll(extraScopes.asList())
        // When GoogleSignInOptions.v0 is in the set, GoogleSignInOptions.u0 is removed if it is
        // there too.
        if (scopes.contains(GoogleSignInOptions.v0)) {
            val replacedScope = GoogleSignInOptions.u0
            if (scopes.contains(replacedScope)) {
                scopes.remove(replacedScope)
            }
        }
        // The options get the deduplicated scopes as a list, an empty map and null or false for
        // the other values; the client is built on the sign-in holder's application context.
        val options = GoogleSignInOptions(
            3, ArrayList(scopes), null, false, false, false, null,
            null, HashMap(), null
        )
        return AccountSignInClient(
            (target as SignInHolder).platformContext.appContext,
            options
        )
    }

    private fun createLogger(): Any? {
        // grab default tags and put into logs as additional info
        val cfg = ((target as LogTagsProvider).deviceInfoStore as DeviceInfoStore).deviceInfo.value
        // Before a sink is chosen, the installation id and hardware serial number from the current
        // device info are attached to the SDK instance as user properties.
        val extras = mapOf(
            "app_installation_id" to cfg.appInstallationId,
            "hardware_serial_number" to cfg.hardwareSerialNumber
        )
        SdkInstances.get(null).putUserProperties(extras)

        val coreFeature = SdkInstances.get(null) as CoreInstance

        // create the reporter
        val logsModule = coreFeature.getFeature("logs")
            ?.let { (it as FeatureWrapper).wrappedFeature as LogsModule }
        // When no logs feature is registered, a level-5 message goes to the user log target and
        // e3_2() becomes the sink. Otherwise an SdkLogSink is bound to the feature's name and data
        // writer and to the core's service name, with a sample rate of 100.
        val datadogLogger: LogSink = if (logsModule == null) {
            InternalLog.log(
                coreFeature.internalLogger(),
                5,
                LogTarget.USER,
                ConstantProvider.LOGGER_NOT_INITIALIZED
            )
            e3_2()
        } else {
            SdkLogSink(
                logsModule.name,
                DataHolder(coreFeature.serviceName()),
                coreFeature,
                logsModule.dataWriter,
                true,
                true,
                true,
                SampleRate(100f),
                -1
            )
        }
        return ReportSender(
            datadogLogger
        )
    }

    private fun imageDefaults(): Any? {
        return (target as ImageHolder).defaults.value
    }

    private fun tabBarItems(): Any? {
        val model = target as TabBarModel
        // The two tab items always come back in the same order, first then second.
        return listOf(model.firstItem, model.secondItem)
    }

    // Decodes the source into a BitmapDrawable, applying EXIF orientation and sampling.
    private fun decodeDrawable(): Any? {
        val task = target as SemaphoreRunner
        val opts = BitmapFactory.Options()
        val input = task.source
        val rawSizeSource = input.source()
        // FailureRecordingSource keeps any read error that BitmapFactory would swallow and report
        // as a null result; the error is rethrown after each pass.
        val failureSource = FailureRecordingSource(rawSizeSource)
        // peekFailureSrc is the one buffered stream for the whole decode. The bounds and EXIF
        // passes read it through PeekingSource so their bytes stay available for the final decode,
        // which closes it through use.
        val peekFailureSrc = Sources.buffer(failureSource)

        // This first pass fills only outWidth, outHeight, outMimeType and outConfig and allocates
        // no pixels.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeStream(
            Sources.buffer(PeekingSource(peekFailureSrc)).inputStream(),
            null,
            opts
        )
        failureSource.failure?.let { throw it }
        opts.inJustDecodeBounds = false
        var intFlags: IntFlags = IntFlags.NONE
        // Policy ordinal 0 never reads EXIF, 1 reads it only for MIME types in
        // ExifSupport.supportedMimeTypes, and 2 always reads it. Under policy 1 an unknown MIME
        // type counts as unsupported.
        val canReadExif = when (task.exifPolicy.ordinal) {
            0 -> false
            1 -> opts.outMimeType?.let { ExifSupport.supportedMimeTypes.contains(it) } == true
            2 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        if (canReadExif) {
            val buffered = Sources.buffer(PeekingSource(peekFailureSrc)).inputStream()
            // Read the EXIF orientation.
            intFlags = ExifReader(ExifInputStream(buffered)).let { reader ->
                val orientation = reader.readInt(1, "Orientation")
                // Orientations 2, 4, 5 and 7 are the mirrored ones. With the rotation below, 4
                // becomes a flip plus 180, 5 a flip plus 270 and 7 a flip plus 90. Values 3, 6 and
                // 8 are pure rotations, and any other value, a missing tag included, means no flip
                // and 0.
                val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val rotation = when (reader.readInt(1, "Orientation")) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                IntFlags(rotation, isFlipped)
            }
        }
        failureSource.failure?.let { throw it }
        opts.inMutable = false

        if (Build.VERSION.SDK_INT >= 26) {
            task.options.colorSpace?.also { opts.inPreferredColorSpace = it }
        }
        opts.inPremultiplied = task.options.premultipliedAlpha
        var defaultConfig = task.options.config
        val flags1 = intFlags.rotation
        val flags2 = intFlags.isFlipped
        // Any flip or rotation forces ARGB_8888 when no config or a hardware config was requested,
        // so the transform step below, which draws into a new bitmap through a Canvas, gets a
        // software config.
        val orientationRequiresARGB_8888 =
            (flags2 || flags1 > 0) && (defaultConfig == null || BitmapConfigs.isHardware(defaultConfig))
        if (orientationRequiresARGB_8888) {
            defaultConfig = ARGB_8888
        }
        // JPEG carries no alpha, so when allowed, ARGB_8888 drops to RGB_565. This runs after the
        // orientation override and can therefore downgrade that choice as well.
        if (task.options.allowRgb565 && defaultConfig === ARGB_8888 && opts.outMimeType == "image/jpeg") {
            defaultConfig = RGB_565
        }
        // A source whose own config is RGBA_F16 keeps it unless a hardware bitmap was requested,
        // overriding the choices above.
        if (Build.VERSION.SDK_INT >= 26 && opts.outConfig === RGBA_F16 && defaultConfig !== HARDWARE) {
            defaultConfig = RGBA_F16
        }
        opts.inPreferredConfig = defaultConfig

        val rawConstraints = input.metadata() as? ResourceMetadata
        val sourceDensity = rawConstraints?.let { it.density }

        val constraints = task.options.size
        val sizeResolver = task.options.context
        val preventUpscaling = task.options.preventUpscaling
        val bounds = task.options.scale
        // Calculate the image's dimensions.
        if (
            rawConstraints != null &&
            Extensions.isOriginal(constraints)
        ) {
            // With resource metadata and an original-size request, there is no sampling, and
            // BitmapFactory scales from the resource's density to the display's.
            opts.inSampleSize = 1
            opts.inScaled = true
            opts.inDensity = sourceDensity!!
            opts.inTargetDensity = sizeResolver.resources.displayMetrics.densityDpi
        } else {
            val srcWidth: Int
            val srcHeight: Int

            opts.run {
                srcWidth = outWidth
                srcHeight = outHeight
            }
            // A bounds pass that failed leaves zero or negative sizes, and the image is then
            // decoded at full size with no scaling.
            if (srcWidth <= 0 || srcHeight <= 0) {
                // The source is invalid.
                opts.inSampleSize = 1
                opts.inScaled = false
            } else {
                // Rotate the bounding box, if necessary.
                val isRotated = intFlags.rotation.let { it == 90 || it == 270 }
                val dstWidth: Int
                val dstHeight: Int

                // For 90 and 270 degree rotations the fit is computed on the rotated size, so
                // width and height swap.
                if (isRotated) {
                    dstWidth = srcHeight
                    dstHeight = srcWidth
                } else {
                    dstWidth = srcWidth
                    dstHeight = srcHeight
                }

                // Ensure the constraints are not empty.
                val boundWidth = if (Extensions.isOriginal(constraints)) {
                    dstWidth
                } else {
                    Dimensions.toPx(constraints.width, bounds)
                }
                val boundHeight = if (Extensions.isOriginal(constraints)) {
                    dstHeight
                } else {
                    Dimensions.toPx(constraints.height, bounds)
                }

                // Calculate the image's sample size and density.
                opts.inSampleSize = run {
                    // Integer division rounded down to a power of two: fitting 4000x3000 into
                    // 1000x1000 gives 4 and 2, so ordinal 0 picks 2 and ordinal 1 picks 4. A
                    // source smaller than its bound gives 0, which coerceAtLeast lifts to 1.
                    val widthPercent = Integer.highestOneBit(dstWidth / boundWidth)
                    val heightPercent = Integer.highestOneBit(dstHeight / boundHeight)
                    when (bounds.ordinal) {
                        0 -> min(widthPercent, heightPercent)
                        1 -> max(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }.coerceAtLeast(minimumValue = 1)
                }
                val scale = run {
                    // This is the scale left over after sampling. With sample 2 the example gives
                    // 1000/2000 = 0.5 and 1000/1500 ≈ 0.667, so ordinal 0 takes 0.667. With sample
                    // 4 it gives 1.0 and 1.333, so ordinal 1 takes 1.0 and no scaling is done.
                    // preventUpscaling caps the result at 1.
                    val widthRatio = boundWidth / (dstWidth / opts.inSampleSize.toDouble())
                    val heightRatio = boundHeight / (dstHeight / opts.inSampleSize.toDouble())
                    when (bounds.ordinal) {
                        0 -> max(widthRatio, heightRatio)
                        1 -> min(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }.run {
                        if (preventUpscaling) {
                            coerceAtMost(maximumValue = 1.0)
                        } else {
                            this
                        }
                    }
                }
                // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side at
                // Int.MAX_VALUE keeps the ratio precise: for 0.667 the target is about 1.43
                // billion over a density of Int.MAX_VALUE.
                opts.inScaled = scale != 1.0
                if (opts.inScaled) {
                    if (scale > 1) {
                        // Keep the density constant and scale the target density.
                        opts.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                        opts.inTargetDensity = Int.MAX_VALUE
                    } else {
                        // Keep the target density constant and scale the density.
                        opts.inDensity = Int.MAX_VALUE
                        opts.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                    }
                }
            }
        }

        // Decode the image.
        val decoded = peekFailureSrc.use { source ->
            BitmapFactory.decodeStream(source.inputStream(), null, opts)
        }

        // Check if the stream was successfully decoded.
        failureSource.failure?.let { throw it }
        // The stored read error is rethrown before this null check, so a real I/O failure comes
        // out instead of the generic message.
        check(decoded != null) {
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " +
                "decode the image data read from the input source (e.g. network, disk, or " +
                "memory) as it's not encoded as a valid image format."
        }
        // The bitmap's density is set to the display's, so a BitmapDrawable built on the same
        // resources does not rescale it again when drawn.
        decoded.density = sizeResolver.resources.displayMetrics.densityDpi

        // Apply any transformations, if necessary.
        val flags = intFlags.run { isFlipped || rotation > 0 }
        if (flags) {
            val matrix = Matrix()

            // Invert the bitmap, if needed.
            if (intFlags.isFlipped) {
                // The mirror is applied before the rotation, matching the flip-then-rotate reading
                // of orientations 4, 5 and 7; both pivot on the bitmap's centre.
                matrix.postScale(
                    -1f,
                    1f,
                    decoded.width / 2f,
                    decoded.height / 2f
                )
            }
            // rotate the bitmap if needed
            if (intFlags.rotation > 0) {
                matrix.postRotate(
                    intFlags.rotation.toFloat(),
                    decoded.width / 2f,
                    decoded.height / 2f
                )
            }

            // Apply the matrix transformation to the bitmap rectangle.
            val srcRect = RectF(
                0f,
                0f,
                decoded.width.toFloat(),
                decoded.height.toFloat()
            )
            // Mapping the full rectangle shows where the rotation moved it. A 400x200 bitmap
            // turned 90 degrees about (200,100) maps to left 100, top -100, so the translate below
            // shifts it by (-100, 100).
            matrix.mapRect(srcRect)

            // Move the bitmap so that it's top left is (0, 0).
            if (srcRect.left != 0f || srcRect.top != 0f) {
                matrix.postTranslate(-srcRect.left, -srcRect.top)
            }

            // Create the flipped/rotated bitmap.
            val transformed = if (intFlags.rotation == 90 || intFlags.rotation == 270) {
                Bitmap.createBitmap(
                    decoded.height,
                    decoded.width,
                    decoded.config ?: ARGB_8888
                )
            } else {
                Bitmap.createBitmap(
                    decoded.width,
                    decoded.height,
                    decoded.config ?: ARGB_8888
                )
            }
            Canvas(transformed).drawBitmap(decoded, matrix, PaintDefaults.defaultPaint)
            // Once drawn, the decoded bitmap is recycled, so only the transformed copy is handed
            // out.
            decoded.recycle()

            // Replace the decoded bitmap with the transformed bitmap.
            return DrawableResult(
                BitmapDrawable(sizeResolver.resources, transformed),
                opts.inSampleSize > 1 || opts.inScaled,
            )
        } else {
            // In both branches the flag beside the drawable is true when the image was subsampled
            // or density-scaled, that is, not decoded at its full original size.
            return DrawableResult(
                BitmapDrawable(sizeResolver.resources, decoded),
                opts.inSampleSize > 1 || opts.inScaled,
            )
        }
    }
}
