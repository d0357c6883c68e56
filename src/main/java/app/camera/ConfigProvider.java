/*
 * Camera feature that supplies a UseCaseConfig through getConfig.
 */
package app.camera;

import core.CameraFeature;

public interface ConfigProvider extends CameraFeature {
    UseCaseConfig getConfig();
}
