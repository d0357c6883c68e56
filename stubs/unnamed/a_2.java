// Stands in for a renamed bag of small library lambdas; kind 8 checks a preferences file made by another lambda.
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final Function0 source;
    public final int kind;

    public a_2(Function0 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 8) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        File file = (File) source.invoke();
        if (!file.getName().endsWith(".preferences_pb")) {
            throw new IllegalStateException("Preferences file " + file + " must end in .preferences_pb");
        }
        return file.getAbsoluteFile();
    }
}
