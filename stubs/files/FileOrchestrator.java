// Stands in for the monitoring SDK's file orchestrator.
package files;

public interface FileOrchestrator {
}
