/*
 * The four use case kinds passed to UseCaseFactory.createUseCase.
 */
package app.camera;

public enum UseCaseType {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE;
}
