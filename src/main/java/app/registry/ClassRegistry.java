package app.registry;

import collections.ConstantMap;

import support2.ClientType;

import format.Formatter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * All five maps are the same ConstantMap.INSTANCE, so a lookup gives the same result through any
 * of them.
 */
public final class ClassRegistry {
    public final Map<ClientType, ?> primary = ConstantMap.INSTANCE;
    public final Map<ClientType, ?> secondary = primary;
    public final Map<ClientType, ?> tertiary = secondary;
    public final Map<ClientType, ?> quaternary = tertiary;
    public final Map<ClientType, ?> quinary = quaternary;

    /**
     * A null registry throws NullPointerException at getClass(), before kClass is checked.
     */
    public static void requireRegistered(ClassRegistry registry, ClientType kClass) {
        registry.getClass();
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Formatter.format(registry.primary.get(kClass));
    }
}
