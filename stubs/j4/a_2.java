// Stands in for the data-store library's one-store-per-name delegate under its shrunk name: it is the store spec (app.datastore.StoreSpec) of its name.
package j4;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class a_2 extends app.datastore.StoreSpec {
    /** The store's name, which names its file. */
    public final String a;
    /** Makes the migrations from the application context. */
    public final Function1 b;
    public final CoroutineScope c;
    /** Taken while the store is made. */
    public final Object d = new Object();
    /** The store, once made. */
    public volatile k4.c_2 e;

    public a_2(String name, Function1 produceMigrations, CoroutineScope scope) {
        super(name);
        this.a = name;
        this.b = produceMigrations;
        this.c = scope;
    }
}
