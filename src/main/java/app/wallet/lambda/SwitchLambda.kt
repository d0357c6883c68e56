/*
 * Packs thirty small two-argument functions into one Function2 class. Each instance in the
 * companion carries a variant number, and that number picks the branch taken. invoke(p1, p2) casts
 * both arguments to the types its branch needs. It then either does the work inline or hands off
 * to a typed helper: runTransaction for database clears and updates, enterTransition and
 * exitTransition for screen animations, the Composer overload for sample screens, and matchesKey
 * and isEqual for comparisons. No state is shared between calls except the variant, which never
 * changes, and an argument of the wrong type throws ClassCastException at its cast.
 */
package app.wallet.lambda

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.Density
import app.blocks.IndexedStatement
import app.button.ButtonModel
import app.button.ButtonSize
import app.button.ButtonTreatment
import app.click.ClickHandler
import app.common.CommonFunctions
import app.compose.ProgressAndDateComposables
import app.compose2.FeatureFlagsScreens
import app.database.core.ResultTransactionScope
import app.database.core.TransactionScope
import app.database.impl.DatabaseImpl
import app.database.queries.ConfigLambda
import app.database.queries.CursorRowMapper
import app.database.queries.Database
import app.database.queries.LocalRecoveryAttemptStatement
import app.database.queries.OnboardingTableEmitter
import app.database.queries.RecoveryTableEmitter
import app.database.queries.RowMappers
import app.database.queries.PelreLiaKeysQueries
import app.database.sql.SqlStatements
import app.date.DateInputModel
import app.event.HandlerEvent
import app.keys.KeyHolder
import app.layout.AccountAccessScreens
import app.list.ListGroupModel
import app.list.ListGroupStyle
import app.list.ListItemModel
import app.list.SwitchAccessory
import app.loader.LoaderKind
import app.navigation.StackNavigator
import app.precision.Precision
import app.precision.PrecisionComparison
import app.preview.PreviewCallbacks
import app.query.QueryFactory
import app.scope.HandlerScope
import app.splash.SplashScreens
import app.switches.SwitchModel
import app.theme.ScreenTheme
import app.transition.SlideOffset
import app.transition.TransitionDirection
import build.wallet.statemachine.account.ChooseAccountAccessModel
import build.wallet.statemachine.core.SplashBodyModel
import build.wallet.statemachine.dev.featureFlags.FeatureFlagsBodyModel
import build.wallet.statemachine.education.EducationBodyModel
import com.bugsnag.android.e3_2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.LocalDate
import app.compose.t0_2

/**
 * Arity 2 is passed to Lambda so the instance reports itself as a two-argument function. variant
 * is set once in the constructor and read on every call.
 */
class SwitchLambda(@JvmField val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Each instance's number is the branch it takes in invoke. Variant 29, and any number above 28,
   * falls into the final else of invoke and compares with isEqual.
   */
  companion object {
    @JvmField val ClearCacheTransaction = SwitchLambda(0)
    @JvmField val RefreshTransaction = SwitchLambda(1)
    @JvmField val ClearSealedCsekTransaction = SwitchLambda(2)
    @JvmField val ReloadTransaction = SwitchLambda(3)
    @JvmField val MarkBackedUpTransaction = SwitchLambda(4)
    @JvmField val GetAllPelreLiaKeysTransaction = SwitchLambda(5)
    @JvmField val EntityUpdateTransaction = SwitchLambda(6)
    @JvmField val ClearAttemptTransaction = SwitchLambda(7)
    @JvmField val ChooseAccountPreview = SwitchLambda(8)
    @JvmField val FeatureFlagsPreview = SwitchLambda(9)
    @JvmField val EducationPreview = SwitchLambda(10)
    @JvmField val SplashPreview = SwitchLambda(11)
    @JvmField val EmptyPreview = SwitchLambda(12)
    @JvmField val EmptyDatePreview = SwitchLambda(13)
    @JvmField val FilledDatePreview = SwitchLambda(14)
    @JvmField val SlideInTransition = SwitchLambda(15)
    @JvmField val SlideOutEndTransition = SwitchLambda(16)
    @JvmField val SlideInReverseTransition = SwitchLambda(17)
    @JvmField val SlideOutReverseTransition = SwitchLambda(18)
    @JvmField val DefaultPreview = SwitchLambda(19)
    @JvmField val ListSaverNavigator = SwitchLambda(20)
    @JvmField val NoOpCallback = SwitchLambda(21)
    @JvmField val JoinElementToString = SwitchLambda(22)
    @JvmField val MergeCoroutineContext = SwitchLambda(23)
    @JvmField val ComparePrecision = SwitchLambda(24)
    @JvmField val AccountAccessPredicate = SwitchLambda(25)
    @JvmField val AccountMatchPredicate = SwitchLambda(26)
    @JvmField val EqualityPredicate = SwitchLambda(27)
    @JvmField val EqualityCheck = SwitchLambda(28)
    @JvmField val DefaultCheck = SwitchLambda(29)
  }

  /**
   * Both branches compare with ==, so a null value matches only a null key. Variants 25 and 26
   * reach this method from invoke.
   */
  fun matchesKey(value: Any?, holder: KeyHolder): Boolean {
    when (variant) {
      25 -> return value == holder.key
      else -> return value == holder.key
    }
  }

  /**
   * == checks for null and then calls equals, so two nulls are equal. Variants 27, 28 and 29 all
   * give the same answer.
   */
  fun isEqual(first: Any?, second: Any?): Boolean {
    when (variant) {
      27 -> return first == second
      28 -> return first == second
      else -> return first == second
    }
  }

  /**
   * Variant 15 builds the entering side with t0_2.i and SlideOffset mode 0; variant 17, and any
   * other, uses t0_2.j with mode 2. Both start with a TweenSpec of 210 ms that begins after a 90
   * ms delay. The + operator joins that part with the part built from xy.i_2.J2(300, ...) so both
   * apply together.
   */
  fun enterTransition(density: Density, direction: TransitionDirection): EnterTransition {
    when (variant) {
      15 -> {
        val easing: Easing = q0.z_2.b
        return t0_2.c(TweenSpec(210, 90, easing), 0.0f, 2) +
          t0_2.i(xy.i_2.J2(300, 0, null, 6), SlideOffset(density, direction, 0))
      }
      else -> {
        val easing: Easing = q0.z_2.b
        return t0_2.c(TweenSpec(210, 90, easing), 0.0f, 2) +
          t0_2.j(xy.i_2.J2(300, 0, null, 6), SlideOffset(density, direction, 2))
      }
    }
  }

  /**
   * Variant 16 pairs t0_2.l with SlideOffset mode 1; variant 18, and any other, pairs t0_2.m with
   * mode 3. The first part is the same for both.
   */
  fun exitTransition(density: Density, direction: TransitionDirection): ExitTransition {
    when (variant) {
      16 -> return t0_2.d(xy.i_2.J2(90, 0, q0.z_2.c, 2), 2) +
        t0_2.l(xy.i_2.J2(300, 0, null, 6), SlideOffset(density, direction, 1))
      else -> return t0_2.d(xy.i_2.J2(90, 0, q0.z_2.c, 2), 2) +
        t0_2.m(xy.i_2.J2(300, 0, null, 6), SlideOffset(density, direction, 3))
    }
  }

  /**
   * Every branch casts database to DatabaseImpl, so any other Database implementation throws
   * ClassCastException here. Variants 1 to 4 change rows first and call notifyQueries afterwards,
   * so observers hear of the change only once the write is done. Variant 7 reaches the else branch
   * and clears stateQueries. scope is not read.
   */
  fun runTransaction(database: Database, scope: TransactionScope) {
    when (variant) {
      0 -> (database as DatabaseImpl).cacheQueries.clear()

      1 -> {
        val queries = (database as DatabaseImpl).recoveryAttemptQueries
        // This branch runs mode 0 of LocalRecoveryAttemptStatement; variant 3 runs mode 1 on the
        // same queries.
        CommonFunctions.runStatement(queries, LocalRecoveryAttemptStatement(queries, 0))
        queries.notifyQueries(78308373, OnboardingTableEmitter.emitter26)
      }

      2 -> {
        val queries = (database as DatabaseImpl).recoveryAttemptQueries
        // The UPDATE has no WHERE clause, so sealedCsek is cleared on every row. The same number
        // is passed to execute and to notifyQueries.
        SqlStatements.execute(queries.driver, 1623245074, "UPDATE localRecoveryAttemptEntity SET sealedCsek = NULL")
        queries.notifyQueries(1623245074, RecoveryTableEmitter.emitter3)
      }

      3 -> {
        val queries = (database as DatabaseImpl).recoveryAttemptQueries
        CommonFunctions.runStatement(queries, LocalRecoveryAttemptStatement(queries, 1))
        queries.notifyQueries(-1969447864, RecoveryTableEmitter.emitter4)
      }

      4 -> {
        val queries = (database as DatabaseImpl).recoveryAttemptQueries
        // This UPDATE also has no WHERE clause, so every row is marked backed up.
        SqlStatements.execute(queries.driver, -2029583791, "UPDATE localRecoveryAttemptEntity SET backedUpToCloud = 1")
        queries.notifyQueries(-2029583791, RecoveryTableEmitter.emitter5)
      }

      else -> (database as DatabaseImpl).stateQueries.clear()
    }
  }

  /**
   * Branches that return Unit are run only for their effect. Results come back from 5 (a list), 15
   * to 18 (transitions), 20 (saved items), 22 and 23 (joined values), 24 (an Int) and 25 to 29 (a
   * Boolean).
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (variant) {
      0 -> {
        runTransaction(p1 as Database, p2 as TransactionScope)
        return Unit
      }

      1 -> {
        runTransaction(p1 as Database, p2 as TransactionScope)
        return Unit
      }

      2 -> {
        runTransaction(p1 as Database, p2 as TransactionScope)
        return Unit
      }

      3 -> {
        runTransaction(p1 as Database, p2 as TransactionScope)
        return Unit
      }

      4 -> {
        runTransaction(p1 as Database, p2 as TransactionScope)
        return Unit
      }

      5 -> {
        // The second argument is cast only to check its type; this branch never reads it.
        val queries = p1 as PelreLiaKeysQueries
        p2 as ResultTransactionScope
        val mapper = RowMappers.PelreLiaKeys
        // Every row is read through the cursor mapper first, so the list returned below still
        // holds the rows that the next statement deletes.
        val list = QueryFactory.create(
          -261142037,
          arrayOf("pelreLiaKeys"),
          queries.driver,
          "PelreLiaKeys.sq",
          "getAll",
          "SELECT * FROM pelreLiaKeys",
          CursorRowMapper(mapper, queries, 0)
        ).executeAsList()
        // If the delete ran before the read, the returned list would be empty. The notify that
        // follows tells observers that the pelreLiaKeys table changed.
        SqlStatements.execute(queries.driver, -2136422282, "DELETE FROM pelreLiaKeys")
        queries.notifyQueries(-2136422282, RecoveryTableEmitter.emitter11)
        return list
      }

      6 -> {
        // This variant goes straight to entityQueries rather than through runTransaction. It is
        // the only database variant that takes a ResultTransactionScope.
        val database = p1 as Database
        p2 as ResultTransactionScope
        val queries = (database as DatabaseImpl).entityQueries
        CommonFunctions.runStatement(queries, IndexedStatement(28, queries))
        queries.notifyQueries(-802482718, RecoveryTableEmitter.emitter28)
        return Unit
      }

      7 -> {
        runTransaction(p1 as Database, p2 as TransactionScope)
        return Unit
      }

      8 -> {
        // The sample-screen variants unbox the Int flags, pass both values to the Composer
        // overload, and return Unit.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }

      9 -> {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }

      10 -> {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }

      11 -> {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }

      12 -> {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }

      13 -> {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }

      14 -> {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }

      15 -> return enterTransition(p1 as Density, p2 as TransitionDirection)

      16 -> return exitTransition(p1 as Density, p2 as TransitionDirection)

      17 -> return enterTransition(p1 as Density, p2 as TransitionDirection)

      18 -> return exitTransition(p1 as Density, p2 as TransitionDirection)

      19 -> {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }

      20 -> {
        // Only the navigator feeds the saved value: its item list is returned as is.
        p1 as SaverScope
        val navigator = p2 as StackNavigator
        return navigator.items()
      }

      21 -> {
        // This variant accepts any scope and event, does nothing, and returns Unit.
        p1 as HandlerScope
        p2 as HandlerEvent
        return Unit
      }

      22 -> {
        val acc = p1 as String
        val element = p2 as CoroutineContext.Element
        // The separator appears only between elements. Folding A and then B from an empty string
        // gives "A" and then "A, B".
        return if (acc.length == 0) element.toString() else "$acc, $element"
      }

      // Folds one element into an accumulated context. The element's own key is removed first, so
      // a repeated element replaces the old one instead of appearing twice.
      23 -> {
        val acc = p1 as CoroutineContext
        val element = p2 as CoroutineContext.Element
        var result: CoroutineContext = element
        val removed = acc.minusKey(element.key)
        val empty = EmptyCoroutineContext
        // If nothing is left after the removal, the element alone is the result.
        if (removed !== empty) {
          val interceptorKey = e3_2.Z
          // The entry stored under e3_2.Z is taken out and cast, so that it can be passed to
          // dr.c_2 as the outer first argument, with everything else nested inside.
          val interceptor = removed.get(interceptorKey) as ContinuationInterceptor?
          if (interceptor == null) {
            // With no such entry, the element is passed first and the rest of the context second.
            result = dr.c_2(element, removed)
          } else {
            val left = removed.minusKey(interceptorKey)
            // Example: acc holds only the interceptor and element is a name. left is empty, so the
            // result is dr.c_2(interceptor, name).
            if (left === empty) {
              result = dr.c_2(interceptor, result)
            } else {
              // Example: acc holds a job and the interceptor. The inner call combines the name
              // with the job, and the interceptor goes to the outer call.
              result = dr.c_2(interceptor, dr.c_2(element, left))
            }
          }
        }
        return result
      }

      24 -> {
        val comparison = PrecisionComparison.compare(p1 as Precision, p2 as Precision)
        // A null comparison counts as equal, so the caller always gets an Int.
        return comparison ?: 0
      }

      25 -> return matchesKey(p1, p2 as KeyHolder)

      26 -> return matchesKey(p1, p2 as KeyHolder)

      27 -> return isEqual(p1, p2)

      28 -> return isEqual(p1, p2)

      else -> return isEqual(p1, p2)
    }
  }

  /**
   * Every variant begins with the same skip test. With changed = 2, the mask with 0xb gives 2, and
   * a composer that is skipping jumps to the group end. With changed = 3, the mask gives 3 and the
   * screen is built. Variants 8 to 14 build fixed sample models; variant 19 and any unmatched
   * number reach the else branch.
   */
  fun invoke(composer: Composer, changed: Int) {
    when (variant) {
      8 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        val newAccountAction = PreviewCallbacks.NewAccountAction
        val recoverAccountAction = PreviewCallbacks.RecoverAccountAction
        val switchAccountAction = PreviewCallbacks.SwitchAccountAction
        // The model takes its three actions in the order new, recover, switch.
        AccountAccessScreens.ChooseAccountAccessScreen(
          ChooseAccountAccessModel(newAccountAction, recoverAccountAction, switchAccountAction),
          composer,
          ChooseAccountAccessModel.`$stable`
        )
      }

      9 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        val style = ListGroupStyle.DIVIDER
        val onToggle = ConfigLambda.booleanConsumer
        // The switch starts off. Toggling reaches ConfigLambda.booleanConsumer rather than a preview
        // callback.
        val switchModel = SwitchModel(false, onToggle)
        val trailingAccessoryModel = SwitchAccessory(switchModel)
        val item = ListItemModel(
          title = "Flag Title",
          subtitle = "Flag Description",
          trailingAccessory = trailingAccessoryModel
        )
        val items = FeatureFlagsScreens.immutableListOf(arrayOf(item))
        // This is a one-item group with null as its first argument, drawn in the divider style.
        val listGroupModel = ListGroupModel(null, items, style)
        val onBack = PreviewCallbacks.FeatureFlagsBack
        FeatureFlagsScreens.FeatureFlagsScreen(
          FeatureFlagsBodyModel(listGroupModel, onBack),
          composer,
          FeatureFlagsBodyModel.`$stable`
        )
      }

      10 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        val footer = ButtonSize.Footer
        val primaryClick = PreviewCallbacks.EducationPrimaryClick
        val primaryHandler = ClickHandler(primaryClick)
        // Both buttons use the footer size. Only the secondary button sets a treatment, so the
        // primary button keeps ButtonModel's default.
        val primaryButton = ButtonModel(
          text = "Primary Button",
          size = footer,
          onClick = primaryHandler
        )
        val secondary = ButtonTreatment.Secondary
        val secondaryClick = PreviewCallbacks.EducationSecondaryClick
        val secondaryHandler = ClickHandler(secondaryClick)
        val secondaryButton = ButtonModel(
          text = "Secondary Button",
          treatment = secondary,
          size = footer,
          onClick = secondaryHandler
        )
        val onBack = PreviewCallbacks.EducationBack
        val onClose = PreviewCallbacks.EducationClose
        val theme = ScreenTheme.Default
        CommonFunctions.EducationScreen(
          EducationBodyModel(
            0.5f,
            "This is the title of the education screen",
            "This is the subtitle of the education screen",
            primaryButton,
            secondaryButton,
            onBack,
            onClose,
            theme
          ),
          composer,
          EducationBodyModel.`$stable`
        )
      }

      11 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        // Both minimum durations are zero, so this sample asks for no minimum display time.
        val minimumLoadingDuration = 0.seconds
        val minimumFullSplashDuration = 0.seconds
        SplashScreens.SplashScreen(
          SplashBodyModel(minimumLoadingDuration, minimumFullSplashDuration),
          composer,
          SplashBodyModel.`$stable`
        )
      }

      12 -> {
        // Nothing is emitted in either case. No return is needed because no drawing code follows.
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }

      13 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        val kind = LoaderKind.Empty
        // The empty sample pairs blank text with a null date and LoaderKind.Empty.
        ProgressAndDateComposables.DateInputField(null, DateInputModel("", null, kind), composer, 64, 1)
      }

      14 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        // The filled sample's label and LocalDate describe the same day, paired with
        // LoaderKind.Filled.
        val date = LocalDate(2024, 2, 8)
        val kind = LoaderKind.Filled
        ProgressAndDateComposables.DateInputField(
          null,
          DateInputModel("February 8, 2024", date, kind),
          composer,
          64,
          1
        )
      }

      else -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        // Variant 19, and any unmatched number, draws through i1.r_2.a.a with nulls and zeros as
        // its leading arguments.
        i1.r_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31)
      }
    }
  }
}
