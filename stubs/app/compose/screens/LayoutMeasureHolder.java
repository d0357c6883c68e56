// Stands in for the UI toolkit's composable lambda under a renamed name: runs the block it holds with two or three arguments.
package app.compose.screens;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LayoutMeasureHolder implements functions.BinaryFunction, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object block;

    public LayoutMeasureHolder(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((kotlin.jvm.functions.Function2) block).invoke(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((kotlin.jvm.functions.Function3) block).invoke(a, b, c);
    }
}
