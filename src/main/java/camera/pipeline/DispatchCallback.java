/*
 * Consumer that picks its behaviour from kind and casts the shared target to match. Kinds 0 and 1
 * treat the target as an ImageRequest and work with its pending field. Every other kind treats the
 * target as a PipelineHolder and the input as an Event.
 */
package camera.pipeline;

import camera.ImageEvent;

import checks.Preconditions;

import function.Consumer;

import app.camera2.ImageRequest;

import util.NonNullCheck;

public final class DispatchCallback implements Consumer {
    /**
     * Selects the branch in accept. It must agree with the runtime type of target, or the cast
     * throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 0: {
                ImageRequest __this = (ImageRequest) this.target;
                NonNullCheck.consume(input);
                Preconditions.checkThread();
                // Requires freeCount() to be above zero before continuing, with the message asking
                // for an image to be closed first.
                Preconditions.checkState("Too many acquire images. Close image"
                        + " to be able to process next.", __this.freeCount() > 0);
                NonNullCheck.consume(__this.pending);
                // Clears pending after it has been consumed, so the request holds no stale
                // reference.
                __this.pending = null;
                throw null;
            }
            case 1: {
                ImageRequest __this = (ImageRequest) this.target;
                ImageEvent event = (ImageEvent) input;
                Preconditions.checkThread();
                // Kind 1 casts the input to ImageEvent but only reads pending, after the thread
                // check.
                NonNullCheck.consume(__this.pending);
                break;
            }
            default: {
                PipelineHolder _this = (PipelineHolder) this.target;
                Event transformed = (Event) input;
                throw null;
            }
        }
    }
}
