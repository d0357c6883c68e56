// Stands in for the post-quantum library's key base under another name.
package app.keys;

import app.crypto.KeyParameters;

public class BaseKey extends KeyParameters {
    public BaseKey(KeyParameters algorithm, boolean isPrivate) {
        super(algorithm, isPrivate);
    }
}
