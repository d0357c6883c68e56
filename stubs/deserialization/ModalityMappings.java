// Stands in for the compiler-made switch table over ProtoModality.
package deserialization;

import proto.ProtoModality;

public final class ModalityMappings {
    public static final int[] $SwitchMap$proto$ProtoModality = new int[ProtoModality.values().length];

    static {
        $SwitchMap$proto$ProtoModality[ProtoModality.FINAL.ordinal()] = 1;
        $SwitchMap$proto$ProtoModality[ProtoModality.OPEN.ordinal()] = 2;
        $SwitchMap$proto$ProtoModality[ProtoModality.ABSTRACT.ordinal()] = 3;
        $SwitchMap$proto$ProtoModality[ProtoModality.SEALED.ordinal()] = 4;
    }

    private ModalityMappings() {
    }
}
