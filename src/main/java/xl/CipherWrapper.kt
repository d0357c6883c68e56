/*
 * Chooses one of three cipher holders when constructed, based on the restricted-mode check and
 * then the result of k0, and forwards each cipher-name lookup to that holder. The companion builds
 * several instances from numbered instance providers and keeps two of them as named fields.
 */
package xl

import com.google.api.client.util.r_2
import com.google.crypto.tink.shaded.protobuf.p_2
import ui.menu.MultiTypeHolder
import kk.InstanceProvider
import ol.RestrictedMode
import java.security.GeneralSecurityException

class CipherWrapper(provider: InstanceProvider)
{
    val delegate: CipherHolder

    @Throws(GeneralSecurityException::class)
    fun resolve(str: String): Any?
    {
        // No catch is present, so any GeneralSecurityException from the delegate reaches the
        // caller unchanged.
        return delegate.createCipher(str)
    }

    companion object
    {
        val PRIMARY_INSTANCE = CipherWrapper(InstanceProvider(11, null))
        val SECONDARY_INSTANCE = CipherWrapper(InstanceProvider(15, null))

        init
        {
            CipherWrapper(InstanceProvider(17, null))
            CipherWrapper(InstanceProvider(16, null))
            CipherWrapper(InstanceProvider(12, null))
            CipherWrapper(InstanceProvider(14, null))
            CipherWrapper(InstanceProvider(13, null))
        }
    }

    init
    {
        // The restricted-mode check is made before k0, and p_2 is used only when both checks are
        // false.
        if (RestrictedMode.isEnabled())
        {
            delegate = r_2(provider)
        } else if (kotlin.jvm.internal.j_2.k0())
        {
            delegate = MultiTypeHolder(provider)
        } else
        {
            delegate = p_2(provider)
        }
    }
}
