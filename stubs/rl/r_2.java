// Stands in for a shrunk helper bag: kotlinx.serialization's shared empty serializer array; the UI toolkit's change flags.
package rl;

public final class r_2 {

    /** value kept within [min, max]. */
    public static float N(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
    private r_2() {
    }

    /** A size packed from width and height, width high and height low. */
    public static long n(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static final xu.b_2[] a = new xu.b_2[0];

    /** The UI toolkit's updateChangedFlags: the stand-in never skips, so flags pass as they are. */
    public static int o1(int flags) {
        return flags;
    }

    /** The UI toolkit's child-node push: the heads of node's layout children go on the stack. */
    public static void s(l1.g_2 stack, v1.l_2 node) {
        for (v1.l_2 child : node.layoutChildren) {
            stack.b(child);
        }
    }

    /** The UI toolkit's pop of a node vector: its last node, or null when it is null or empty. */
    public static v1.l_2 v(l1.g_2 vector) {
        return vector == null || !vector.k() ? null : (v1.l_2) vector.m(vector.B - 1);
    }

    /** The monitoring SDK's internal log for one target: as helpers.InternalLog.logForTarget. */
    public static void B0(logging.TelemetryContext logger, int level, logging.Team target, Object message, Throwable error, int flags) {
        helpers.InternalLog.logForTarget(logger, level, target, message, error, flags);
    }

    /** The monitoring SDK's internal log for several targets: as helpers.InternalLog.logForTargets. */
    public static void A0(logging.TelemetryContext logger, int level, java.util.List targets, Object message, Throwable error, int flags) {
        helpers.InternalLog.logForTargets(logger, level, targets, message, error, flags);
    }
}
