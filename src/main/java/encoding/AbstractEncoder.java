/*
 * Base for encoders that share a config and run a fixed two-step process; subclasses supply the
 * closed check and both steps.
 */
package encoding;

import events.BaseEncodingException;

public abstract class AbstractEncoder {
    
    public final EncoderConfig config;
    
    public AbstractEncoder(EncoderConfig config) {
        this.config = config;
        
    }
    
    /**
     * Throws BaseEncodingException once closed. Otherwise initialize always runs before finish.
     */
    public void process() {
        
        
        // This check runs first, so neither step runs on a closed encoder.
        if (isClosed()) {
            // The message is built from this object's toString.
            throw new BaseEncodingException(this + " is closed");
        }
        
        initialize();
        finish();
        
    }
    
    public abstract boolean isClosed();
    
    public abstract void initialize();
    
    public abstract void finish();
    
}
