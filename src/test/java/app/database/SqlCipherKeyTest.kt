/*
 * Checks that SqlCipherKeyCoroutine creates a 64-character key on first use, keeps it through the
 * secure store provider, and returns the same key on a later call made with a fresh KeyStore.
 */
package app.database

import app.App
import keystore.KeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SqlCipherKeyTest {
  @Test
  fun theKeyIsCreatedOnceStoredAndThenReadBack() = runBlocking {
    val stores = (RuntimeEnvironment.getApplication() as App).component().secureStoreProvider
    val key = SqlCipherKeyCoroutine(stores, KeyStore()) as String
    assertEquals(64, key.length)
    assertEquals(key, SqlCipherKeyCoroutine(stores, KeyStore()))
    // A newly generated key differs from the stored one, so the second call read the stored key
    // back rather than making another.
    assertNotEquals(key, KeyStore().newKey())
  }
}
