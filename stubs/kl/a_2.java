// Stands in for Tink's Aead under its shrunk name: it is the served Aead.
package kl;

import com.google.crypto.tink.Aead;

public interface a_2 extends Aead {
}
