/*
 * Packs several one-argument callbacks into one class: lambdaType picks the branch, and isUnmasked
 * is the single boolean that each branch applies. The branches set a semantics flag, pick an
 * enabled or disabled value, enable a database, bind a boolean parameter, build a FlagConfig, or
 * build a slide-and-fade content transform.
 */
package ui2

import androidx.compose.ui.node.a_2
import app.animation.AnimationSpecs
import app.compose.AnimatedScope
import app.compose.Transitions
import app.database.Database
import app.lambda2.Easings
import app.media.ContentTransforms
import app.semantics.SemanticsKeys
import app.semantics.SemanticsProperties
import app.semantics.SemanticsReceiver
import app.settings.FlagConfig
import app.video.SlideOffset
import db.driver.ParameterBinder
import kotlin.jvm.internal.Lambda

class DispatchLambda(
    @JvmField val lambdaType: Int,
    @JvmField val isUnmasked: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        // Values 0 to 6 are matched explicitly; any other value, negatives included, falls to the
        // animation branch and needs an AnimatedScope argument.
        when (lambdaType) {
            0 -> {
                SemanticsKeys.flagKey.setValue(
                    param as SemanticsReceiver,
                    SemanticsProperties.delegatedProperties[15],
                    isUnmasked,
                )
                return Unit
            }

            1 -> {
                param as a_2
                val dropdownDimension = param.E0
                return if (isUnmasked) dropdownDimension.enabledValue else dropdownDimension.disabledValue
            }

            2 -> {
                param as Database
                param.setEnabled(isUnmasked)
                return null
            }

            3 -> {
                jackIcon(param as ParameterBinder)
                return Unit
            }

            4 -> {
                jackIcon(param as ParameterBinder)
                return Unit
            }

            5 -> {
                jackIcon(param as ParameterBinder)
                return Unit
            }

            6 -> {
                param as FlagConfig
                // The argument is only type-checked; the returned FlagConfig is built from
                // isUnmasked alone.
                return FlagConfig(isUnmasked)
            }

            else -> {
                param as AnimatedScope
                // Slides share the spec built from 300 with Easings.DEFAULT, and fades share one
                // built from 500 with no easing; isUnmasked feeds both SlideOffsets, with 0 for
                // entering and 1 for exiting.
                val spec = AnimationSpecs.tween(300, 0, Easings.DEFAULT, 2)
                val outAnim = AnimationSpecs.tween(500, 0, null, 6)
                return ContentTransforms.combine(
                    Transitions.slideIn(spec, SlideOffset(0, isUnmasked)).plus(
                        Transitions.fadeIn(outAnim, 0f, 2),
                    ),
                    Transitions.slideOut(spec, SlideOffset(1, isUnmasked)).plus(
                        Transitions.fadeOut(outAnim, 2),
                    ),
                )
            }
        }
    }

    fun jackIcon(param: ParameterBinder) {
        when (lambdaType) {
            // All three cases bind isUnmasked at index 0, so types 3, 4 and 5 behave the same.
            3 -> param.bindBoolean(0, isUnmasked)
            4 -> param.bindBoolean(0, isUnmasked)
            else -> param.bindBoolean(0, isUnmasked)
        }
    }
}
