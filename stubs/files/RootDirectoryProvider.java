// Stands in for the monitoring SDK's file orchestrator role: the folder its batches live in.
package files;

import java.io.File;

public interface RootDirectoryProvider {
    File directory();
}
