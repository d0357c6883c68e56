// Stands in for the monitoring SDK's file orchestrator role: the batch file to write.
package files;

import java.io.File;

public interface WritableFileProvider {
    File nextFile(boolean forceNew);
}
