/*
 * Contract for a secret key: its public form and signatures over byte lists, both as strings.
 */
package build.wallet.core

public interface SecretKeyInterface {
    fun asPublic(): kotlin.String
    
    fun signMessage(message: List<kotlin.UByte>): kotlin.String
}
