// Stands in for a renamed bag of small library lambdas; kind 17 gives a data store's file under the app's files folder.
package r0;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class w0_2 implements Function0 {
    public final Context context;
    public final int kind;
    public final Object owner;

    public w0_2(Context context, int kind, Object owner) {
        this.context = context;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind != 17) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        return new File(context.getFilesDir(), "datastore/" + ((j4.a_2) owner).a + ".preferences_pb");
    }
}
