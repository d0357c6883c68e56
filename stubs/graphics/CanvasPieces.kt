// Stands in for the UI toolkit's canvas, path, shadow and transform origin under renamed names: the canvas wraps an Android canvas (paths drawn with a paint, save and restore, a rectangle clip), a path wraps an Android path, no shadow, and a packed transform origin.
package graphics

import android.graphics.Paint
import android.graphics.Path

class PathHolder(val internalPath: Path = Path())

class Canvas(val canvas: android.graphics.Canvas) {
  fun drawPath(path: PathHolder, paint: Paint) = canvas.drawPath(path.internalPath, paint)

  fun save() = canvas.save()

  fun restore() = canvas.restore()

  companion object {
    fun clipRect(canvas: Canvas, rect: geometry.Bounds) = canvas.canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom)
  }
}

object Shadow {
  val NONE: Any = "Shadow.None"
}

class TransformOrigin(val packedValue: Long)
