/*
 * Holds one provided local, created once during class initialization, whose default comes from
 * DefaultValueProvider.NULL_FACTORY.
 */
package app.ui;

import locals.Locals;

import runtime.ProvidedLocal;

public abstract class FragmentLocals {
    public static final ProvidedLocal providedLocal;

    static {
        ProvidedLocal local = Locals.createLocal(DefaultValueProvider.NULL_FACTORY);
        providedLocal = local;
    }
}
