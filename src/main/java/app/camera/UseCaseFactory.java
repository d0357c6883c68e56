package app.camera;

public interface UseCaseFactory {
    /**
     * Shared factory whose createUseCase always returns null.
     */
    NoOpUseCaseFactory DEFAULT = new NoOpUseCaseFactory();
    public MobileKeyBackupStatus createUseCase(UseCaseType useCaseType,int surfaceFormat);
}
