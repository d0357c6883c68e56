// Stands in for Tink's DeterministicAead under its shrunk name: it is the served DeterministicAead.
package kl;

import com.google.crypto.tink.DeterministicAead;

public interface b_2 extends DeterministicAead {
}
