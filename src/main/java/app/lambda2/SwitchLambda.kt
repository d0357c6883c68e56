/*
 * Packs many unrelated single-argument function bodies into one function object. The caseIndex,
 * fixed at construction, decides which body invoke(Any?) runs. The four captured slots, capturedA,
 * capturedB, capturedC and capturedX, carry that body's inputs. The public invoke sends cases 0
 * and 2 to animationBlock, cases 3 and 4 to the typed invoke overload, and cases 5 through 11 to
 * bindStatementArgs; case 1, cases 12 through 16 and every other index run inline. Each helper
 * switches on caseIndex again, so its else branch catches whichever routed index no earlier branch
 * names, and the two groupings must stay in step. Every body casts the slots and the argument to
 * the types it expects, so pairing an index with wrongly typed values fails with
 * ClassCastException only when the lambda is invoked.
 */
package app.lambda2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.auth.AuthKeyStore
import app.auth.AuthPublicKey
import app.availability.ReachabilityStatus
import app.cash.sqldelight.db.SqlPreparedStatement
import app.wallet.lazy.LazyItemRenderer
import app.wallet.lazy.ListItemMapper
import app.crypto.AuthSigner
import app.database.queries.ColumnAdapters
import app.database.queries.DatabaseHolder
import app.database.queries.InstantConfig
import app.database.queries.QueryPair
import app.database.queries.RecoveryKeyAdapters
import app.database.queries.RowLambdas
import app.f8e.client.AuthInterceptorConfig
import app.f8e.client.AuthRequestInterceptor
import app.hardware.HardwareIdentity
import app.logging.LogLevelMapping
import app.navigation.NavigationAction
import app.navigation.NavigationState
import app.navigation.StackEntry
import app.processing.ErrorCode
import app.qr.QrCodeAnalyzer
import app.transitions.ScreenTransitions
import app.transitions.TransitionDirection
import app.transitions.TransitionKind
import build.wallet.availability.NetworkConnection
import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import build.wallet.bitkey.hardware.AppGlobalAuthKeyHwSignature
import build.wallet.bitkey.hardware.HwAuthPublicKey
import build.wallet.bitkey.socrec.ProtectedCustomerEnrollmentPakeKey
import build.wallet.bitkey.socrec.ProtectedCustomerRecoveryPakeKey
import build.wallet.f8e.auth.AuthTokensProvider
import build.wallet.statemachine.core.ScreenPresentationStyle
import build.wallet.statemachine.core.SplashBodyModel
import build.wallet.statemachine.dev.lightning.ConnectAndOpenChannelBodyModel
import build.wallet.statemachine.send.QrCodeScanBodyModel
import java.util.UUID
import kotlinx.datetime.Instant
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Merged lambda: caseIndex selects the function body to run.
 */
class SwitchLambda(
    @JvmField public val capturedA: Any?,
    @JvmField public val capturedB: Any?,
    @JvmField public val capturedC: Any?,
    @JvmField public val capturedX: Any?,
    @JvmField public val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Binds statement positions 0, 1 and 2 for cases 5 through 11. The positions follow the order
     * of the statement's placeholders, so swapping two bind calls writes values into the wrong
     * columns. Typed values pass through the captured holder's adapters and are cast to String,
     * Long or ByteArray to match the bind call. A cast mismatch throws ClassCastException, and
     * positions bound before it stay bound.
     */
    fun bindStatementArgs(s: SqlPreparedStatement) {
        // Copies the fields into same-named locals, which every branch below reads.
        val caseIndex = caseIndex
        val capturedA = capturedA
        val capturedB = capturedB
        val capturedC = capturedC
        val capturedX = capturedX
        when (caseIndex) {
            5 -> {
                // In case 5, capturedA is the holder. Its first adapter encodes capturedB at
                // position 0 and its third adapter encodes capturedC at position 1, while
                // capturedX is bound as a raw string.
                val holder = capturedA as DatabaseHolder

                s.bindString(0, (holder.adapters as ColumnAdapters).first.encode(capturedB as AppGlobalAuthPublicKey) as String)
                s.bindString(1, (holder.adapters as ColumnAdapters).third.encode(capturedC as AuthPublicKey) as String)
                s.bindString(2, capturedX as String)
            }
            6 -> {
                // Case 6 treats every value as nullable and takes the holder from capturedX rather
                // than capturedA. A null input skips its adapter and binds null, so each position
                // can be null independently of the others.
                s.bindString(0, (capturedA as AppGlobalAuthPublicKey?)?.let {
                    ((capturedX as DatabaseHolder).adapters as ColumnAdapters).first.encode(it) as String
                })
                s.bindString(1, (capturedB as AuthPublicKey?)?.let {
                    ((capturedX as DatabaseHolder).adapters as ColumnAdapters).second.encode(it) as String
                })
                // The string is wrapped in AppGlobalAuthKeyHwSignature before encoding, so the
                // third adapter receives the wrapper type, not the raw string.
                s.bindString(2, (capturedC as String?)?.let {
                    ((capturedX as DatabaseHolder).adapters as ColumnAdapters).third.encode(AppGlobalAuthKeyHwSignature(it)) as String
                })
            }
            7 -> {
                // In case 7, capturedA is bound unchanged at position 0, and the QueryPair's first
                // and second adapters encode capturedC and capturedX.
                s.bindString(0, capturedA as String)
                val adapter = capturedB as DatabaseHolder
                s.bindString(1, (adapter.adapters as QueryPair).first.encode(capturedC as HardwareIdentity) as String)
                s.bindString(2, (adapter.adapters as QueryPair).second.encode(capturedX as HwAuthPublicKey) as String)
            }
            8 -> {
                val adapters = capturedA as DatabaseHolder
                // In case 8, position 2 uses bindLong because the third adapter turns the Instant
                // in capturedX into a Long, while positions 0 and 1 are bound as strings.
                s.bindString(0, (adapters.adapters as ColumnAdapters).first.encode(capturedB as NetworkConnection) as String)
                val columnAdapters = adapters.adapters
                s.bindString(1, (columnAdapters as ColumnAdapters).second.encode(capturedC as ReachabilityStatus) as String)
                s.bindLong(2, (columnAdapters as ColumnAdapters).third.encode(capturedX as Instant) as Long)
            }
            9 -> {
                // Cases 9 and 10 share one layout: a raw string at 0, an encoded key at 1 and an
                // encoded value bound as bytes at 2. They differ only in the key type and in
                // reading the adapters as QueryPair or RecoveryKeyAdapters.
                s.bindString(0, capturedA as String)
                val adapters = capturedB as DatabaseHolder
                s.bindString(1, (adapters.adapters as QueryPair).first.encode(capturedC as ProtectedCustomerEnrollmentPakeKey) as String)
                s.bindBytes(2, (adapters.adapters as QueryPair).second.encode(capturedX as rv.m_2) as ByteArray)
            }
            10 -> {
                s.bindString(0, capturedA as String)
                val holder = capturedB as DatabaseHolder
                s.bindString(1, (holder.adapters as RecoveryKeyAdapters).first.encode(capturedC as ProtectedCustomerRecoveryPakeKey) as String)
                s.bindBytes(2, (holder.adapters as RecoveryKeyAdapters).second.encode(capturedX as rv.m_2) as ByteArray)
            }
            else -> {
                // Only case 11 reaches this branch, since it is the one routed index no branch
                // above names. It binds a string and two Instants, each encoded to Long through
                // the InstantConfig adapters.
                s.bindString(0, capturedA as String)
                val query = capturedB as InstantConfig
                s.bindLong(1, query.adapters.first.encode(capturedC as Instant) as Long)
                s.bindLong(2, query.adapters.second.encode(capturedX as Instant) as Long)
            }
        }
    }

    /**
     * Runs the per-frame block for cases 0 and 2 against requestContext. Case 0 compares a newly
     * computed value with the context's current one and reacts only when they differ. Every other
     * index, in practice case 2, measures how far the value moved since the last frame and
     * compares that with what scrollScope.a reports.
     */
    fun animationBlock(requestContext: q0.k_2) {
        val caseIndex = caseIndex
        val capturedA = capturedA
        val capturedB = capturedB
        val capturedC = capturedC
        when (caseIndex) {
            0 -> {
                val swm = capturedA as q0.d_2

                // xy.i_2.M2 runs before any comparison, so it is called on every frame whether or
                // not the value changes.
                xy.i_2.M2(requestContext, swm.c)
                val next = swm.b(requestContext.b())

                // On a change, the new value goes to both swm.c.A and the captured inner holder so
                // the two stay equal. Then the handler runs, requestContext.a() is called, and the
                // shared BooleanRef in capturedX becomes true for every other holder of that Ref
                // to see. Without a change only the handler runs, and a null handler means nothing
                // runs at all.
                if (next != requestContext.b()) {
                    swm.c.A.value = next
                    val innerCur = capturedB as q0.m_2
                    innerCur.A.value = next
                    val handler = capturedC as ((q0.d_2) -> Unit)?
                    handler?.invoke(swm)
                    requestContext.a()
                    val finished = capturedX as Ref.BooleanRef
                    finished.element = true
                } else {
                    val handler = capturedC as ((q0.d_2) -> Unit)?
                    handler?.invoke(swm)
                }
            }
            else -> {
                val playedSinceLastFrame = capturedA as Ref.FloatRef
                val scrollScope = capturedB as s0.j1_2
                val velocity = capturedC as Ref.FloatRef

                // This threshold is compared with the gap between the requested step and what
                // scrollScope.a returns, not with a velocity.
                val velocityCutoff = 0.5f
                // delta is the movement since the previous frame. For example, a last value of 10
                // and a current value of 14 give a delta of 4. If scrollScope.a(4) returns 3, the
                // gap of 1 exceeds 0.5 and requestContext.a() is called; a return of 3.8 leaves a
                // gap of 0.2 and nothing is called.
                val delta = (requestContext.b() as Number).toFloat() - playedSinceLastFrame.element
                val expectedTotalStep = scrollScope.a(delta)
                // Recorded after scrollScope.a, so the next delta is measured from this frame's
                // value even when the step was only partly taken.
                playedSinceLastFrame.element = (requestContext.b() as Number).toFloat()

                // Updates the shared FloatRef on every frame, including a frame that goes on to
                // call requestContext.a().
                velocity.element = (requestContext.a.b.invoke(requestContext.f) as Number).toFloat()

                if (abs(delta - expectedTotalStep) > velocityCutoff) {
                    requestContext.a()
                }
            }
        }
    }

    /**
     * Handles cases 3 and 4, which take a k1.s0_2 argument and return a k1.r0_2; neither branch
     * reads effectScope. Case 3 may refresh a stored layout result. Case 4 checks a state's value
     * against initialContent.b before handing the state on, and throws if the check fails.
     */
    fun invoke(effectScope: k1.s0_2): k1.r0_2 {
        val caseIndex = caseIndex
        val capturedA = capturedA
        val capturedB = capturedB
        val capturedC = capturedC
        val capturedX = capturedX
        when (caseIndex) {
            3 -> {
                // Case 3 only returns when capturedA is null or currentValue.b() is false. Only
                // when both checks pass is w0.j_2.f computed and stored into currentValue.d.
                val textFieldState = capturedA as c3.d0_2?
                if (textFieldState != null) {
                    val currentValue = capturedB as b1.d2_2
                    if (currentValue.b()) {
                        val layoutResult = w0.j_2.f(
                            textFieldState,
                            capturedC as c3.c0_2,
                            currentValue.c,
                            capturedX as c3.l_2,
                            currentValue.r,
                            currentValue.s
                        )
                        currentValue.d = layoutResult
                    }
                }

                // The same result is returned on every path, so a caller cannot tell from it
                // whether the layout was recomputed.
                return b1.u_2(0)
            }
            else -> {
                // Reached by case 4, the only other index routed to this overload.
                val targetState = capturedC as k1.n3_2
                val initialState = capturedX as k1.n3_2
                val initialContent = capturedA as s1.j_2

                val currentState = s1.d_2(targetState, initialState, initialContent)

                // require throws IllegalArgumentException when the key is non-null and
                // initialContent.b rejects it. The lazy message below is built only on that
                // failure.
                val key = currentState.invoke()
                require(key == null || initialContent.b(key)) {
                    // The message separates three kinds of key: t1.r_2 keys whose c() is one of
                    // the three listed values, other t1.r_2 keys, and every remaining type.
                    if (key is t1.r_2) {
                        if (key.c() == k1.i1_2.a || key.c() == k1.q3_2.a || key.c() == k1.m2_2.a) {
                            "MutableState containing ${key.value} cannot be saved using the current " +
                                "SaveableStateRegistry. The default implementation only supports types which " +
                                "can be stored inside the Bundle. Please consider implementing a custom Saver " +
                                "for this class and pass it as a stateSaver parameter to rememberSaveable()."
                        } else {
                            "If you use a custom SnapshotMutationPolicy for your MutableState you have " +
                                "to write a custom Saver"
                        }
                    } else {
                        "$key cannot be saved using the current SaveableStateRegistry. The default " +
                            "implementation only supports types which can be stored inside the Bundle. " +
                            "Please consider implementing a custom Saver for this class and pass it to " +
                            "rememberSaveable()."
                    }
                }

                // Runs only after the check passes, with capturedB as the String key. Its result
                // is wrapped in c.c_2 with the tag 7.
                val contentKey = initialContent.f(capturedB as String, currentState)
                return c.c_2(7, contentKey)
            }
        }
    }

    /**
     * Entry point for every index. It casts p1 to the type the chosen body expects, and any index
     * not listed falls to the final branch, which returns null.
     */
    override fun invoke(p1: Any?): Any? {
        val caseIndex = caseIndex
        val capturedA = capturedA
        val capturedB = capturedB
        val capturedC = capturedC
        val capturedX = capturedX
        when (caseIndex) {
            // animationBlock switches on caseIndex again, so 0 takes its first branch and 2 takes
            // its else branch.
            0, 2 -> {
                animationBlock(p1 as q0.k_2)
                return Unit
            }
            1 -> {
                val time = (p1 as Number).toLong()
                // Uses the stored start time when the captured state holds one; otherwise it uses
                // this frame's time.
                val startTimeState = (capturedA as k1.h1_2<*>).value as k1.n3_2?
                val startTime = if (startTimeState != null) (startTimeState.value as Number).toLong() else time
                val animation = capturedB as q0.m0_2
                val scope = capturedC as Ref.FloatRef
                val coroutineScope = capturedX as ju.b0_2

                // Resets the base time when none is set yet (Long.MIN_VALUE) or when the scale
                // read through xy.i_2.d1 differs from the one cached in capturedC. The reset also
                // sets Z on every entry, so each entry re-bases its own o0 on the next play time
                // computed.
                if (animation.c == Long.MIN_VALUE || scope.element != xy.i_2.d1(coroutineScope.e())) {
                    animation.c = time
                    val animations = animation.a
                    val count = animations.B
                    val content = animations.q
                    for (i in 0 until count) {
                        (content[i] as q0.h0_2).Z = true
                    }
                    scope.element = xy.i_2.d1(coroutineScope.e())
                }
                // A scale of zero snaps every entry to state.X.d and marks it for re-basing;
                // animation.d is not updated in that branch.
                val durationScale = scope.element
                if (durationScale == 0.0f) {
                    val animations = animation.a
                    val count = animations.B
                    val content = animations.q
                    for (i in 0 until count) {
                        val state = content[i] as q0.h0_2
                        state.C.value = state.X.d
                        state.Z = true
                    }
                } else {
                    // The elapsed time is divided by the scale and truncated. For example, say no
                    // start state is set and animation.c was reset at 5000. A frame at 21000 then
                    // gives startTime 21000 and playTime (21000 − 5000) / 2 = 8000 at scale 2, or
                    // 16000 at scale 1.
                    val playTime = ((startTime - animation.c) / durationScale).toLong()
                    var finished = true
                    val animations = animation.a
                    val count = animations.B
                    val content = animations.q
                    for (i in 0 until count) {
                        val state = content[i] as q0.h0_2
                        // Entries whose Y is already true are skipped and keep their last value.
                        // An entry with Z set stores the current playTime as its o0, so its own
                        // time starts from 0.
                        if (!state.Y) {
                            state.p0.b.value = false
                            if (state.Z) {
                                state.Z = false
                                state.o0 = playTime
                            }
                            val playTimeNanos = playTime - state.o0
                            state.C.value = state.X.b(playTimeNanos)
                            state.Y = state.X.g(playTimeNanos)
                        }
                        // finished stays true only if every entry has Y true after this frame; a
                        // single unfinished entry makes animation.d true.
                        if (!state.Y) finished = false
                    }
                    animation.d.value = !finished
                }
                return Unit
            }
            3, 4 -> {
                return invoke(p1 as k1.s0_2)
            }
            // bindStatementArgs picks the exact layout, and 11 falls to its else branch.
            5, 6, 7, 8, 9, 10, 11 -> {
                bindStatementArgs(p1 as SqlPreparedStatement)
                return Unit
            }
            12 -> {
                val route = p1 as np.b_2

                // A new interceptor is built on every call from the four captured values, with
                // null as its last argument.
                val s = AuthRequestInterceptor(
                    capturedA as AuthTokensProvider,
                    capturedB as AuthSigner,
                    capturedC as AuthInterceptorConfig,
                    capturedX as AuthKeyStore,
                    null
                )

                // Appended, so it comes after any entries already in route.b.
                route.b.add(np.e_2(kp.a_2.x0, s))

                return Unit
            }
            13 -> {
                val state = capturedA as NavigationState

                // The branch depends on the ordinal of the last navigation action, so reordering
                // NavigationAction's constants changes which transition each action gets. An
                // ordinal outside 0 to 3 throws NoWhenBranchMatchedException.
                val direction: p0.j0_2 = when ((state.navigator.lastAction.value as NavigationAction).ordinal) {
                    0 -> {
                        val innerContentAlignment = capturedB as ScreenPresentationStyle
                        val outerContentAlignment = capturedC as ScreenPresentationStyle
                        val innerState = capturedX as i3.b_2

                        // For ordinal 0, the entry that ar.t_2.q1 reads at one below dk.a_2.c0 of
                        // state.screens() decides the splash case. When that entry is absent or
                        // its body is not a SplashBodyModel, the two styles decide instead.
                        val prevModel = ar.t_2.q1(state.screens(), dk.a_2.c0(state.screens()) - 1) as StackEntry?
                        val isTransitionFromSplashScreenToNonSplashScreen =
                            prevModel?.screenModel?.body is SplashBodyModel
                        if (isTransitionFromSplashScreenToNonSplashScreen) {
                            ScreenTransitions.afterSplash
                        } else {
                            // capturedC selects the outer case and capturedB the inner one. An
                            // outer FullScreen always goes forward whatever the inner style is. An
                            // inner FullScreen goes backward under both Modal and Root outers. An
                            // outer Root with an inner Modal gives a backward directional
                            // transition, while an outer Modal with an inner Root gives a forward
                            // one.
                            when (outerContentAlignment) {
                                ScreenPresentationStyle.FullScreen ->
                                    ScreenTransitions.transitionFor(
                                        TransitionKind.FullScreen,
                                        TransitionDirection.Forward,
                                        innerState
                                    )
                                ScreenPresentationStyle.Modal,
                                ScreenPresentationStyle.ModalFullScreen ->
                                    when (innerContentAlignment) {
                                        ScreenPresentationStyle.FullScreen -> {
                                            ScreenTransitions.transitionFor(TransitionKind.FullScreen, TransitionDirection.Backward, innerState)
                                        }
                                        ScreenPresentationStyle.Modal,
                                        ScreenPresentationStyle.ModalFullScreen -> {
                                            ScreenTransitions.transitionFor(
                                                TransitionKind.Standard,
                                                TransitionDirection.Forward,
                                                innerState
                                            )
                                        }
                                        ScreenPresentationStyle.Root, ScreenPresentationStyle.RootFullScreen ->
                                            ScreenTransitions.directionalTransition(TransitionDirection.Forward)
                                    }
                                ScreenPresentationStyle.Root, ScreenPresentationStyle.RootFullScreen ->
                                    when (innerContentAlignment) {
                                        ScreenPresentationStyle.FullScreen -> {
                                            ScreenTransitions.transitionFor(TransitionKind.FullScreen, TransitionDirection.Backward, innerState)
                                        }
                                        ScreenPresentationStyle.Modal,
                                        ScreenPresentationStyle.ModalFullScreen ->
                                            ScreenTransitions.directionalTransition(TransitionDirection.Backward)
                                        ScreenPresentationStyle.Root, ScreenPresentationStyle.RootFullScreen ->
                                            ScreenTransitions.transitionFor(
                                                TransitionKind.Standard,
                                                TransitionDirection.Forward,
                                                innerState
                                            )
                                    }
                            }
                        }
                    }
                    // Ordinals 1 and 3 take the idle transition without reading capturedB,
                    // capturedC or capturedX.
                    1, 3 -> {
                        ScreenTransitions.idle
                    }
                    2 -> {
                        val currentContentAlignment = capturedB as ScreenPresentationStyle
                        val targetContentAlignment = capturedC as ScreenPresentationStyle
                        val currentState = capturedX as i3.b_2

                        val presentations = setOf(
                            ScreenPresentationStyle.Modal,
                            ScreenPresentationStyle.ModalFullScreen
                        )

                        // For ordinal 2 every result is backward, and only a Modal or
                        // ModalFullScreen current style looks at the target. Current Modal with
                        // target ModalFullScreen gives a standard backward transition; current
                        // Modal with target Root gives a directional one.
                        when (currentContentAlignment) {
                            ScreenPresentationStyle.FullScreen ->
                                ScreenTransitions.transitionFor(
                                    TransitionKind.FullScreen,
                                    TransitionDirection.Backward,
                                    currentState
                                )
                            ScreenPresentationStyle.Modal,
                            ScreenPresentationStyle.ModalFullScreen -> {
                                if (presentations.contains(targetContentAlignment)) {
                                    ScreenTransitions.transitionFor(
                                        TransitionKind.Standard,
                                        TransitionDirection.Backward,
                                        currentState
                                    )
                                } else {
                                    ScreenTransitions.directionalTransition(TransitionDirection.Backward)
                                }
                            }
                            ScreenPresentationStyle.Root, ScreenPresentationStyle.RootFullScreen ->
                                ScreenTransitions.transitionFor(
                                    TransitionKind.Standard,
                                    TransitionDirection.Backward,
                                    currentState
                                )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                return direction
            }
            14 -> {
                val sheetsState = p1 as v0.v_2
                val channelModel = capturedA as ConnectAndOpenChannelBodyModel

                // v0.v_2.p receives content built from the model and three captured states before
                // m1 receives the rows.
                v0.v_2.p(
                    sheetsState,
                    c0.g_2.w(
                        b1.n1_2(
                            channelModel,
                            capturedB as k1.h1_2<*>,
                            capturedC as k1.h1_2<*>,
                            capturedX as k1.h1_2<*>,
                            2
                        ),
                        true,
                        -1202193096
                    )
                )

                // The rows go to m1 as a count plus a mapper and a renderer over the same list, so
                // the count must match channelOpenRows; an empty list gives a count of 0.
                val channelOpenRows = channelModel.channelsModel.channelOpenRows
                val contentType = RowLambdas.channelOpenRowContentType
                val itemCount = channelOpenRows.size
                val itemMapper = ListItemMapper(contentType, channelOpenRows)
                val itemContent = c0.g_2.w(
                    LazyItemRenderer(channelOpenRows, 1),
                    true,
                    -632812321
                )
                (sheetsState as v0.h_2).m1(itemCount, null, itemMapper, itemContent)

                return Unit
            }
            15 -> {
                val context = p1 as Context
                val lifecycleOwner = capturedA as LifecycleOwner
                val cameraProvider = capturedB as k0.e_2
                val cameraControls = capturedC as l0.n_2

                // The callback is taken from the scan model and given to QrCodeAnalyzer below.
                val onQrCodeScanned = (capturedX as QrCodeScanBodyModel).onQrCodeScanned

                // build the preview
                val previewBuilder = a0.v0_2.e(r.a_2(2).A)
                val previewConfig = a0.w0_2(previewBuilder)
                a0.m0_2.t(previewConfig)
                val preview = y.g1_2(previewConfig)
                // The preview's surface provider comes from cameraControls, the same object this
                // case returns.
                preview.E(cameraControls.getSurfaceProvider())

                // build the camera selector
                val cameraFilter = l.l_2(6)
                cameraFilter.t(1)
                val filters = cameraFilter.q as LinkedHashSet<*>
                val cameraSelector = y.s_2(filters)

                // build the QR code analyser
                val imageSize = r.a_2(1)
                imageSize.A.o(a0.j0_2.A, 0)
                val imageAnalysisBuilderForQr = a0.v0_2.e(imageSize.A)
                val imageAnalysisBuilder2 = a0.j0_2(imageAnalysisBuilderForQr)

                a0.m0_2.t(imageAnalysisBuilder2)

                val imageAnalysis = y.g0_2(
                    imageAnalysisBuilder2
                )

                val executor = n3.g_2.b(context)
                val qrCodeAnalyzer = QrCodeAnalyzer(onQrCodeScanned)

                // The analyzer and executor are set under the nested locks imageAnalysis.n and
                // then analysisImpl.y0, in that order. imageAnalysis.o is checked before it is
                // overwritten, so c = 1 and o() run only when no analyzer was stored yet.
                synchronized(imageAnalysis.n) {
                    val analysisImpl = imageAnalysis.m
                    val imageAnalyzer = y.b0_2(qrCodeAnalyzer)
                    synchronized(analysisImpl.y0) {
                        analysisImpl.q = imageAnalyzer
                        analysisImpl.Z = executor
                    }
                    if (imageAnalysis.o == null) {
                        imageAnalysis.c = 1
                        imageAnalysis.o()
                    }
                    imageAnalysis.o = qrCodeAnalyzer
                }

                // Preview and analysis are added in that order, so the group holds both and meets
                // the non-empty check.
                val useCaseGroupBuilder = y.u1_2()
                useCaseGroupBuilder.a.add(preview)
                useCaseGroupBuilder.a.add(imageAnalysis)
                val useCases = useCaseGroupBuilder.a
                zl.b_2.N("UseCase must not be empty.", !useCases.isEmpty())
                val effects = useCaseGroupBuilder.b
                val iterator = effects.iterator()
                if (iterator.hasNext()) {
                    bi.s4_2.x(iterator.next())
                    throw NullPointerException()
                }
                val useCaseGroup = u5.y_2(null, useCases, effects, 5)

                // Binding failures of these two kinds are logged, not rethrown, and the method
                // still returns cameraControls; any other exception propagates to the caller.
                try {
                    cameraProvider.a(
                        lifecycleOwner,
                        cameraSelector,
                        useCaseGroup
                    )
                } catch (exc: IllegalStateException) {
                    val logger = ke.g_2.b
                    val severity = LogLevelMapping.toSeverity(ErrorCode.Error)
                    val tag = ke.d_2.b
                    val message = "Unable to bind camera because ${exc.localizedMessage}"
                    // The message is logged only when (logger.a as ke.e_2).a compares less than or
                    // equal to the Error severity.
                    if ((logger.a as ke.e_2).a.compareTo(severity) <= 0) {
                        logger.a(severity, tag, message, exc)
                    }
                } catch (exc: IllegalArgumentException) {
                    val logger = ke.g_2.b
                    val severity = LogLevelMapping.toSeverity(ErrorCode.Error)
                    val tag = ke.d_2.b
                    val message = "Unable to resolve camera because ${exc.localizedMessage}"
                    if ((logger.a as ke.e_2).a.compareTo(severity) <= 0) {
                        logger.a(severity, tag, message, exc)
                    }
                }

                return cameraControls
            }
            16 -> {
                val requestModel = p1 as xf.a_2
                val modelDetails = capturedA as qh.a_2
                // accountId exists only when both k and l are non-blank, and sourceType is then 2;
                // otherwise sourceType is 1. For example, k "abc" with l " " counts as blank, so
                // accountId is null and sourceType is 1.
                val accountId = if (!modelDetails.k.isNullOrBlank() && !modelDetails.l.isNullOrBlank()) {
                    bi.b0_2(modelDetails.k!!, modelDetails.l!!, null)
                } else {
                    null
                }
                val sourceType = if (accountId == null) 1 else 2

                val fiatCurrency = capturedB as sh.z0_2

                val fiatCurrencyPreferencePartitionKey = fiatCurrency.q
                // A fresh random UUID per call, so two calls with the same inputs still produce
                // different request ids.
                val requestId = UUID.randomUUID().toString()

                // The four trailing values all start at 0L.
                val metrics = bi.a_2(
                    6,
                    requestId,
                    (capturedC as sh.k_2).i,
                    null,
                    null,
                    bi.t_2(0L),
                    bi.m_2(0L),
                    bi.w_2(0L),
                    bi.a0_2(0L)
                )

                // Null d and f become empty strings, while e is passed on unchanged.
                val source = bi.d_2(
                    modelDetails.d ?: "",
                    modelDetails.f ?: "",
                    modelDetails.e
                )

                val userInfo = requestModel.m
                // device is built only when xy.i_2.u1 accepts userInfo; otherwise it is null.
                val device = if (xy.i_2.u1(userInfo)) {
                    val properties = ar.b0_2.g3(userInfo.d)
                    bi.d0_2(userInfo.a, userInfo.b, userInfo.c, properties)
                } else {
                    null
                }

                val controller = bi.e_2(modelDetails.a)
                val numOpenWidgets = bi.c_2(modelDetails.b, sourceType, false)

                val networkInfo = fiatCurrency.b.i()
                val connectivity = sr.i0_2.p1(requestModel.g, networkInfo)

                val deviceInfo = requestModel.l
                val txn = bi.x_2(deviceInfo.f, deviceInfo.h, null, deviceInfo.g)

                val appDetails = bi.r_2(
                    sr.i0_2.b1(deviceInfo.d),
                    deviceInfo.a,
                    deviceInfo.c,
                    deviceInfo.b,
                    deviceInfo.i
                )

                // The cast to Map<String, Any?> checks only that capturedX is a Map, not the types
                // of its keys or values.
                val event = bi.l_2(capturedX as Map<String, Any?>)

                val quoteConfiguration = bi.n_2(
                    bi.q_2(bi.y_2.PLAN_1, sr.i0_2.c1(modelDetails.i)),
                    bi.h_2(fiatCurrency.h, null),
                    null,
                    null
                )

                val transactionStatus = sr.i0_2.a1(requestModel.k)

                // The fifteen arguments are positional, so their order must match the parameters
                // of bi.f0_2.
                return bi.f0_2(
                    fiatCurrencyPreferencePartitionKey,
                    controller,
                    requestModel.c,
                    requestModel.e,
                    numOpenWidgets,
                    connectivity,
                    source,
                    device,
                    transactionStatus,
                    accountId,
                    txn,
                    appDetails,
                    quoteConfiguration,
                    event,
                    metrics
                )
            }
            else -> {
                // Any index above 16 or below 0 ends here. capturedA goes to gt.c_2.f only when it
                // is non-null, and the result is null on every path.
                val previousValue =
                    capturedA as bs.g_2?

                previousValue?.let { gt.c_2.f(it) }

                return null
            }
        }
    }

}
