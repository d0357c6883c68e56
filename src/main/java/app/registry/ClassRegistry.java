/*
 * Holds five map fields keyed by class reference, all set to the one shared ConstantMap.INSTANCE,
 * plus a static lookup that passes the primary map's entry for a class to a formatter.
 */
package app.registry;

import collections.ConstantMap;

import support2.ClassReference;

import format.Formatter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ClassRegistry {
    public final Map<ClassReference, ?> primary = ConstantMap.INSTANCE;
    public final Map<ClassReference, ?> secondary = primary;
    public final Map<ClassReference, ?> tertiary = secondary;
    public final Map<ClassReference, ?> quaternary = tertiary;
    public final Map<ClassReference, ?> quinary = quaternary;

    public static void requireRegistered(ClassRegistry registry, ClassReference kClass) {
        // Dereferences the registry so a null registry throws before any lookup runs.
        registry.getClass();
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Formatter.format(registry.primary.get(kClass));
    }
}
