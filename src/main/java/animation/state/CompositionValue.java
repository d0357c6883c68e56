/*
 * Type through which CompositionHolder exposes its loaded composition from getValue.
 */
package animation.state;

public interface CompositionValue extends k1.n3_2 {
}
