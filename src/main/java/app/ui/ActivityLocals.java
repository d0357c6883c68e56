/*
 * Holds one provided local, created once during class initialization, whose default comes from
 * DefaultValueProvider.NULL_PROVIDER.
 */
package app.ui;

import locals.Locals;

import runtime.ProvidedLocal;

public abstract class ActivityLocals {
    public static final ProvidedLocal providedLocal;

    static {
        ProvidedLocal local = Locals.createLocal(DefaultValueProvider.NULL_PROVIDER);
        providedLocal = local;
    }
}
