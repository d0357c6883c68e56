/*
 * Runs a SPAKE2 exchange between an app side and a contact side through CryptoUtils, then checks
 * key confirmation against a message made by the core Spake2Context. Each side starts alone and
 * then finishes with its own start state and the other side's public key, so matching passwords
 * must produce equal key sets and different passwords must not.
 */
package crypto

import build.wallet.core.Spake2Context
import build.wallet.core.Spake2Exception
import build.wallet.core.Spake2Role
import bytestrings.ImmutableBytes
import com.bugsnag.android.CryptoUtils
import interop.toCoreKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** SPAKE2 through CryptoUtils' start, finish and key confirmation, on the core library stand-in. */
class Spake2PairingTest {
  private fun params(role: RequestContext, me: String, them: String, password: String) =
    Spake2Params(role, me, them, rv.m_2(password.toByteArray()))

  /** Alice's and Bob's keys after each starts and finishes with the other's message. */
  private fun pair(alicePassword: String, bobPassword: String): Pair<Spake2SymmetricKeys, Spake2SymmetricKeys> {
    val alice = params(RequestContext.Alice, "app", "contact", alicePassword)
    val bob = params(RequestContext.Bob, "contact", "app", bobPassword)
    val aliceStart = CryptoUtils.startSpake2(alice)
    val bobStart = CryptoUtils.startSpake2(bob)
    // Each peer's public key is copied into fresh ImmutableBytes, as if it had arrived from the
    // other side.
    return CryptoUtils.finishSpake2(alice, aliceStart, aliceStart.publicKey, ImmutableBytes.of(bobStart.publicKey.bytes.toByteArray())) to
      CryptoUtils.finishSpake2(bob, bobStart, bobStart.publicKey, ImmutableBytes.of(aliceStart.publicKey.bytes.toByteArray()))
  }

  /**
   * Bob's role and names must match his params, contact for himself and app for the peer.
   */
  private fun bobConfirmation(keys: Spake2SymmetricKeys) =
    ImmutableBytes.of(Spake2Context(Spake2Role.BOB, "contact", "app").generateKeyConfMsg(keys.toCoreKeys()))

  @Test
  fun bothSidesOfOnePasswordGetTheSameKeysAndConfirmThem() {
    val (alice, bob) = pair("123456", "123456")

    assertEquals(alice, bob)
    // The key set holds one encryption key per direction, and the two differ even though both
    // sides agree on the set.
    assertNotEquals(alice.aliceEncryptionKey, alice.bobEncryptionKey)
    // Passes when it returns without throwing.
    CryptoUtils.verifyKeyConf(RequestContext.Alice, bobConfirmation(bob), alice)
  }

  @Test
  fun aWrongPasswordGivesOtherKeysAndFailsKeyConfirmation() {
    val (alice, bob) = pair("123456", "654321")

    assertNotEquals(alice, bob)
    assertThrows(Spake2Exception.MacException::class.java) {
      CryptoUtils.verifyKeyConf(RequestContext.Alice, bobConfirmation(bob), alice)
    }
  }
}
