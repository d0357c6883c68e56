// Stands in for the UI toolkit's skippable node updater under a renamed name (runtime.UpdaterScope).
package runtime;

public final class UpdaterScope implements SkippableUpdater {
    public final ComposerCore composer;

    public UpdaterScope(ComposerCore composer) {
        this.composer = composer;
    }

    public UpdaterScope(ComposerImpl composer) {
        this.composer = (ComposerCore) composer;
    }
}
