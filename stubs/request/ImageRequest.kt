// Stands in for the image loader's request under a renamed name; context is the one it loads for.
package request

import android.content.Context

class ImageRequest(@JvmField val context: Context)
