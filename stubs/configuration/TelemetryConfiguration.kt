// Stands in for the monitoring SDK's configuration under renamed names: the core settings and whether errors are tracked.
package configuration

enum class BatchSize(val windowMs: Long) { SMALL(5_000), MEDIUM(15_000), LARGE(60_000) }

enum class UploadFrequency(val periodMs: Long) { FREQUENT(500), AVERAGE(2_000), RARE(5_000) }

enum class BatchProcessingLevel(val maxBatches: Int) { LOW(1), MEDIUM(10), HIGH(100) }

class ConfigurationValues(
    @JvmField val batchSize: BatchSize,
    @JvmField val uploadFrequency: UploadFrequency,
    @JvmField val proxy: java.net.Proxy?,
    @JvmField val batchProcessingLevel: BatchProcessingLevel,
)

class TelemetryConfiguration(@JvmField val trackErrors: Boolean?, @JvmField val coreConfig: ConfigurationValues)
