/*
 * Turns an already decoded drawable into a DecodeResult backed by a bitmap of an accepted config.
 * The drawable's own bitmap is reused when its config matches PreferredConfig.value. Otherwise the
 * drawable is decoded again with the bitmap config, decode spec, scale type and policy from the
 * fetch spec. The chosen bitmap is wrapped in a new BitmapDrawable built with the request
 * context's resources, and policy, sample size and data source are copied unchanged from the input
 * holder.
 */
package image.load

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import timing.PreferredConfig
import drawables.decode
import formatting.format
import kotlinx.coroutines.CoroutineScope
import pipeline.ImageTransformConfig
import request.ImageFetchSpec
import request.ImageRequest
import utils.isSame

internal class LoadBitmapTransform(
    loader: ImageLoadEngine,
    drawableHolder: DecodeResult,
    config: ImageFetchSpec,
    transformations: List<*>,
    listener: ImageTransformConfig,
    request: ImageRequest,
) : suspend (CoroutineScope) -> Any? {

    private val loader: ImageLoadEngine = loader
    private val drawableHolder: DecodeResult = drawableHolder
    private val config: ImageFetchSpec = config
    private val transformations: List<*> = transformations
    private val listener: ImageTransformConfig = listener
    private val request: ImageRequest = request

    override suspend fun invoke(scope: CoroutineScope): DecodeResult {
        val drawable = drawableHolder.drawable
        var bitmap: Bitmap? = null
        var sameConfig = false
        // A bitmap drawable is used as it is only when its config is accepted.
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
            // A null bitmap config is compared as ARGB_8888, so when the preferred config is
            // ARGB_8888 such a bitmap is kept.
            val nonNullConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
            sameConfig = nonNullConfig.isSame(PreferredConfig.value)
        }
        // Non-bitmap drawables never set sameConfig, so they always take this decode path.
        if (!sameConfig) {
            bitmap = drawable.decode(
                config.bitmapConfig,
                config.decodeSpec,
                config.scaleType,
                config.policy,
            )
        }
        // No transformation can be applied here; any entry in the list fails.
        for (index in transformations.indices) {
            format(transformations[index])
            throw NullPointerException()
        }
        return DecodeResult(
            BitmapDrawable(request.context.resources, bitmap),
            drawableHolder.policy,
            drawableHolder.sampleSize,
            drawableHolder.dataSource
        )
    }

}
