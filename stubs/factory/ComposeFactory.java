// Stands in for the UI toolkit's layout-node factory under a renamed name.
package factory;

public interface ComposeFactory extends kotlin.jvm.functions.Function0<Object> {

    /** A composable that renders its content with its options (the options are inert). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void Render(kotlin.jvm.functions.Function0<kotlin.Unit> onRender, render.RenderOptions options, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }
}
