// Stands in for Tink's KeysetHandle under its shrunk name: it holds a served KeysetHandle.
package kl;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;

public final class h_2 {
    public final KeysetHandle handle;

    public h_2(KeysetHandle handle) {
        this.handle = handle;
    }

    /** The keyset's primitive of the given kind (a_2 or b_2), made by the served Tink. */
    public Object b(Class kind) throws GeneralSecurityException {
        Object primitive = handle.getPrimitive(RegistryConfiguration.get(), kind.getInterfaces()[0]);
        return Proxy.newProxyInstance(kind.getClassLoader(), new Class[]{kind}, (proxy, method, args) -> {
            try {
                return method.invoke(primitive, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
