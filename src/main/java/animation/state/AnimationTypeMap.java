package animation.state;

import app.enums.EnumArrays;

/**
 * Slot 1 maps to 1. Every other slot stays 0.
 */
public abstract class AnimationTypeMap {
    public static final int[] mapping;
    
    static {
        int[] values = new int[EnumArrays.values(2).length];
        try {
            values[1] = 1;
        } catch (NoSuchFieldError e) {
            // a missing enum constant keeps the default mapping
        }
        mapping = values;
    }
}
