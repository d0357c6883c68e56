/*
 * Passes selected entries of a map to a callback. copyMappedEntries builds a sequence over the
 * map's entries, filters it with a KeyFilter built from keyMapping, and pairs it with the identity
 * mapping. The loop then applies that mapping to each remaining entry itself and hands the result
 * to entryFunction.
 */
package app.map;

import kotlin.collections.CollectionsKt;
import indicator.TimerIndicators;
import keys.KeyMapping;
import kotlin.jvm.internal.Intrinsics;
import loader.EntryFunction;
import sequences.MappedSequence;
import sequences.SequenceOps;

import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class MapHelpers {
    public static final LinkedHashMap<Object, Object> primaryMap = new LinkedHashMap<>();
    public static final LinkedHashMap<Object, Object> secondaryMap = new LinkedHashMap<>();

    static {
        TimerIndicators.initialize(null);
    }

    public static void copyMappedEntries(LinkedHashMap<Object, Object> entryMap, KeyMapping keyMapping, EntryFunction entryFunction) {
        Intrinsics.checkNotNullParameter(entryMap, "<this>");
        MappedSequence mapped = SequenceOps.mapEntries(SequenceOps.filterEntries(CollectionsKt.asSequence((Iterable) entryMap.entrySet()), new KeyFilter(keyMapping, 0)), EntryFunction.Identity);
        Iterator it = mapped.source.iterator();
        while (it.hasNext()) {
            entryFunction.invoke(mapped.transform.invoke(it.next()));
        }
    }
}
