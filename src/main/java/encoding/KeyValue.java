/*
 * A labelled value for config listings. Equality and hashing use only the normalized key, so
 * entries with equal keys but different values are equal.
 */
package encoding;

import kotlin.jvm.internal.Intrinsics;
import text.TextNormalizer;

public final class KeyValue {
    
    public final String key;
    public final Object value;
    
    
    @Override
    public final boolean equals(Object o) {
        return (o instanceof KeyValue) && Intrinsics.areEqual(((KeyValue) o).key, this.key);
    }
    
    @Override
    public final int hashCode() {
        return this.key.hashCode() + 527;
    }
    
    @Override
    public final String toString() {
        return this.key + ": " + this.value;
    }
    
    
    public KeyValue(String key, Object value) {
        this.value = value;
        // The key is normalized before it is stored, so equals and hashCode compare normalized
        // keys.
        this.key = TextNormalizer.normalize(key).toString();
    }
    
    
}
