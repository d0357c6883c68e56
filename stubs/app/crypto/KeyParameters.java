// Stands in for the post-quantum library's key base: a served asymmetric key that keeps its parameter set.
package app.crypto;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class KeyParameters extends AsymmetricKeyParameter {
    public final Object config;

    public KeyParameters(Object config, boolean isPrivate) {
        super(isPrivate);
        this.config = config;
    }
}
