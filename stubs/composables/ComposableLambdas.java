// Stands in for the UI toolkit's composable-lambda factory under a renamed name.
package composables;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static app.compose.screens.LayoutMeasureHolder rememberComposableLambda(runtime.ComposerCore composer, int key, Object block) {
        return new app.compose.screens.LayoutMeasureHolder(block);
    }
}
