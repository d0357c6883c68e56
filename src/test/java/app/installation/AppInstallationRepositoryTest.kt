/*
 * Checks through the app graph that the installation record is created on the first request,
 * returned equal on later requests, and updated in place when a hardware serial number is set.
 */
package app.installation

import app.App
import com.github.michaelbull.result.get
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInstallationRepositoryTest {
  private val repository = (RuntimeEnvironment.getApplication() as App).component().appInstallationRepository

  @Test
  fun installationIsMadeOnceAndKeepsThePairedSerialNumber() = runBlocking {
    val first = repository.getOrCreateAppInstallation().get()!!
    assertNull(first.hardwareSerialNumber)
    // A second call returns an equal record rather than making a new one.
    assertEquals(first, repository.getOrCreateAppInstallation().get())

    repository.updateHardwareSerialNumber("serial-1").get()!!
    // Only the serial field differs, and every other field of the first record is kept.
    assertEquals(first.copy(hardwareSerialNumber = "serial-1"), repository.getOrCreateAppInstallation().get())
  }
}
