// Stands in for Tink's Android keyset-manager builder under its shrunk name: the keyset is kept in the app's SharedPreferences, encrypted under a key of the Android keystore.
package cg;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.KeysetManager;
import com.google.crypto.tink.TinkProtoKeysetFormat;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.Hex;
import com.google.crypto.tink.subtle.Random;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class a_2 {
    private static final String KEYSTORE_PREFIX = "android-keystore://";

    /** The preference key the keyset is kept under. */
    public String a;
    /** The preference file. */
    public String b;
    public Context e;
    /** The template a new keyset is made from. */
    public KeyTemplate g;
    private String masterKeyAlias;

    /** Names the keystore key that encrypts the keyset. */
    public a_2 g(String masterKeyUri) {
        if (!masterKeyUri.startsWith(KEYSTORE_PREFIX)) {
            throw new IllegalArgumentException("key URI must start with " + KEYSTORE_PREFIX);
        }
        masterKeyAlias = masterKeyUri.substring(KEYSTORE_PREFIX.length());
        return this;
    }

    /** Reads the stored keyset, or makes one from the template and stores it when there is none. */
    public synchronized ql.a_2 a() throws GeneralSecurityException, IOException {
        SharedPreferences prefs = e.getSharedPreferences(b, Context.MODE_PRIVATE);
        Aead master = masterAead(masterKeyAlias);
        byte[] associatedData = new byte[0];
        String stored = prefs.getString(a, null);
        KeysetHandle handle;
        if (stored != null) {
            handle = TinkProtoKeysetFormat.parseEncryptedKeyset(Hex.decode(stored), master, associatedData);
        } else {
            handle = KeysetHandle.generateNew(g);
            byte[] encrypted = TinkProtoKeysetFormat.serializeEncryptedKeyset(handle, master, associatedData);
            if (!prefs.edit().putString(a, Hex.encode(encrypted)).commit()) {
                throw new IOException("could not write keyset " + a);
            }
        }
        return new ql.a_2(KeysetManager.withKeysetHandle(handle));
    }

    /** AES-GCM under the keystore key: a 12-byte IV, then the ciphertext and tag. */
    private static Aead masterAead(String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        SecretKey key = (SecretKey) keyStore.getKey(alias, null);
        if (key == null) {
            throw new KeyStoreException("no keystore key " + alias);
        }
        return new Aead() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                byte[] iv = Random.randBytes(12);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                cipher.updateAAD(associatedData);
                return Bytes.concat(iv, cipher.doFinal(plaintext));
            }

            @Override
            public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                if (ciphertext.length < 12 + 16) {
                    throw new GeneralSecurityException("ciphertext too short");
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, Arrays.copyOf(ciphertext, 12)));
                cipher.updateAAD(associatedData);
                return cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
            }
        };
    }
}
