/*
 * Pairs a use case with its config, plus attached and closed flags that both start false and can
 * be written freely.
 */
package app.camera;

public final class StateHolder {
    public boolean attached = false;
    public boolean closed = false;
    public final UseCase useCase;
    public final UseCaseConfig config;

    public StateHolder(UseCase useCase, UseCaseConfig config) {
        this.useCase = useCase;
        this.config = config;
    }
}
