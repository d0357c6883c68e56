/*
 * UseCaseFactory that returns null for every use case type and format.
 */
package app.camera;

public final class NoOpUseCaseFactory implements UseCaseFactory {
    @Override
    public final Config createUseCase(UseCaseType useCaseType, int surfaceFormat) {
        return null;
    }
}
