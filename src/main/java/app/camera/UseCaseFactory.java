/*
 * Creates a Config for each use case type and surface format; DEFAULT always returns null.
 */
package app.camera;

public interface UseCaseFactory {
    NoOpUseCaseFactory DEFAULT = new NoOpUseCaseFactory();
    public Config createUseCase(UseCaseType useCaseType,int surfaceFormat);
}
