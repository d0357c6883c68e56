// Stands in for the UI toolkit's animation scope under a shrunk name: b() the current value, a() cancels the animation, a the value converter, f the velocity vector.
package q0;

public class k_2 {
    public final Converter a;
    public Object f;
    private Object value;
    private boolean running = true;

    public k_2(Converter a, Object value, Object velocity) {
        this.a = a;
        this.value = value;
        this.f = velocity;
    }

    public Object b() {
        return value;
    }

    /** Moves the animation on to value. */
    public void setValue(Object value) {
        this.value = value;
    }

    /** Cancels the animation. */
    public void a() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    /** Turns a vector back into a value (b). */
    public static final class Converter {
        public final kotlin.jvm.functions.Function1 b;

        public Converter(kotlin.jvm.functions.Function1 b) {
            this.b = b;
        }
    }
}
