// Stands in for the monitoring SDK's file orchestrator role: a batch file to read.
package files;

import java.io.File;
import java.util.Set;

public interface ReadableFileProvider {
    File fileFor(Set excludedFiles);
}
