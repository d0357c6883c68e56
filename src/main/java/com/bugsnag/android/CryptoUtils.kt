/*
 * Gathers many unrelated services behind one open class whose interface callbacks mostly do
 * nothing or return fixed values, next to a few real helpers for SHA-256 hex hashing,
 * signing-signature lookup, Lightning invoice parsing, DNS lookup, SQLite helper creation, address
 * conversion and JSON encoder registration. The declaration-equivalence methods are mutually
 * recursive: isSameDeclaration sends type parameters to isSameCallable, which checks their owners
 * through areEquivalent, which calls isSameDeclaration one container level up. The companion holds
 * shared instances and stateless static helpers for packing layout constraints into a Long,
 * mapping text ranges to spans, validating UTF-8, running SPAKE2 pairing steps and running cleanup
 * lists. finishSpake2 expects the key pair produced by startSpake2 with the same params.
 */
package com.bugsnag.android

import actions.ActionType
import android.content.pm.PackageManager
import android.content.pm.Signature
import bitcoin.address.BitcoinAddress
import build.wallet.core.Invoice
import build.wallet.core.Spake2Context
import build.wallet.core.WsmIntegrityVerifier
import bytestrings.ImmutableBytes
import callbacks.EquivalenceCallback
import checks.AvailabilityCheck
import coroutines.ContextKey
import descriptorimpl.AbstractClassDecl
import descriptorimpl.PackageFragmentBase
import descriptors.CallableDecl
import descriptors.CallableKind
import descriptors.CallableMemberDecl
import descriptors.ClassLikeDecl
import descriptors.DeclarationNode
import descriptors.MemberDecl
import descriptors.PackageFragmentDecl
import descriptors.SourceRef
import descriptors.TypeParameterDecl
import deserialized.DeserializedClass
import deserialized.DeserializedFunction
import diagnostics.HierarchyErrorReporter
import encoding.EncoderConfig
import errorlog.ErrorLogger
import errors.logError
import errortypes.ErrorKind
import graphics.ArgbColor
import graphics.Brush
import graphics.ShaderFill
import graphics.SolidFill
import hex.HexLambdas
import interop.toCoreKeys
import interop.toCoreRole
import invoices.InvoiceParser
import lightning.LightningInvoice
import java.io.Serializable
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import javamodel.JavaModelElement
import javasources.JavaSourceElementFactory
import jsonencoding.JsonEncoderBuilder
import layoutbits.ConstraintOffsets
import lifecycle.Flushable
import lifecycle.Startable
import lifecycle.Stoppable
import logging.LogLevel
import logging.log
import modes.Mode
import names.DeclarationName
import platform.ClassPartsProvider
import platform.DeclarationFilter
import resolution.CallableEquivalences
import resolution.DeclarationChecks
import resolution.OverrideChecker
import runtimemodel.RuntimeJavaElement
import runtimesources.RuntimeSourceElement
import selection.SpanLookup
import crypto.Spake2KeyPair
import crypto.Spake2Params
import crypto.Spake2PrivateKey
import crypto.Spake2PublicKey
import spake2.Spake2Role
import crypto.Spake2SymmetricKeys
import spake2.WsmIntegrityKey
import spake2.WsmVerificationResult
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper
import storage.DataInitializer
import storage.MigrationBlock
import support.SharedRegistry
import telemetry.BatchSender
import telemetry.LogWriter
import telemetry.SendResult
import telemetry.SendResults
import textlayout.LayoutRequest
import textlayout.TextSpan
import textspans.packTextSpan
import textstyle.BrushStyle
import textstyle.ColorStyle
import textstyle.ForegroundStyle
import textstyle.UnspecifiedStyle
import toggles.FeatureToggle
import transportmodel.AndroidDetails
import transportmodel.AndroidDetailsEncoder
import transportmodel.AndroidDetailsValue
import transportmodel.ClientDetails
import transportmodel.ClientDetailsEncoder
import transportmodel.ClientDetailsValue
import transportmodel.ConnectionDetails
import transportmodel.ConnectionDetailsEncoder
import transportmodel.ConnectionDetailsValue
import transportmodel.LogEntry
import transportmodel.LogEntryEncoder
import transportmodel.LogEntryValue
import transportmodel.LogRequestRecord
import transportmodel.LogRequestRecordEncoder
import transportmodel.LogRequestRecordValue
import transportmodel.RequestBatch
import transportmodel.RequestBatchEncoder
import transportmodel.RequestBatchValue
import uploads.UploadContext

/**
 * Declares no fields, so every instance behaves identically; the companion's many named instances
 * are separate objects of this class.
 */
open class CryptoUtils() :
    HostnameResolver,
    InvoiceParser,
    ContextKey,
    ClassPartsProvider,
    DeclarationFilter,
    Startable,
    Stoppable,
    Flushable,
    OpenHelperFactory,
    FeatureToggle,
    AvailabilityCheck,
    HierarchyErrorReporter,
    JavaSourceElementFactory,
    LogWriter,
    BatchSender {

    /**
     * Accepts and discards one argument of any type, delegating to the no-argument constructor.
     */
    constructor(ignored: Any?) : this()

    /**
     * Hashes the UTF-8 bytes of input in a single update and renders the 32-byte digest through
     * HexLambdas.BYTE_TO_HEX with no separator. Returns null, after logging with the HASHING
     * action type, only when the platform lacks SHA-256; any other exception propagates.
     */
    fun sha256Hex(input: String): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = input.toByteArray(Charsets.UTF_8)
            digest.update(bytes)
            val hashBytes = digest.digest()

            hashBytes.joinToString("", transform = HexLambdas.BYTE_TO_HEX)
        } catch (e: NoSuchAlgorithmException) {
            logError(ErrorLogger, 5, ErrorKind.USER, ActionType.HASHING, e)
            null
        }
    }

    /**
     * Reads the signatures of the named package with the GET_SIGNATURES flag; PackageManager
     * throws NameNotFoundException when no such package is installed, and the returned array may
     * be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(
        packageManager: PackageManager,
        systemPkgName: String,
    ): Array<Signature>? =
        packageManager.getPackageInfo(
            systemPkgName,
            PackageManager.GET_SIGNATURES
        ).signatures

    /**
     * Fixed answers: shouldSkip and isAvailable always report false, while isEnabled and
     * isFunctionAvailable always report true.
     */
    fun shouldSkip() = false

    fun isAvailable(): Boolean = false

    /**
     * Compares the containers of a and b rather than a and b themselves. If either container is a
     * callable member, the decision goes to equivalentCallables; otherwise isSameDeclaration
     * compares them with ignoreAnnotations set, which keeps expect and non-expect members apart.
     */
    fun areEquivalent(
        a: DeclarationNode,
        b: DeclarationNode,
        equivalentCallables: (DeclarationNode, DeclarationNode) -> Boolean,
        parameterTypes: Boolean,
    ): Boolean {
        val n1 = a.containingDeclaration
        val n2 = b.containingDeclaration

        return if (n1 is CallableMemberDecl || n2 is CallableMemberDecl) {
            equivalentCallables.invoke(n1, n2)
        } else {
            isSameDeclaration(n1, n2, parameterTypes, ignoreAnnotations = true)
        }
    }

    /**
     * Builds an Invoice from the string and copies its payee key, payment hash, expiry flag and
     * amount into a LightningInvoice; a null amount stays null. Any other failure from parsing or
     * the getters yields null after an Info log that includes the raw string.
     */
    fun parseInvoice(invoiceString: String): LightningInvoice? =
        runCatching {
            val invoice = Invoice(invoiceString)
            val paymentHash = invoice.paymentHash()
            val payeePubkey = invoice.payeePubkey()
            val isExpired = invoice.isExpired()
            val amountMsat = invoice.amountMsat()
            LightningInvoice(payeePubkey, paymentHash, isExpired, amountMsat?.let { zq.t_2(it.toLong()) })
        }.fold(
            onSuccess = { it },
            onFailure = {
                if (it is CancellationException) {
                    // runCatching also catches CancellationException, so it is rethrown here to
                    // let coroutine cancellation propagate instead of becoming a null result.
                    throw it
                }
                log(LogLevel.Info) { "Error parsing invoice: $invoiceString" }
                null
            }
        )

    /**
     * Changes to the enabled and debug flags are ignored; no method in this class reads them.
     */
    fun onEnabledChanged(value: Boolean) {
        // no-op
    }

    fun onDebugChanged(value: Boolean) {
        // no-op
    }

    /**
     * Casts to RuntimeJavaElement, so any other JavaModelElement throws ClassCastException.
     */
    fun wrapJavaElement(javaElement: JavaModelElement): RuntimeSourceElement =
        RuntimeSourceElement(javaElement as RuntimeJavaElement)

    /**
     * This and the other extra* providers contribute nothing for any class.
     */
    override fun extraFunctions(name: DeclarationName, classDescriptor: DeserializedClass): Collection<Nothing> =
        emptyList()

    /**
     * start, stop and flush are all no-ops, so lifecycle calls may arrive in any order or be
     * repeated.
     */
    override fun start() {
        // no-op
    }

    /**
     * Returns every address the platform resolver gives for hostname. A NullPointerException from
     * getAllByName is rethrown as UnknownHostException carrying the original as cause, so callers
     * only need to handle the checked lookup failure; other exceptions pass through unchanged.
     */
    override fun lookup(hostname: String): List<InetAddress> = try {
        InetAddress.getAllByName(hostname).asList()
    } catch (e: NullPointerException) {
        throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
            initCause(e)
        }
    }

    /**
     * Turns a BitcoinAddress into its address string; a value of another type throws
     * ClassCastException.
     */
    override fun encode(value: Any): Any =
        (value as BitcoinAddress).address

    override fun extraSupertypes(classDescriptor: DeserializedClass): Collection<Nothing> = emptyList()

    override fun extraFunctionNames(classDescriptor: DeserializedClass): Collection<Nothing> = emptyList()

    /**
     * Always throws IllegalStateException via error(), naming the class and the unresolved
     * classes; reportCannotInferVisibility does the same for a callable.
     */
    override fun reportIncompleteHierarchy(descriptor: AbstractClassDecl, list: ArrayList<*>) {
        error("Incomplete hierarchy for class ${descriptor.getName()}, unresolved classes $list")
    }

    override fun reportCannotInferVisibility(descriptor: CallableMemberDecl) {
        error("Cannot infer visibility for $descriptor")
    }

    /**
     * Passes the configuration fields straight to FrameworkOpenHelper in constructor order; no
     * field is checked or defaulted here.
     */
    override fun create(configuration: OpenHelperConfig): OpenHelper =
        FrameworkOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery,
        )

    override fun isEnabled(): Boolean = true

    override fun stop() {
        // no-op
    }

    /**
     * Discards the batch and its bytes and always reports SendResults.NOOP; writeLog likewise
     * drops every entry.
     */
    override fun send(context: UploadContext, batch: List<*>, bytes: ByteArray): SendResult =
        SendResults.NOOP

    override fun isFunctionAvailable(classDescriptor: DeserializedClass, superDescriptor: DeserializedFunction): Boolean =
        true

    override fun writeLog(
        level: Int,
        message: String,
        throwable: Throwable?,
        attributes: LinkedHashMap<String, Set<String>>,
        context: HashSet<String>,
        timestamp: Long?,
    ) {
        // no-op
    }

    /**
     * Fixed identifier, the same for every instance.
     */
    override fun identifier(): String = "unknown"

    override fun flush() {
        // no-op
    }

    override fun extraConstructors(classDescriptor: DeserializedClass): Collection<Nothing> = emptyList()

    /**
     * Inverse of encode: the stored value must be a String, which is wrapped back into a
     * BitcoinAddress.
     */
    override fun decode(databaseValue: Serializable): Any =
        BitcoinAddress(databaseValue as String)

    /**
     * Decides sameness by kind: class-likes by type constructor, type parameters through
     * isSameCallable, package fragments by fully qualified name after casting both to
     * PackageFragmentBase, and any other pair, including mixed kinds, by plain equality.
     */
    fun isSameDeclaration(
        a: DeclarationNode,
        b: DeclarationNode,
        parameterTypes: Boolean,
        ignoreAnnotations: Boolean,
    ): Boolean {
        return when {
            a is ClassLikeDecl && b is ClassLikeDecl -> a.typeConstructor == b.typeConstructor

            a is TypeParameterDecl && b is TypeParameterDecl -> isSameCallable(
                a,
                b,
                parameterTypes,
                CallableEquivalences.DEFAULT
            )

            // Callables are checked cheapest first: identity, name, expect flag, same-container
            // and locality rules, and only then the recursive container check and the two-way
            // override test.
            a is CallableDecl && b is CallableDecl -> {
                when {
                    a == b -> true
                    a.getName() != b.getName() -> false
                    // When ignoreAnnotations is true, an expect member never matches a non-expect
                    // one.
                    ignoreAnnotations && a is MemberDecl && b is MemberDecl && a.isExpect != b.isExpect -> false

                    // Two distinct callables in one container differ unless parameterTypes is set
                    // and both unwrap to the same source. unwrapOverride returns null for
                    // ambiguous fake overrides, so two such callables both give null and pass this
                    // rule.
                    a.containingDeclaration == b.containingDeclaration && (!parameterTypes || unwrapOverride(a) != unwrapOverride(
                        b
                    )
                    ) -> false

                    // Local callables only match themselves, which the identity check already
                    // covered.
                    DeclarationChecks.isLocal(a) || DeclarationChecks.isLocal(b) -> false

                    else -> {
                        val n1 = a.containingDeclaration
                        val n2 = b.containingDeclaration

                        // Containers that are callable members are never treated as equivalent here.
                        val containersEquivalent = if (n1 is CallableMemberDecl || n2 is CallableMemberDecl) {
                            false
                        } else {
                            isSameDeclaration(n1, n2, parameterTypes, true)
                        }
                        // Returning here skips building the override checker when the containers
                        // differ.
                        if (!containersEquivalent) {
                            return false
                        }

                        val calculator = OverrideChecker(
                            EquivalenceCallback(
                                9,
                                a,
                                b,
                                parameterTypes
                            )
                        )

                        // Overridability is tested in both directions and each must give result
                        // code 1; a one-way match is not enough.
                        calculator.checkOverridable(a, b, null, true).resultCode == 1 &&
                                calculator.checkOverridable(b, a, null, true).resultCode == 1
                    }
                }
            }

            // Both casts throw ClassCastException if a fragment is not a PackageFragmentBase.
            a is PackageFragmentDecl && b is PackageFragmentDecl ->
                (a as PackageFragmentBase).fqName == (b as PackageFragmentBase).fqName

            else -> a == b
        }
    }

    /**
     * Compares type parameters despite its name. Identical ones match; distinct ones in the same
     * owner never match; otherwise their owners must pass areEquivalent and their indexes must be
     * equal. Example: index 0 in two equivalent functions matches, while index 0 against index 1
     * does not.
     */
    fun isSameCallable(
        a: TypeParameterDecl,
        b: TypeParameterDecl,
        parameterTypes: Boolean,
        equivalentCallables: (DeclarationNode, DeclarationNode) -> Boolean,
    ): Boolean {
        if (a == b) {
            return true
        }
        if (a.containingDeclaration == b.containingDeclaration) {
            return false
        }
        if (!areEquivalent(a, b, equivalentCallables, parameterTypes)) {
            return false
        }
        return a.index == b.index
    }

    /**
     * Casts config to JsonEncoderBuilder, so any other EncoderConfig throws ClassCastException.
     * Each model type is registered twice, for the type and its Value counterpart, both pointing
     * to the same encoder instance so either runtime class encodes the same way.
     */
    fun configure(config: EncoderConfig) {
        val builder = config as JsonEncoderBuilder
        builder.registerEncoder(RequestBatch::class.java, RequestBatchEncoder.INSTANCE)
        builder.registerEncoder(RequestBatchValue::class.java, RequestBatchEncoder.INSTANCE)
        builder.registerEncoder(LogRequestRecord::class.java, LogRequestRecordEncoder.INSTANCE)
        builder.registerEncoder(LogRequestRecordValue::class.java, LogRequestRecordEncoder.INSTANCE)
        builder.registerEncoder(ClientDetails::class.java, ClientDetailsEncoder.INSTANCE)
        builder.registerEncoder(ClientDetailsValue::class.java, ClientDetailsEncoder.INSTANCE)
        builder.registerEncoder(AndroidDetails::class.java, AndroidDetailsEncoder.INSTANCE)
        builder.registerEncoder(AndroidDetailsValue::class.java, AndroidDetailsEncoder.INSTANCE)
        builder.registerEncoder(LogEntry::class.java, LogEntryEncoder.INSTANCE)
        builder.registerEncoder(LogEntryValue::class.java, LogEntryEncoder.INSTANCE)
        builder.registerEncoder(ConnectionDetails::class.java, ConnectionDetailsEncoder.INSTANCE)
        builder.registerEncoder(ConnectionDetailsValue::class.java, ConnectionDetailsEncoder.INSTANCE)
    }

    /**
     * Initializers and init blocks run in textual order when the class initializes: INSTANCE,
     * REGISTRY, DEFAULT and SHARED, then Mode(2), MODE_ZERO, MODE_FOUR, Mode(3) and Mode(1), then
     * the remaining instances. The Mode objects built inside init blocks are not stored.
     */
    companion object {
        @JvmField
        val INSTANCE = CryptoUtils()

        @JvmField
        val REGISTRY = SharedRegistry()

        @JvmField
        val DEFAULT = CryptoUtils()

        @JvmField
        val SHARED = CryptoUtils()

        init {
            Mode(2)
        }

        @JvmField
        val MODE_ZERO = Mode(0)

        @JvmField
        val MODE_FOUR = Mode(4)

        init {
            Mode(3)
            Mode(1)
        }

        @JvmField
        val NO_OP = CryptoUtils()

        @JvmField
        val EMPTY = CryptoUtils()

        @JvmField
        val NONE = CryptoUtils()

        @JvmField
        val SYSTEM = CryptoUtils()

        @JvmField
        val DISABLED = CryptoUtils()

        @JvmField
        val PASSTHROUGH = CryptoUtils()

        @JvmField
        val STANDARD = CryptoUtils()

        @JvmField
        val BASIC = CryptoUtils()

        /**
         * Pins height to exactly height while width runs from 0 to unbounded; a negative height
         * fails require with IllegalArgumentException.
         */
        @JvmStatic
        fun fixedHeightConstraints(height: Int): Long {
            require(height >= 0) { "height($height) must be >= 0" }
            return createConstraints(0, Int.MAX_VALUE, height, height)
        }

        /**
         * A null fill gives UnspecifiedStyle. A solid fill has its color's alpha multiplied only
         * when alpha is a number below 1, so NaN or 1.5 leave it unchanged; a color with alpha 0.8
         * and alpha 0.5 becomes 0.4. A shader fill keeps alpha beside it in BrushStyle, and any
         * other Brush type throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun applyAlpha(alpha: Float, fill: Brush?): ForegroundStyle {
            var style: ForegroundStyle = UnspecifiedStyle
            if (fill != null) {
                when (fill) {
                    is SolidFill -> {
                        var color = fill.color
                        if (!alpha.isNaN() && !(alpha >= 1f)) {
                            color = ArgbColor.withAlpha(color, ArgbColor.alphaOf(color) * alpha)
                        }
                        // A solid fill whose resulting color is UNSPECIFIED leaves the style as
                        // UnspecifiedStyle.
                        if (color != ArgbColor.UNSPECIFIED) {
                            style = ColorStyle(color)
                        }
                    }

                    is ShaderFill -> style = BrushStyle(fill, alpha)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return style
        }

        /**
         * First pairing step: a fresh context for this role and these names consumes the password,
         * and its outgoing message is returned as the public key beside the private key read back
         * from the context.
         */
        @JvmStatic
        fun startSpake2(params: Spake2Params): Spake2KeyPair {
            val context = Spake2Context(params.role.toCoreRole(), params.myName, params.theirName)
            val message = ImmutableBytes.of(context.generateMsg(params.password.toByteArray()))
            val privateKey = ImmutableBytes.of(context.readPrivateKey())
            return Spake2KeyPair(Spake2PrivateKey(privateKey), Spake2PublicKey(message))
        }

        /**
         * Checks a received key-confirmation message against the derived keys; the result of
         * processKeyConfMsg is not returned, so the caller learns of a rejection only if that call
         * throws.
         */
        @JvmStatic
        fun verifyKeyConf(role: Spake2Role, receivedKeyConfMsg: ImmutableBytes, keyConf: Spake2SymmetricKeys) {
            val context = Spake2Context(role.toCoreRole(), "alice", "bob")
            context.processKeyConfMsg(receivedKeyConfMsg.toByteArray(), keyConf.toCoreKeys())
        }

        /**
         * Rebuilds a context from the same params and repeats generateMsg with the password so it
         * passes the same step as in startSpake2, then loads the saved key pair before processing
         * the peer's message. The result holds the two encryption keys followed by the two
         * confirmation keys, each copied into ImmutableBytes.
         */
        @JvmStatic
        fun finishSpake2(
            params: Spake2Params,
            keyPair: Spake2KeyPair,
            publicKey: Spake2PublicKey,
            theirMessage: ImmutableBytes,
        ): Spake2SymmetricKeys {
            val context = Spake2Context(params.role.toCoreRole(), params.myName, params.theirName)
            context.generateMsg(params.password.toByteArray())
            context.writeKeyPair(keyPair.privateKey.bytes.toByteArray(), keyPair.publicKey.bytes.toByteArray())
            val sharedKeys = context.processMsg(publicKey.bytes.toByteArray(), theirMessage.toByteArray())
            return Spake2SymmetricKeys(
                ImmutableBytes.of(sharedKeys.aliceEncryptionKey),
                ImmutableBytes.of(sharedKeys.bobEncryptionKey),
                ImmutableBytes.of(sharedKeys.aliceConfKey),
                ImmutableBytes.of(sharedKeys.bobConfKey),
            )
        }

        /**
         * Follows fake overrides down to the declaration they stand for and returns its source.
         * The walk continues only while the callable is a fake-override member with exactly one
         * overridden descriptor; zero or several end it with null, and any other callable returns
         * its own source at once.
         */
        @JvmStatic
        fun unwrapOverride(callable: CallableDecl): SourceRef? {
            var current: CallableDecl = callable
            while (current is CallableMemberDecl && current.kind == CallableKind.FAKE_OVERRIDE) {
                current = current.overriddenDescriptors.singleOrNull() ?: return null
            }
            return current.source
        }

        /**
         * Builds a verifier from the key's public key, checks signature over the base58 message
         * text and wraps the answer in a WsmVerificationResult.
         */
        @JvmStatic
        fun verifyWsmSignature(
            base58Message: String,
            signature: String,
            verifier: WsmIntegrityKey,
        ): WsmVerificationResult =
            WsmIntegrityVerifier(verifier.pubkey).verify(base58Message, signature)
                .let(::WsmVerificationResult)

        /**
         * Checks bytes from offset up to but excluding limit against UTF-8 rules using signed byte
         * values: non-negative bytes are ASCII and values up to -65 (0xBF) are continuation bytes.
         * An empty range is valid.
         */
        @JvmStatic
        fun isValidUtf8(bytes: ByteArray, offset: Int, limit: Int): Boolean {
            var index = offset
            // Skip the leading ASCII bytes.
            while (index < limit && bytes[index] >= 0) {
                index++
            }
            while (index < limit) {
                var next = index + 1
                val byte1 = bytes[index].toInt()
                if (byte1 < 0) {
                    // -32 is 0xE0, so leads 0xC0 to 0xDF take this branch; -62 is 0xC2, so the
                    // overlong leads 0xC0 and 0xC1 fall through to return false.
                    if (byte1 < -32) {
                        // Two-byte sequence.
                        if (next >= limit) {
                            return false
                        }
                        if (byte1 >= -62) {
                            // index moves past both bytes before the continuation check; if it
                            // fails the method returns false, so the advanced index is never used.
                            index = next + 1
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                    } else if (byte1 < -16) {
                        // Three-byte sequence.
                        if (next >= limit - 1) {
                            return com.google.android.gms.internal.auth.a2_2.a(bytes, next, limit) == 0
                        }
                        val third = next + 1
                        val byte2 = bytes[next]
                        // After lead 0xE0 (-32) the second byte must be at least 0xA0 (-96) to
                        // exclude overlong forms; after 0xED (-19) it must be below 0xA0 to
                        // exclude surrogates.
                        if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                            index = third + 1
                            if (bytes[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        // Four-byte sequence.
                        if (next >= limit - 2) {
                            return com.google.android.gms.internal.auth.a2_2.a(bytes, next, limit) == 0
                        }
                        val third = next + 1
                        val byte2 = bytes[next].toInt()
                        // The shifted sum is zero only for valid four-byte starts. Lead 0xF0 (-16)
                        // with 0x90 (-112): -112 + 112 plus -16 shl 28 is 0, so it passes; with
                        // 0x80 (-128) the sum is -16, shr 30 gives -1, rejecting the overlong
                        // form. Lead 0xF4 with 0x90 gives 2^30, so shr 30 is 1 and code points
                        // past the Unicode maximum are rejected.
                        if (byte2 <= -65 && ((byte2 + 112 + (byte1 shl 28)) shr 30) == 0) {
                            val fourth = third + 1
                            if (bytes[third] <= -65) {
                                // next is reused as the position after the fourth byte so the loop
                                // resumes there.
                                next = fourth + 1
                                if (bytes[fourth] <= -65) {
                                    index = next
                                    continue
                                }
                            }
                        }
                    }
                    // Reached by any lead or continuation byte that failed its checks, including
                    // stray continuation bytes and leads from 0xF5 up.
                    return false
                }
                index = next
            }
            return true
        }

        /**
         * Maps a packed character range to a packed span. The start offset is the high 32 bits and
         * the end comes from TextSpan.endOf; both are clamped to the last index, so with 5
         * characters an end of 9 becomes 4. A forward range takes the high half of the start
         * result and the end of the end result; a reversed range takes the opposite halves. Empty
         * text returns TextSpan.ZERO without calling function.
         */
        @JvmStatic
        fun textRangeWidth(textLayoutInput: LayoutRequest, range: Long, function: SpanLookup): Long {
            val styledText = textLayoutInput.text
            if (styledText.text.length == 0) {
                return TextSpan.ZERO
            }

            // Coerce start or end to the valid range of the string.
            val lastOffset = styledText.text.lastIndex

            val startTextLayoutResult =
                function.invoke((range shr 32).toInt().coerceIn(0, lastOffset)) as TextSpan
            val endTextLayoutResult =
                function.invoke(TextSpan.endOf(range).coerceIn(0, lastOffset)) as TextSpan

            val startLineIndex = if (TextSpan.isReversed(range)) TextSpan.endOf(startTextLayoutResult.packed)
            else (startTextLayoutResult.packed shr 32).toInt()

            val endLineIndex = if (TextSpan.isReversed(range)) (endTextLayoutResult.packed shr 32).toInt()
            else TextSpan.endOf(endTextLayoutResult.packed)

            return packTextSpan(startLineIndex, endLineIndex)
        }

        /**
         * Lets block register cleanups through a MigrationBlock sharing the cleanups list, then
         * runs them in registration order after initialize returns. If initialize itself throws,
         * no cleanup runs. owner is never read.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        suspend fun forEachSuspend(
            owner: CryptoUtils,
            list: List<*>,
            block: DataInitializer,
        ) {
            val cleanups = ArrayList<suspend () -> Unit>()
            block.initialize(MigrationBlock(list, cleanups, null))
            // Every cleanup runs even if an earlier one fails; the first failure is rethrown
            // with the later ones attached as suppressed.
            var failure: Throwable? = null
            for (cleanup in cleanups) {
                try {
                    cleanup()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        /**
         * Picks the bits a dimension needs: below 8191 uses 13, below 32767 uses 15, below 65535
         * uses 16, up to 262142 uses 18, and 262143 or more throws. A boundary value moves up a
         * tier, so 8191 needs 15 bits and 65535 needs 18.
         */
        @JvmStatic
        fun bitsForSize(size: Int): Int = when {
            size < 8191 -> 13
            size < 32767 -> 15
            size < 65535 -> 16
            size >= 262143 -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
            else -> 18
        }

        /**
         * An unbounded max (Int.MAX_VALUE) is stored as 0 and any other max as value plus one, so
         * a stored 0 means no limit; bit budgets are sized from the max, or from the min when the
         * max is unbounded. The two budgets may total at most 31 bits, so an 18-bit width only
         * fits with a 13-bit height.
         */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsForSize(widthValue)
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }
            // Focus code per width tier: 16 bits gives 0, 18 gives 1, 15 gives 2 and 13 gives 3;
            // it also indexes MIN_HEIGHT_OFFSETS.
            val focus = when (widthBits) {
                13 -> 3L
                18 -> 1L
                15 -> 2L
                16 -> 0L
                else -> throw IllegalStateException("Should only have the provided constants.")
            }
            val maxWidthField = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
            val maxHeightField = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
            // maxWidth goes to bit 33 and minWidth to bit 2 above the focus bits; minHeight starts
            // at this focus's offset and maxHeight 31 bits above it. Example:
            // fixedConstraints(100, 50) gives 13 bits each, focus 3, stored maxWidth 101 and
            // stored maxHeight 51.
            val minHeightOffset = ConstraintOffsets.MIN_HEIGHT_OFFSETS[focus.toInt()]
            // Packs the focus bits, the widths and the heights into a single Long.
            return (maxWidthField.toLong() shl 33) or
                (focus or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl minHeightOffset) or
                (maxHeightField.toLong() shl (minHeightOffset + 31))
        }

        /**
         * Sets min and max to the same value in each dimension; negative sizes fail require, and
         * sizes too large for the bit budget make createConstraints throw.
         */
        @JvmStatic
        fun fixedConstraints(width: Int, height: Int): Long {
            require(width >= 0 && height >= 0) { "width($width) and height($height) must be >= 0" }
            return createConstraints(width, width, height, height)
        }
    }
}
