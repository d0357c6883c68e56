// Stands in for the monitoring SDK's configuration-telemetry helpers under a renamed name: each setting as the number reported.
package formatting

import configuration.BatchProcessingLevel
import configuration.BatchSize
import configuration.UploadFrequency

object ConfigurationTelemetry {
    @JvmStatic
    fun batchSizeOf(size: BatchSize): Long = size.windowMs

    @JvmStatic
    fun uploadFrequencyOf(frequency: UploadFrequency): Long = frequency.periodMs

    @JvmStatic
    fun processingLevelOf(level: BatchProcessingLevel): Int = level.maxBatches
}
