/*
 * Builds an IconModel from an icon, its size and an optional background.
 */
package iconmodel

import build.wallet.statemachine.core.Icon
import icon.CircleBackground
import icon.IconModel
import icon.IconSize

fun iconModel(icon: Icon, size: IconSize, background: CircleBackground?) = IconModel(icon, size, background)
