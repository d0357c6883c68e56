package animation.state;

/**
 * Names where a composition is loaded from.
 */
public interface CompositionSource {
}
