// Stands in for the sign-in library's store of the signed-in account under its shrunk name: one per process,
// it keeps the account it was given (b), null while nobody is signed in.
package tj;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class k_2 {
    private static k_2 instance;

    public GoogleSignInAccount b;

    public static synchronized k_2 a(Context context) {
        if (instance == null) {
            instance = new k_2();
        }
        return instance;
    }

    public synchronized void signIn(GoogleSignInAccount account) {
        b = account;
    }
}
