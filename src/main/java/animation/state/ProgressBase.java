package animation.state;

/**
 * A clip range of an animation's progress.
 */
public abstract class ProgressBase {
}
