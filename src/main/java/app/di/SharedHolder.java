/*
 * Exposes one shared o3_2, built once at class load from DefaultFactories.HOLDER_DEFAULT.
 */
package app.di;

import k1.o3_2;

import q2.DefaultFactories;

public abstract class SharedHolder {
    public static final o3_2 instance = new o3_2(DefaultFactories.HOLDER_DEFAULT);
}
