/*
 * Holds a loaded composition and a load error in delegate fields, and exposes the composition
 * through getValue, which yields null until one is stored. isLoading and compositionTask come from
 * CompositionHolderLambda selectors 0 and 3, while selectors 2 and 1 are built but not kept.
 */
package animation.state;

import b0.i_2;

import k1.n1_2;
import k1.o0_2;

import kq.d_2;

import ju.r_2;

public final class CompositionHolder implements CompositionValue {
    public final ju.r_2 job = d_2.b();
    public final k1.n1_2 loadedComposition$delegate = i_2.s0(null);
    public final k1.n1_2 loadError$delegate = i_2.s0(null);
    public final k1.o0_2 isLoading$delegate;
    public final k1.o0_2 compositionTask$delegate;
    
    public CompositionHolder() {
        super();
        i_2.W(new CompositionHolderLambda(this, 2));
        isLoading$delegate = i_2.W(new CompositionHolderLambda(this, 0));
        i_2.W(new CompositionHolderLambda(this, 1));
        compositionTask$delegate = i_2.W(new CompositionHolderLambda(this, 3));
    }
    
    @java.lang.Override
    public java.lang.Object getValue() {
        return (bf.a_2) loadedComposition$delegate.getValue();
    }
}
