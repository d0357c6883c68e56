/*
 * Three ConfigOption keys for reading camera config: the use-case factory, the combination rule as
 * an Integer, and the session processor, each built with a null third argument.
 */
package app.camera;

public interface CameraConfigKeys extends ReadableConfig {
    ConfigOption USE_CASE_FACTORY = new ConfigOption("camerax.core.camera.useCaseConfigFactory", UseCaseFactory.class, (Object)null);
    ConfigOption USE_CASE_COMBINATION_RULE = new ConfigOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class,(Object)null);
    ConfigOption SESSION_PROCESSOR = new ConfigOption("camerax.core.camera.SessionProcessor", SessionProcessor.class, (Object)null);
}
