// Stands in for the image loader's request options under a renamed name (a is the request's context).
package we;

import android.content.Context;

public final class n_2 {
    public final Context a;

    public n_2(Context a) {
        this.a = a;
    }
}
