// Stands in for the UI toolkit's slot reuse policy: it removes from the set the slots it will not keep.
package layout;

public interface SlotRetentionPolicy {
    void retainSlots(SlotIdSet slotIds);

    boolean matches(Object first, Object second);
}
