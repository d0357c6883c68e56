// Stands in for Tink's algorithm FIPS-compatibility enum under its shrunk name; the served Tink answers.
package ol;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public enum c_2 {
    ALGORITHM_NOT_FIPS;

    /** Whether the algorithm may be used under the current FIPS setting. */
    public boolean a() {
        return TinkFipsUtil.AlgorithmFipsCompatibility.valueOf(name()).isCompatible();
    }
}
