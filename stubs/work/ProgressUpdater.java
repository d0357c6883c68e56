// Stands in for the work scheduler library's foreground progress updater; only its type is used.
package work;

public interface ProgressUpdater {
}
