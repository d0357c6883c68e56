package app.drive

import app.codec.OutputSink
import app.lambda.OutputStreamAdapter
import com.google.api.services.drive.Drive

/** Downloads Drive file content into the provided output stream. */
class DownloadMediaAction(
    private val request: Drive.Files.Get,
    private val outputStream: OutputSink
) : () -> Unit {
    /**
     * The sink is adapted to an OutputStream; download failures throw to the caller.
     */
    override fun invoke() {
        request.executeMediaAndDownloadTo(OutputStreamAdapter(outputStream))
    }
}
