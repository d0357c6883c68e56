/*
 * Builds an encrypted preferences store inside a coroutine. It creates or reuses a 256-bit AES-GCM
 * key in AndroidKeyStore under a fixed alias. It then loads two keysets stored in the named
 * preferences file and tied to that key by an android-keystore URI: AES256_SIV for preference keys
 * and AES256_GCM for values. The preferences, both primitives and the file name go into d5.b_2,
 * which is wrapped in tn.a_2 and returned with a dispatcher. Any failure, checked ones included,
 * is rethrown unchanged.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EncryptedPrefsFactory extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SecureStoreProvider holder;
    public final String fileName;

    public EncryptedPrefsFactory(SecureStoreProvider provider, String fileName, Continuation continuation) {
        super(2, continuation);
        this.holder = provider;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EncryptedPrefsFactory(this.holder, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the arguments, then starts it with Unit as the first resumed
        // value.
        return ((EncryptedPrefsFactory) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the value handed in is a failed Result, its exception is rethrown here before any
            // work starts.
            ResultKt.throwOnFailure(obj);
            Context context = this.holder.contextHolder.context;
            String str = this.fileName;
            context.getApplicationContext();
            // Only the default key scheme is supported
            if (s.t_2.h(1) != 0) {
                // This throws before any keystore access happens.
                String message = "Unsupported scheme: ".concat(bi.s4_2.I(1));
                throw new IllegalArgumentException(message);
            }
            // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT (1 | 2), as the message below
            // confirms. The alias is fixed, so every file name shares one master key.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (spec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            Object keyGenLock = d5.c_2.a;
            // These checks cover key size, block mode, purposes, padding and authentication. They
            // pass for the builder values above, so any change to the builder must keep them in
            // step.
            if (spec.getKeySize() != 256) {
                String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                String message = "invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes());
                throw new IllegalArgumentException(message);
            }
            if (spec.getPurposes() != 3) {
                String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes();
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                String message = "invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings());
                throw new IllegalArgumentException(message);
            }
            // With authentication required, a validity of 0 seconds would mean per-operation auth
            // and is rejected; 1 second or more is accepted.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Holding the lock across the check and the generation keeps two concurrent callers
            // from both seeing the alias missing and each generating a key.
            synchronized (d5.c_2.a) {
                String keystoreAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore must be loaded, here with a null parameter, before containsAlias
                // can be queried.
                keyStore.load(null);
                // An existing key is reused rather than replaced, so values encrypted by earlier
                // runs stay decryptable.
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        String message = e.getMessage();
                        throw new GeneralSecurityException(message, e);
                    }
                }
            }
            String keystoreAlias = spec.getKeystoreAlias();
            int registered = pl.a_2.a;
            kl.o_2.g(pl.c_2.b);
            if (!ol.d_2.a()) {
                kl.o_2.e(new ll.h_2(9), true);
            }
            ll.a_2.a();
            Context applicationContext = context.getApplicationContext();
            cg.a_2 keyKeysetBuilder = new cg.a_2();
            keyKeysetBuilder.g = sr.i0_2.p0("AES256_SIV");
            if (applicationContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            keyKeysetBuilder.e = applicationContext;
            // Both keysets live in the same file as the data, told apart by these two fixed
            // preference names.
            keyKeysetBuilder.a = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            keyKeysetBuilder.b = str;
            // Points the keyset at the keystore key built above by its alias.
            keyKeysetBuilder.g("android-keystore://" + keystoreAlias);
            ql.a_2 keyKeysetManager = keyKeysetBuilder.a();
            kl.h_2 keyKeysetHandle;
            synchronized (keyKeysetManager) {
                keyKeysetHandle = keyKeysetManager.a.q();
            }
            cg.a_2 valueKeysetBuilder = new cg.a_2();
            valueKeysetBuilder.g = sr.i0_2.p0("AES256_GCM");
            valueKeysetBuilder.e = applicationContext;
            valueKeysetBuilder.a = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
            valueKeysetBuilder.b = str;
            valueKeysetBuilder.g("android-keystore://" + keystoreAlias);
            ql.a_2 valueKeysetManager = valueKeysetBuilder.a();
            kl.h_2 valueKeysetHandle;
            synchronized (valueKeysetManager) {
                valueKeysetHandle = valueKeysetManager.a.q();
            }
            // SIV is deterministic, so the same preference key always encrypts to the same text,
            // which lets encrypted keys still be looked up. Values use the randomized GCM keyset.
            kl.b_2 deterministicAead = (kl.b_2) keyKeysetHandle.b(kl.b_2.class);
            kl.a_2 aead = (kl.a_2) valueKeysetHandle.b(kl.a_2.class);
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(str, 0);
            d5.b_2 encryptedPreferences = new d5.b_2(str, sharedPreferences, aead, deterministicAead);
            tn.a_2 settings = new tn.a_2(encryptedPreferences);
            pu.c_2 dispatcher = ju.k0_2.c;
            return new un.j_2(settings, dispatcher);
        } catch (Throwable thrown) {
            // Every throwable is passed through unchanged, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked keystore exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does no check, so the original throwable propagates even
        // when it is checked. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
