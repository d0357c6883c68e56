/*
 * Type through which AnimationController exposes its current progress from getValue.
 */
package animation.state;

public interface AnimationValue extends k1.n3_2 {
}
