/*
 * Lets callers read a key's bytes and its length through one interface.
 */
package crypto;

public interface SizedKey {
    rv.m_2 getBytes();

    int getLength();
}
