/*
 * Consumer tied to a WorkOwner whose behaviour depends on kind. The accept method checks the
 * thread on every path before doing branch-specific work with the input.
 */
package camera.pipeline;

import camera.ImageProxy;

import checks.Preconditions;

import function.Consumer;

import util.NonNullCheck;

import work.WorkOwner;

/**
 * kind 0 handles an ImageProxy using owner's config. Any other kind ignores owner and only calls
 * Preconditions.checkThread.
 */
public final class WorkCallback implements Consumer {
    public final int kind;
    public final WorkOwner owner;

    public WorkCallback(WorkOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 0: {
                // The input must be an ImageProxy here, or the cast throws ClassCastException.
                ImageProxy image = (ImageProxy) input;
                WorkOwner __this = this.owner;
                Preconditions.checkThread();
                NonNullCheck.consume(__this.config);
                Preconditions.checkState(null, false);
                // Releases the content held by the image after the owner's config has been
                // consumed and the thread has been checked.
                image.getContent().release();
                NonNullCheck.consume(__this.config);
                throw null;
            }
            default: {
                // The input is passed on before the thread check, the reverse of the order used in
                // kind 0.
                NonNullCheck.consume(input);
                Preconditions.checkThread();
                throw null;
            }
        }
    }
}
