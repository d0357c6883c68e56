/*
 * Presents a Map through the full Map interface: reads delegate to it, and each mutating Map
 * method declared here throws UnsupportedOperationException whatever its arguments. The
 * constructor stores the same map reference in both fields, so source and view always see the same
 * entries, including changes the map's owner makes later. Key lookups accept only String keys; any
 * other key, null included, is reported absent without the map being consulted.
 */
package app.filter;

import b0.CollectionHelpers;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;

import mr.a_2;

public final class ReadOnlyMap implements Map, a_2 {
    /**
     * Holds the same reference as source; every read except get goes through view.
     */
    public final Map source;
    public final Map view;

    public ReadOnlyMap(Map map) {
        this.source = map;
        this.view = map;
    }

    @Override // java.util.Map
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * A non-String key returns false even if the map holds that key, for example an Integer 1. The
     * null check after instanceof cannot fail, because instanceof is already false for null.
     */
    public boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        Intrinsics.checkNotNullParameter((String) obj, "key");
        return this.view.containsKey(obj);
    }

    public boolean containsValue(Object obj) {
        return this.view.containsValue(obj);
    }

    /**
     * entrySet, keySet and values return whatever the wrapped map returns; this class adds no
     * wrapper of its own.
     */
    @Override // java.util.Map
    public Set entrySet() {
        return this.view.entrySet();
    }

    /**
     * Uses the same String-only rule as containsKey, so get(1) is null even if the map has an
     * Integer 1 key. This reads from source rather than view, but the two hold the same map, so
     * the results agree. The raw value passes through CollectionHelpers.unwrapNullable before it
     * is returned.
     */
    @Override // java.util.Map
    public Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        Intrinsics.checkNotNullParameter((String) obj, "key");
        return CollectionHelpers.unwrapNullable(this.source.get(obj));
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return this.view.isEmpty();
    }

    @Override // java.util.Map
    public Set keySet() {
        return this.view.keySet();
    }

    @Override // java.util.Map
    public Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * put and remove(Object) throw just like the annotated overrides, so no path here writes to
     * the map.
     */
    public Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public int size() {
        return this.view.size();
    }

    @Override // java.util.Map
    public Collection values() {
        return this.view.values();
    }

    @Override // java.util.Map
    public boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
