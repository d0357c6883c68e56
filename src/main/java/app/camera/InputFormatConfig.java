/*
 * Config key for the input format; getInputFormat unboxes the stored Integer, so a null result
 * throws NullPointerException.
 */
package app.camera;

public interface InputFormatConfig extends ReadableConfig {
    ConfigOption INPUT_FORMAT = new ConfigOption("camerax.core.imageInput.inputFormat", Integer.TYPE,(Object)null);

    default int getInputFormat() {
        return (Integer)retrieveOption(INPUT_FORMAT);
    }
}
