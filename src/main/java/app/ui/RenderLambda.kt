/*
 * Packs several unrelated callbacks into one class: up to five captured values and a switchIndex
 * decide what invoke does with its single argument. Indices 1 and 2 draw a text cursor and a
 * slider track with tick marks. Indices 0 and 3 route to the DisposableEffectScope overload, which
 * either registers a result launcher or attaches a popup window, and returns an EffectResult.
 * Every index other than 0 to 3 ends in bindParameters, which writes the captured values into a
 * ParameterBinder. The secondary constructors reorder their arguments into the captured slots, and
 * every cast happens only when invoke runs, so a slot of the wrong type fails then rather than at
 * construction.
 */
package app.ui

import android.view.WindowManager
import animation.AnimatedValue
import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import build.wallet.bitkey.socrec.TrustedContactAlias
import build.wallet.f8e.F8eEnvironment
import contacts.ContactInfo
import database.AdapterHolder
import database.AuthKeyAdapters
import database.EnvironmentAdapters
import database.EnvironmentQueries
import app.database.queries.SupportTicketRepository
import drawing.ContentDrawingScope
import drawing.DrawingScope
import geom.OffsetMath
import geometry.Bounds
import geometry.Dimensions
import geometry.Point
import graphics.Color
import graphics.Shader
import identity.Identifier
import keyset.KeyDescriptor
import keyset.KeyEntry
import material.RangeSliderPositions
import material.SliderMetrics
import node.NodeDrawScope
import popup.PopupOptions
import popup.PopupWindowView
import registry.ResultRegistry
import result.ResultContract
import runtime.AnimatedState
import runtime.DisposableEffectScope
import runtime.EffectResult
import runtime.MutableState
import db.driver.ParameterBinder
import sqlruntime.BaseQueries
import textfield.TextFieldCursor
import textfield.TextFieldState
import textinput.OffsetTranslator
import textinput.TextValue
import units.Direction
import kotlin.Unit

class RenderLambda(

  val captured0: Any?,

  val captured1: Any?,

  val captured2: Any?,

  val captured3: Any?,

  val captured4: Any?,

  val switchIndex: Int

) : (Any?) -> Any? {

  /**
   * Stores queries in slot 0 and key in slot 2, with first, second and third in slots 1, 3 and 4.
   * Branches 4 and 7-and-up bind the key as parameter 0, while branch 6 binds it as parameter 1.
   */
  constructor(
    key: String,
    queries: BaseQueries,
    first: Any?,
    second: Any?,
    third: Any?,
    switchIndex: Int
  ) : this(queries, first, key, second, third, switchIndex)

  /**
   * Used for index 2. The inactive track color is given first but stored in slot 4, which is where
   * branch 2 reads it.
   */
  constructor(
    inactiveTrackColor: MutableState<*>,
    positions: RangeSliderPositions,
    activeTrackColor: MutableState<*>,
    inactiveTickColor: MutableState<*>,
    activeTickColor: MutableState<*>
  ) : this(positions, activeTrackColor, inactiveTickColor, activeTickColor, inactiveTrackColor, 2)

  /**
   * Used for index 3. testTag goes to slot 2 and options to slot 3, so popup.update receives
   * onDismissRequest, options, testTag and direction in the same order the constructor takes them.
   */
  constructor(
    popup: PopupWindowView,
    onDismissRequest: () -> Any?,
    options: PopupOptions,
    testTag: String,
    direction: Direction
  ) : this(popup, onDismissRequest, testTag, options, direction, 3)

  /**
   * Used for index 5. first and second trade slots here and trade back in branch 5, so the
   * statement receives bytes, first, second, third and fourth as parameters 0 to 4.
   */
  constructor(
    bytes: ByteArray?,
    first: String?,
    second: String?,
    third: String?,
    fourth: String?
  ) : this(bytes, second, first, third, fourth, 5)

  override fun invoke(p: Any?): Any? {

    when (switchIndex) {
      0 -> return invoke(p as DisposableEffectScope)
      // Draws the text cursor over the content
      1 -> {
        val scope = p as ContentDrawingScope
        val nodeScope = scope as NodeDrawScope
        // The content is drawn before the cursor so the cursor line sits on top of it. If this
        // call is dropped, the text itself is not drawn.
        nodeScope.drawContent()
        // The animated value is clamped to the range 0 to 1 so it can serve as the line's alpha.
        // At exactly 0 the cursor branch is skipped and only the content is drawn.
        val alpha = ((captured0 as AnimatedValue).currentValue() as Number).toFloat().coerceIn(0.0f, 1.0f)

        if (alpha != 0.0f) {
          val mapping = captured1 as OffsetTranslator
          val selection = (captured2 as TextValue).selection
          // The selection is a packed Long, and shifting right by 32 keeps its high half as the
          // start offset. A value whose high 32 bits hold 5 gives offset 5, which the translator
          // then maps into transformed-text coordinates.
          val transformedStart = mapping.toTransformed((selection shr 32).toInt())

          val textLayout = (captured3 as TextFieldState).layoutResult()?.result
          val cursorRect = if (textLayout != null) {
            textLayout.cursorRect(transformedStart)
          } else {
            // With no layout result yet, the rectangle is all zeros, so the line runs from y 0 to
            // y 0 at x equal to half the stroke width.
            Bounds(0.0f, 0.0f, 0.0f, 0.0f)
          }

          val width = nodeScope.toPx(TextFieldCursor.thickness)

          val halfWidth = width / 2

          // Adding half the stroke width puts the stroke's left edge on the cursor rectangle's
          // left edge. The clamp keeps its right edge inside the node: with a 2 px stroke, a 100
          // px wide node and left = 100, x starts at 101, is clamped to 99, and the stroke covers
          // 98 to 100.
          var x = cursorRect.left + halfWidth
          val maxX = Dimensions.width(nodeScope.size()) - halfWidth
          if (x > maxX) {
            x = maxX
          }
          val start = OffsetMath.offset(x, cursorRect.top)
          val end = OffsetMath.offset(x, cursorRect.bottom)

          DrawingScope.drawBrushLine(
            scope,
            captured4 as Shader,
            start,
            end,
            width,
            alpha,
            432
          )
        }
        return Unit
      }
      // Draws the slider track, its active segment and the tick marks
      2 -> {
        val scope = p as DrawingScope
        val isRtl = scope.layoutDirection == Direction.Rtl
        val left = OffsetMath.offset(0.0f, Point.y(scope.center()))
        val right = OffsetMath.offset(Dimensions.width(scope.size()), Point.y(scope.center()))
        // In right-to-left layout, start and end swap so that fraction 0 sits at the right edge.
        val start = if (isRtl) right else left
        val end = if (isRtl) left else right
        val tickSize = scope.toPx(SliderMetrics.tickSize)
        val trackHeight = scope.toPx(SliderMetrics.trackHeight)
        val inactiveTrackColor = ((captured4 as AnimatedState<*>).value as Color).value
        // The whole track is painted in the inactive color first, and the active segment is then
        // drawn over it.
        DrawingScope.drawColorLine(scope, inactiveTrackColor, start, end, trackHeight, 1, 480)
        val trackStartX = Point.x(start)
        // trackWidth is negative in right-to-left layout. With a width of 200, start is at 200 and
        // end at 0, so trackWidth is -200, and a fraction of 0.25 maps to 0.25 * -200 + 200 = 150.
        val trackWidth = Point.x(end) - Point.x(start)
        val positions = captured0 as RangeSliderPositions
        val activeEnd = OffsetMath.offset(
          (positions.activeRange().upper() as Number).toFloat() * trackWidth + trackStartX,
          Point.y(scope.center())
        )
        val activeStart = OffsetMath.offset(
          (positions.activeRange().lower() as Number).toFloat() * trackWidth + trackStartX,
          Point.y(scope.center())
        )
        val activeTrackColor = ((captured1 as AnimatedState<*>).value as Color).value
        DrawingScope.drawColorLine(scope, activeTrackColor, activeStart, activeEnd, trackHeight, 1, 480)
        val ticks = positions.tickFractions.value as FloatArray
        val inactiveTickColor = captured2 as AnimatedState<*>
        val activeTickColor = captured3 as AnimatedState<*>
        // Splits the ticks into those strictly outside the active range (key true) and those
        // inside or exactly on a bound (key false). Each group is drawn with a single drawPoints
        // call in its own color.
        ticks.groupBy {
          it > (positions.activeRange().upper() as Number).toFloat() ||
            it < (positions.activeRange().lower() as Number).toFloat()
        }.forEach { (outsideRange, fractions) ->
          val points = fractions.map {
            // Each tick's x comes from interpolating between start and end, so right-to-left
            // layout mirrors the ticks as well. The y is always the vertical center.
            Point(OffsetMath.offset(Point.x(OffsetMath.lerp(it, start, end)), Point.y(scope.center())))
          }
          val tickColor = ((if (outsideRange) inactiveTickColor else activeTickColor).value as Color).value
          scope.drawPoints(points, tickColor, tickSize, 1, 1.0f, null, 3)
        }
        return Unit
      }
      3 -> return invoke(p as DisposableEffectScope)
      4 -> {
        bindParameters(p as ParameterBinder)
        return Unit
      }
      5 -> {
        bindParameters(p as ParameterBinder)
        return Unit
      }
      6 -> {
        bindParameters(p as ParameterBinder)
        return Unit
      }
      else -> {
        bindParameters(p as ParameterBinder)
        return Unit
      }
    }
  }

  // Binds the captured values to the query statement
  fun bindParameters(statement: ParameterBinder) {

    when (switchIndex) {
      4 -> {
        // Parameter 0 is the plain string from slot 2. The next three parameters are slot values
        // encoded through the holder's AuthKeyAdapters, and each encoded result is cast to
        // String?.
        statement.bindString(0, captured2 as String?)
        val holder = captured0 as AdapterHolder
        statement.bindString(1, (holder.adapters as AuthKeyAdapters).authKeyAdapter.encode(captured1 as AppGlobalAuthPublicKey) as String?)
        val adapters = holder.adapters
        statement.bindString(2, (adapters as AuthKeyAdapters).entryAdapter.encode(captured3 as KeyEntry) as String?)
        statement.bindString(3, (adapters as AuthKeyAdapters).descriptorAdapter.encode(captured4 as KeyDescriptor) as String?)
      }
      5 -> {
        statement.bindBytes(0, captured0 as ByteArray?)
        statement.bindString(1, captured2 as String?)
        statement.bindString(2, captured1 as String?)
        statement.bindString(3, captured3 as String?)
        statement.bindString(4, captured4 as String?)
      }
      6 -> {
        val queries = captured0 as EnvironmentQueries
        // Parameters 0 and 3 go through the EnvironmentAdapters encoders, while slots 2 and 3 are
        // bound as plain strings in between.
        statement.bindString(0, (queries.adapters as EnvironmentAdapters).idAdapter.encode(captured1 as Identifier) as String?)
        statement.bindString(1, captured2 as String?)
        statement.bindString(2, captured3 as String?)
        statement.bindString(3, (queries.adapters as EnvironmentAdapters).environmentAdapter.encode(captured4 as F8eEnvironment) as String?)
      }
      else -> {
        statement.bindString(0, captured2 as String?)
        val repository = captured0 as SupportTicketRepository
        val aliasAdapter = repository.adapters.aliasAdapter
        // This is a non-null cast, so a null in slot 1 throws here. The alias is wrapped in
        // TrustedContactAlias before it is encoded.
        val alias = captured1 as String
        statement.bindString(1, aliasAdapter.encode(TrustedContactAlias(alias)) as String?)
        statement.bindString(2, repository.adapters.contactAdapter.encode(captured3 as ContactInfo) as String?)
        statement.bindString(3, captured4 as String?)
      }
    }
  }

  fun invoke(scope: DisposableEffectScope): EffectResult {

    when (switchIndex) {
      0 -> {
        val holder = captured0 as LauncherHolder
        // Registers with the registry from slot 1, using the key from slot 2 and the contract from
        // slot 3, with a callback wrapping the state from slot 4. The launcher is stored on the
        // holder, and the holder is also handed to the returned DisposeAction.
        holder.launcher = (captured1 as ResultRegistry).register(
          captured2 as String,
          captured3 as ResultContract,
          ResultCallback(captured4 as AnimatedState<*>)
        )

        return DisposeAction(0, holder)
      }
      else -> {
        val popup = captured0 as PopupWindowView
        val windowParams: WindowManager.LayoutParams = popup.windowParams
        // The view is first added to the window manager with its current window params. update
        // then applies the dismiss callback, options, tag and direction to the attached popup.
        popup.windowManager.addView(popup, windowParams)

        @Suppress("UNCHECKED_CAST")
        popup.update(
          captured1 as () -> Any?,
          captured3 as PopupOptions,
          captured2 as String,
          captured4 as Direction
        )
        return DisposeAction(12, popup)
      }
    }
  }
}
