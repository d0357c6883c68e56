// Stands in for the monitoring SDK's file orchestrator role: the metadata file of a batch.
package files;

import java.io.File;

public interface MetadataFileProvider {
    File resolveFile(File file);
}
