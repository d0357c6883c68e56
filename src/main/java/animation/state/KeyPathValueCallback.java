/*
 * Pairs a ColorFilter value with a key path and with a Function1 built by wrapping the given
 * bf.s_2 callback in ConstantLambda with argument 3. TypedValueLists sorts these entries by the
 * runtime type of value.
 */
package animation.state;

import android.graphics.ColorFilter;

import app.compose.ConstantLambda;

import lr.Function1;

public final class KeyPathValueCallback {
    public final hf.e_2 keyPath;
    public final kotlin.jvm.functions.Function1 valueCallback;
    public final java.lang.Object value;
    
    public KeyPathValueCallback(@org.jetbrains.annotations.NotNull
    android.graphics.ColorFilter value, @org.jetbrains.annotations.NotNull
    hf.e_2 keyPath, @org.jetbrains.annotations.NotNull
    bf.s_2 callback) {
        super();
        ConstantLambda constantCallback = new ConstantLambda(3, callback);
        this.value = value;
        this.keyPath = keyPath;
        this.valueCallback = constantCallback;
    }
}
