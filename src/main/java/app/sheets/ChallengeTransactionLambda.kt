/*
 * Serves as one two-argument function object whose kind, set at construction, picks one of three
 * jobs. It can read an Instant through an AwaitTransactionQuery, write challengeId into the
 * started-challenge table and notify that table's observers, or emit a text composable for
 * challengeId. The generic invoke(p1, p2) is the entry for all of them and casts its untyped
 * arguments to the types the chosen kind needs. The text kinds pass on to invoke(composer,
 * changed). Each kind must be paired with matching arguments, because a wrong pairing fails with a
 * ClassCastException at the cast.
 */
package app.sheets

import app.compose.modifiers.ModifierCompanion
import app.database.binders.StringBinder
import app.database.driver.TransactionResult
import app.database.impl.TransactionDatabaseImpl
import app.database.queries.AwaitTransactionQuery
import app.database.queries.InstantSelector
import app.database.queries.RecoveryTableEmitter
import app.database.queries.TransactionDatabase
import app.database.queries.TransactionScope
import app.labels.TextColorToken
import app.labels.TextComposables
import app.runtime.GroupComposer
import app.runtime.GroupComposerImpl
import app.semantics.LabelSemantics
import app.semantics.SemanticsModifiers
import app.textstyle.TextAlignment
import app.generated.icon.TextStyleTokens
import app.generated.icon.ThemeColorPalette
import app.theming.ThemeLocals
import app.utils.ComposeUtils
import kotlinx.datetime.Instant
import kotlin.jvm.internal.Lambda

// Kinds 2 and 3 read a stored instant, kind 4 records the started challenge; the other kinds draw text.
class ChallengeTransactionLambda(
    @JvmField val challengeId: String?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds an AwaitTransactionQuery keyed by challengeId and executes it at once. Kind 2 uses
     * selector and index 0, and every other kind uses 1. The result is cast to Instant, so a query
     * that yields anything else throws ClassCastException.
     */
    fun readInstant(scope: TransactionScope, transaction: TransactionResult): Instant {
        return when (kind) {
            2 -> AwaitTransactionQuery(scope, challengeId, InstantSelector(scope, 0), 0).execute() as Instant
            else -> AwaitTransactionQuery(scope, challengeId, InstantSelector(scope, 1), 1).execute() as Instant
        }
    }

    /**
     * Returns the Instant for kinds 2 and 3 and Unit for every other kind, so callers of this
     * entry get a value only from the read kinds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            2 -> readInstant(p1 as TransactionScope, p2 as TransactionResult)
            3 -> readInstant(p1 as TransactionScope, p2 as TransactionResult)
            4 -> {
                val database = p1 as TransactionDatabase
                // The write reaches startedChallengeQueries through the concrete
                // TransactionDatabaseImpl, so a database of any other implementation fails this
                // cast.
                val queries = (database as TransactionDatabaseImpl).startedChallengeQueries
                val binder = StringBinder(challengeId, 17)
                // The row key is always 0, so with OR REPLACE each new start overwrites the one
                // stored row instead of adding another.
                queries.driver.execute(
                    1632357622,
                    "INSERT OR REPLACE INTO pelreLiaStartedChallenge(rowId, challengeId)\nVALUES(0, ?)",
                    1,
                    binder,
                )
                // Notifies after the insert, with the same identifier given to execute, so queries
                // watching the started-challenge tables re-read and see the new row.
                queries.notifyQueries(1632357622, RecoveryTableEmitter.STARTED_CHALLENGE_TABLES)
                Unit
            }
            else -> {
                // Kinds 0, 1, 5, 6, 7 and any unlisted value reach the composable overload; p2
                // arrives boxed and is read as a Number, then narrowed to Int.
                invoke(p1 as GroupComposer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Every branch first tries to skip and then draws challengeId in its own style. Kinds 0 and 1
     * use LabelText with semantics added to the companion modifier, and the rest use
     * TextComposables.
     */
    fun invoke(composer: GroupComposer, changed: Int) {
        val modifier = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                // Skips when nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as GroupComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                LabelText(
                    challengeId,
                    SemanticsModifiers.addSemantics(modifier, LabelSemantics.INSTANCE),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131068,
                )
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as GroupComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same as kind 0, but with AlignedLabelSemantics, TextAlignment(3) and a different
                // last flag argument.
                LabelText(
                    challengeId,
                    SemanticsModifiers.addSemantics(modifier, AlignedLabelSemantics.INSTANCE),
                    0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 130556,
                )
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as GroupComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Uses the Title2 token style, coloured with the current theme palette's
                // foreground read through the composer; the palette cast fails if the theme
                // supplies another type.
                val style = TextStyleTokens.Title2
                val color = (ThemeLocals.colors(composer) as ThemeColorPalette).foreground
                TextComposables.styledText(
                    challengeId,
                    null,
                    ComposeUtils.textStyle(style, TextColorToken.Unspecified, 0, color, composer, 432, 4),
                    null,
                    composer,
                    0,
                    10,
                )
                return
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as GroupComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextComposables.tokenText(
                    challengeId,
                    null,
                    TextStyleTokens.Body1Medium,
                    0,
                    null,
                    0L,
                    null,
                    composer,
                    384,
                    122,
                )
                return
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as GroupComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // A null challengeId draws nothing, but the skip check above still runs first.
                if (challengeId != null) {
                    TextComposables.tokenText(
                        challengeId,
                        null,
                        TextStyleTokens.Body3Regular,
                        0,
                        null,
                        0L,
                        null,
                        composer,
                        384,
                        122,
                    )
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as GroupComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kinds 2, 3 and 4 also land here if this overload is called directly; the text
                // uses Body2Regular with the Secondary colour token.
                TextComposables.tokenText(
                    challengeId,
                    null,
                    TextStyleTokens.Body2Regular,
                    0,
                    TextColorToken.Secondary,
                    0L,
                    null,
                    composer,
                    24960,
                    106,
                )
                return
            }
        }
    }
}
