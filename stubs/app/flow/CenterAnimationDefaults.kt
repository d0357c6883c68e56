// Stands in for the UI toolkit's offset animation defaults under a renamed name: the unspecified offset, the offset-to-vector converter and the visibility threshold (half a pixel on each axis, packed).
package app.flow

import app.geometry.PackedOffset

object CenterAnimationDefaults {
  val unspecifiedVector = app.lambda2.PointVector(Float.NaN, Float.NaN)

  val offsetConverter: (PackedOffset) -> app.lambda2.PointVector = { app.lambda2.PointVector(app.geometry.PackedPoint.xOf(it.packedValue), app.geometry.PackedPoint.yOf(it.packedValue)) }

  val visibilityThreshold: Long = app.concurrent.FrameUtils.pack(0.5f, 0.5f)
}
