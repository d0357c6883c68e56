// Stands in for the image loader's engine (fetch, decode and transform one request) under a renamed name.
package image.load

import fetch.ImageLoadRequest
import pipeline.ImageRequestData
import pipeline.ImageTransformConfig
import request.ImageFetchSpec
import request.ImageRequest

interface ImageLoadEngine {
    suspend fun load(
        loadRequest: ImageLoadRequest,
        requestData: ImageRequestData,
        request: ImageRequest,
        data: Any?,
        fetchSpec: ImageFetchSpec,
        transformConfig: ImageTransformConfig,
    ): Any?
}
