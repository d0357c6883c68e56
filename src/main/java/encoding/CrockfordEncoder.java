/*
 * Base32 Crockford encoder whose equality, hash and text form all come from its config, and it
 * calls prepare before each of them.
 */
package encoding;

import kotlin.jvm.internal.Intrinsics;

public abstract class CrockfordEncoder extends oq.a_2 {
    
    
    public abstract void prepare();
    
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CrockfordEncoder)) {
            return false;
        }
        CrockfordEncoder other = (CrockfordEncoder) obj;
        // Requires exactly the same class, so two different subclasses are never equal.
        if (other.getClass() != getClass()) {
            return false;
        }
        other.prepare();
        prepare();
        
        // The literal comparison is always true, so equality rests only on the two config hash
        // codes matching.
        return Intrinsics.areEqual("Base32.Crockford", "Base32.Crockford") && other.config.hashCode() == config.hashCode();
    }
    
    @Override
    public final int hashCode() {
        prepare();
        // Offsets the config hash by a fixed constant, so equal configs give equal hashes.
        return config.hashCode() - 1244919572;
    }
    
    @Override
    public final String toString() {
        prepare();
        return "EncoderDecoder[Base32.Crockford]@" + hashCode();
    }
    
    public CrockfordEncoder(EncoderConfig config) {
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
    }
}
