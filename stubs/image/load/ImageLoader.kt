// Stands in for the image loader library's loader: keys each request by the app's cache keyers, keeps the
// drawables it made by key, and loads the others through the app's load step and bitmap transform on the
// given executors (the serial background queue, then the main thread).
package image.load

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import app.cachekey.FileCacheKeyer
import app.cachekey.UriCacheKeyer
import app.dispatch3.MainThreadExecutor
import fetch.ImageLoadRequest
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import pipeline.ImageRequestData
import pipeline.ImageTransformConfig
import request.ImageFetchSpec
import request.ImageRequest

class ImageLoader(private val context: Context, private val executors: MainThreadExecutor) {
    /** The drawables loaded so far, by cache key. */
    @JvmField val memoryCache = ConcurrentHashMap<String, Drawable>()

    /** An android.resource or other Uri is keyed by UriCacheKeyer, a File by its path and modified time. */
    fun cacheKey(data: Any): String = when (data) {
        is File -> FileCacheKeyer(true)
        else -> UriCacheKeyer()
    }.cacheKey(data, we.n_2(context))

    /** Hands target the drawable of data: at once when its key is cached, else on the main thread once loaded. */
    fun enqueue(data: Any, target: (Drawable) -> Unit) {
        val key = cacheKey(data)
        memoryCache[key]?.let { return target(it) }
        executors.post {
            val drawable = memoryCache.getOrPut(key) { load(data) }
            executors.stateHelper.execute { target(drawable) }
        }
    }

    private fun load(data: Any): Drawable = runBlocking {
        val request = ImageRequest(context)
        val spec = ImageFetchSpec(Bitmap.Config.ARGB_8888, null, null, null)
        val transform = object : ImageTransformConfig {}
        val fetched = LoadImageStep(Engine, Ref.ObjectRef<ImageLoadRequest>().apply { element = object : ImageLoadRequest {} },
            Ref.ObjectRef<ImageRequestData>().apply { element = object : ImageRequestData {} }, request, data,
            Ref.ObjectRef<ImageFetchSpec>().apply { element = spec }, transform).invoke(this) as DecodeResult
        LoadBitmapTransform(Engine, fetched, spec, emptyList<Any>(), transform, request).invoke(this).drawable
    }

    /** Fetches and decodes: a resource Uri from the app's resources, a File from its bytes. */
    private object Engine : ImageLoadEngine {
        override suspend fun load(
            loadRequest: ImageLoadRequest,
            requestData: ImageRequestData,
            request: ImageRequest,
            data: Any?,
            fetchSpec: ImageFetchSpec,
            transformConfig: ImageTransformConfig,
        ): Any? {
            val resources = request.context.resources
            val drawable = when (data) {
                is File -> BitmapDrawable(resources, BitmapFactory.decodeFile(data.path) ?: throw IllegalArgumentException("Not an image: $data"))
                else -> resources.getDrawable((data as Uri).lastPathSegment!!.toInt(), request.context.theme)
            }
            return DecodeResult(drawable, null, 1, if (data is File) "disk" else "resource")
        }
    }
}
