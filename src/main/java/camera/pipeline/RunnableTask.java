/*
 * Runnable that calls update on its target each time it runs. Both the kind 0 branch and the
 * default branch make the same single call, so kind does not change the outcome.
 */
package camera.pipeline;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Updatable target;

    public RunnableTask(Updatable updatable, int kind) {
        this.kind = kind;
        this.target = updatable;
    }

    @Override
    public void run() {
        switch (kind)
        {
            case 0: {
                target.update();

                break;
            }
            default: {
               target.update();
                break;
            }
        }
    }
}
