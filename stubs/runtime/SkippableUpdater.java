// Stands in for the UI toolkit's skippable node updater under a renamed name (runtime.SkippableUpdater).
package runtime;

public interface SkippableUpdater {
}
