/*
 * Wraps one call to ImageLoadEngine.load as a suspend function value. It passes the request, raw
 * data and transform config captured at construction, together with whatever three shared Ref
 * cells hold at the moment it is invoked.
 */
package image.load

import fetch.ImageLoadRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import pipeline.ImageRequestData
import pipeline.ImageTransformConfig
import request.ImageFetchSpec
import request.ImageRequest

// The shared references are read when the step runs, not when it is created.
internal class LoadImageStep(
    loader: ImageLoadEngine,
    loadRequest: Ref.ObjectRef<ImageLoadRequest>,
    requestData: Ref.ObjectRef<ImageRequestData>,
    request: ImageRequest,
    data: Any?,
    fetchSpec: Ref.ObjectRef<ImageFetchSpec>,
    transformConfig: ImageTransformConfig,
) : suspend (CoroutineScope) -> Any? {

    private val loader: ImageLoadEngine = loader
    /**
     * These three are kept as Ref cells rather than as their contents, so an assignment made after
     * construction is seen by invoke; they must be filled before it runs.
     */
    private val loadRequest: Ref.ObjectRef<ImageLoadRequest> = loadRequest
    private val requestData: Ref.ObjectRef<ImageRequestData> = requestData
    private val request: ImageRequest = request
    private val data: Any? = data
    private val fetchSpec: Ref.ObjectRef<ImageFetchSpec> = fetchSpec
    private val transformConfig: ImageTransformConfig = transformConfig

    override suspend fun invoke(scope: CoroutineScope): Any? =
        loader.load(
            loadRequest.element,
            requestData.element,
            request,
            data,
            fetchSpec.element,
            transformConfig,
        )

}
