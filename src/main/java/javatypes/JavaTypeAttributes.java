/*
 * Immutable attributes that describe how a Java type is used: the usage kind, the flexibility, a
 * raw flag, an annotation-parameter flag, the visited type parameters and a default type. Modified
 * copies come from copy$default. In its mask, a set bit keeps the current field, and a clear bit
 * takes the argument or a fixed default. The secondary constructor builds instances from a mask in
 * a similar way. Both paths require a non-null usage kind and flexibility.
 */
package javatypes;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import types.BaseTypeAttributes;
import types.SimpleTypeRef;
import types.UsageKind;

public final class JavaTypeAttributes extends BaseTypeAttributes {
    
    public final UsageKind howThisTypeIsUsed;
    public final JavaTypeFlexibility flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    /**
     * Takes part in neither equals nor hashCode, so attributes that differ only here are equal.
     */
    public final Set visitedTypeParameters;
    /**
     * May be null; hashCode counts a null default type as 0.
     */
    public final SimpleTypeRef defaultType;
    
    public final JavaTypeAttributes withFlexibility(JavaTypeFlexibility flexibility) {
        // Mask 61 is binary 111101, where every bit except 0x2 is set. So only flexibility takes
        // the argument, and the raw, set and default-type arguments are ignored.
        return copy$default(this, flexibility, false, null, null, 61);
    }
    
    public static JavaTypeAttributes copy$default(final JavaTypeAttributes javaTypeAttributes, final JavaTypeFlexibility flexibility, final boolean isRaw, final Set set, final SimpleTypeRef defaultType, final int mask) {
        Set visitedTypeParameters;
        JavaTypeFlexibility flexibility2;
        UsageKind howThisTypeIsUsed;
        SimpleTypeRef defaultType2;
        boolean isForAnnotationParameter;
        
        // With bit 0x1 clear, the usage kind becomes null and the check below throws, so callers
        // must keep this bit set.
        if ((mask & 0x1) != 0x0) {
            howThisTypeIsUsed = javaTypeAttributes.howThisTypeIsUsed;
        } else {
            howThisTypeIsUsed = null;
        }
        if ((mask & 0x2) != 0x0) {
            flexibility2 = javaTypeAttributes.flexibility;
        } else {
            flexibility2 = flexibility;
        }
        boolean isRaw2;
        if ((mask & 0x4) != 0x0) {
            isRaw2 = javaTypeAttributes.isRaw;
        } else {
            isRaw2 = isRaw;
        }
        // Bit 0x8 clear resets the annotation flag to false; there is no argument for it.
        if ((mask & 0x8) != 0x0) {
            isForAnnotationParameter = javaTypeAttributes.isForAnnotationParameter;
        } else {
            isForAnnotationParameter = false;
        }
        if ((mask & 0x10) != 0x0) {
            visitedTypeParameters = javaTypeAttributes.visitedTypeParameters;
        } else {
            visitedTypeParameters = set;
        }
        if ((mask & 0x20) != 0x0) {
            defaultType2 = javaTypeAttributes.defaultType;
        } else {
            defaultType2 = defaultType;
        }
        
        // The checks run after the mask is resolved, so a null flexibility argument passes only
        // when bit 0x2 keeps the current value.
        Intrinsics.checkNotNullParameter(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkNotNullParameter(flexibility2, "flexibility");
        return new JavaTypeAttributes(howThisTypeIsUsed, flexibility2, isRaw2, isForAnnotationParameter, visitedTypeParameters, defaultType2);
    }
    
    /**
     * Only flexibility is null-checked here; the usage kind is passed to the base class first and
     * stored unchecked.
     */
    public JavaTypeAttributes(final UsageKind howThisTypeIsUsed, JavaTypeFlexibility flexibility, final boolean isRaw, final boolean isForAnnotationParameter, final Set visitedTypeParameters, final SimpleTypeRef defaultType) {
        super(howThisTypeIsUsed);
        Intrinsics.checkNotNullParameter(flexibility, "flexibility");
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultType = defaultType;
    }
    
    /**
     * Bit 0x2 selects INFLEXIBLE, and otherwise null, which the main constructor rejects. Bits
     * 0x4, 0x8 and 0x10 reset the raw flag, the annotation flag and the visited set, and the
     * default type is always null.
     */
    public JavaTypeAttributes(final UsageKind howThisTypeIsUsed, boolean isRaw, boolean isForAnnotationParameter, Set set, int mask) {
        this(howThisTypeIsUsed,
                (mask & 0x2) != 0x0 ? JavaTypeFlexibility.INFLEXIBLE : null,
                (mask & 0x4) != 0x0 ? false : isRaw,
                (mask & 0x8) != 0x0 ? false : isForAnnotationParameter,
                (mask & 0x10) != 0x0 ? null : set,
                null);
    }
    
    @Override
    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
    }
    
    @Override
    public final int hashCode() {
        // Each step multiplies by 32 and adds the next field, giving 32*(32*(32*(32*d+u)+f)+r)+a
        // with int overflow wrapping. For example, d=0, u=1, f=1, raw true and annotation false
        // give 32*(32*33+1) = 33824.
        int defaultHash;
        if (this.defaultType != null) {
            defaultHash = this.defaultType.hashCode();
        } else {
            defaultHash = 0;
        }
        int defaultType = defaultHash;
        int scaled = 31 * defaultType;
        defaultType += this.howThisTypeIsUsed.hashCode();
        int flexibility = scaled + defaultType;
        scaled = 31 * flexibility;
        flexibility += this.flexibility.hashCode();
        int isRaw = scaled + flexibility;
        scaled = 31 * isRaw + (this.isRaw ? 1 : 0);
        int isForAnnotationParameter = scaled + isRaw;
        scaled = 31 * isForAnnotationParameter + (this.isForAnnotationParameter ? 1 : 0);
        return scaled + isForAnnotationParameter;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof JavaTypeAttributes) {
                final JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes)other;
                // The usage kind and flexibility are compared with != (by identity), and the
                // default type with areEqual.
                if (!Intrinsics.areEqual(javaTypeAttributes.defaultType, this.defaultType) || javaTypeAttributes.howThisTypeIsUsed != this.howThisTypeIsUsed || javaTypeAttributes.flexibility != this.flexibility || javaTypeAttributes.isRaw != this.isRaw || javaTypeAttributes.isForAnnotationParameter != this.isForAnnotationParameter) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
}
