// Stands in for the post-quantum library's key base under another name.
package keys;

import app.keys.wrap.KeyParameterSet;

public class KeyParameters extends app.crypto.KeyParameters {
    public KeyParameters(KeyParameterSet parameters, boolean isPrivate) {
        super(parameters, isPrivate);
    }
}
