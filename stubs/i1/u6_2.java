// Stands in for a UI toolkit animation spec and its helper bag under a renamed name: e keeps a value from passing a bound on the bound's side of zero.
package i1;

public final class u6_2 {
    public u6_2() {
    }

    public static float e(float value, float bound) {
        if (bound == 0F) {
            return 0F;
        }
        return bound > 0F ? Math.min(value, bound) : Math.max(value, bound);
    }
}
