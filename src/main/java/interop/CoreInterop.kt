@file:JvmName("CoreInterop")

package interop

import build.wallet.core.Spake2Keys
import build.wallet.core.Spake2Role
import crypto.RequestContext
import crypto.Spake2SymmetricKeys

/** The core library's role for the app's SPAKE2 side. */
fun RequestContext.toCoreRole(): Spake2Role = when (this) {
  RequestContext.Alice -> Spake2Role.ALICE
  RequestContext.Bob -> Spake2Role.BOB
}

/** The core library's keys for the app's SPAKE2 keys, in the same order. */
fun Spake2SymmetricKeys.toCoreKeys(): Spake2Keys = Spake2Keys(
  aliceEncryptionKey.toByteArray(),
  bobEncryptionKey.toByteArray(),
  aliceConfKey.toByteArray(),
  bobConfKey.toByteArray(),
)
