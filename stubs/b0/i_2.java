// Stands in for the PDF library's resource loader (its init and getStream) under its shrunk name; the library's bundled files come from the served jar.
package b0;

import java.io.InputStream;

public final class i_2 {
    private i_2() {
    }

    /** Set by the app before the library reads its bundled files. */
    public static android.content.res.AssetManager f;

    /** The HTTP client's shared JSON factory. */
    public static final com.google.api.client.json.gson.GsonFactory e = new com.google.api.client.json.gson.GsonFactory();

    /** The UI toolkit's mutableStateOf under this shrunk name. */
    public static k1.n1_2 s0(Object value) {
        return (k1.n1_2) androidx.compose.runtime.RuntimeKt.mutableStateOf(value);
    }

    /** The UI toolkit's mutableStateOf with an equality policy under this shrunk name; the stand-in's states compare with equals. */
    public static k1.n1_2 r0(Object value, Object policy) {
        return s0(value);
    }

    /** The UI toolkit's derivedStateOf under this shrunk name: calculation runs on each read. */
    public static k1.o0_2 W(kotlin.jvm.functions.Function0 calculation) {
        return new k1.DerivedState(calculation);
    }

    /** The library's bundled file at path; the served jar keeps them under org/apache/pdfbox/. Null when absent. */
    public static InputStream m0(String path) {
        return i_2.class.getClassLoader().getResourceAsStream(path.replace("com/tom_roush/pdfbox/", "org/apache/pdfbox/"));
    }

    /** The UI toolkit's lazy layout prefetcher under this shrunk name: nothing is prefetched here. */
    public static void i(Object prefetchState, Object itemContentFactory, Object subcomposeLayoutState, Object composer, int changed) {
    }

    /** The UI toolkit's Column under this shrunk name: the stand-in has no layout, so the content runs in the column scope. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(androidx.compose.ui.Modifier modifier, u0.g_2 verticalArrangement, v1.a_2 horizontalAlignment, u0.s0_2 insets,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if (content != null) {
            content.invoke(u0.y_2.a, composer, 0);
        }
    }
}
