package app.drive

import app.codec.OutputSink
import app.lambda.OutputStreamAdapter
import com.google.api.services.drive.Drive

/** Executes a Drive media download into an output stream. */
class DownloadMediaToStreamAction(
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
