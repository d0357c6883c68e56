// Stands in for a renamed bag of small library lambdas: it is the app's app.compose2.ActionDispatcher, whose kind 17 gives a data store's file under the app's files folder.
package r0;

import android.content.Context;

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
        return new app.compose2.ActionDispatcher(context, kind, owner).invoke();
    }
}
