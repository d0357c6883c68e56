/*
 * Composition source identified by an integer resource id. equals and hashCode use only resId, so
 * two refs with the same id are interchangeable as keys, and toString prints RawRes(resId=...).
 */
package animation.state;

public final class RawResourceRef implements CompositionSource {
    public final int resId;
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        return other instanceof RawResourceRef && resId == ((RawResourceRef) other).resId;
    }
    
    @java.lang.Override
    public int hashCode() {
        return Integer.hashCode(resId);
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.lang.String toString() {
        return "RawRes(resId=" + resId + ")";
    }
    
    public RawResourceRef(int resId) {
        super();
        this.resId = resId;
    }
}
