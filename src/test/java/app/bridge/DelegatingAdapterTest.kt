/*
 * Exercises one adapter whose behaviour depends on what it is built around: an output it writes
 * protobuf fields to, a ByteBuffer it reads from, a mutable options set it checks and exposes as
 * config, and a keyset builder it adds keys to. One test also passes it to a WorkTimer, and
 * another covers WindowHolder's choice of insets controller. Each test builds its own objects, so
 * no state is shared between them.
 */
package app.bridge

import android.app.Activity
import android.view.View
import androidx.datastore.preferences.protobuf.e1_2
import androidx.datastore.preferences.protobuf.n_2
import app.camera.MutableOptions
import app.options.OptionKeys
import app.usecase.ConfigTarget
import app.window.WindowHolder
import app.work.progress.TimeLimitRunnable
import app.work.progress.WorkTimer
import crypto.proto.KeyTemplate
import crypto.proto.Keyset
import crypto.proto.KeysetBuilder
import crypto.proto.OutputPrefixType
import insets.InsetsControllerApi30
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import worker.WorkerWrapper
import workspec.WorkGenerationalId

@RunWith(RobolectricTestRunner::class)
class DelegatingAdapterTest {
  @Test
  fun windowHolderGetsTheInsetsControllerOfItsApiLevelOnlyWithAWindow() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val view = View(activity)
    // With a window present, the helper delegates to the API 30 insets controller at the SDK level
    // Robolectric runs here; with no window, no helper is created at all.
    assertTrue(WindowHolder(view, activity.window).windowHelper.delegate is InsetsControllerApi30)
    assertNull(WindowHolder(view, null).windowHelper)
  }

  @Test
  fun timeLimitStopsItsWorkOnceUnlessTheTimerWasStopped() {
    val timer = WorkTimer(DelegatingAdapter(24))
    val id = WorkGenerationalId("work", 0)
    val wrapper = WorkerWrapper { it.run() }
    // A time limit acts only on an id that has both a registered task and a listener; the runnable
    // that fires is a new instance, so it finds its work by id rather than by identity.
    timer.timerTasks[id] = TimeLimitRunnable(timer, id)
    timer.timerListeners[id] = wrapper
    TimeLimitRunnable(timer, id).run()
    assertTrue(wrapper.stopped)
    // Firing stops the worker and drops its listener entry, so a later firing for the same id has
    // nothing left to stop.
    assertTrue(timer.timerListeners.isEmpty())

    val stoppedId = WorkGenerationalId("stopped", 0)
    val untouched = WorkerWrapper { it.run() }
    timer.timerTasks[stoppedId] = TimeLimitRunnable(timer, stoppedId)
    timer.timerListeners[stoppedId] = untouched
    // Stopping the timer first removes the id's entries, so the later firing finds no listener and
    // the worker keeps running.
    timer.stopTimer(stoppedId)
    TimeLimitRunnable(timer, stoppedId).run()
    assertTrue(!untouched.stopped)
  }

  @Test
  fun protobufWriterUsesZigZagAndWritesGroupsThroughItself() {
    val out = n_2()
    val writer = DelegatingAdapter(out)
    // ZigZag maps -1 to 1, which is written after tag 0x08: field 1 shifted left three bits, with
    // varint wire type 0.
    writer.writeSInt32(1, -1)
    // The group body receives the adapter itself as its writer, so nested fields go to the same
    // output between the start and end tags.
    writer.writeGroup(2, e1_2 { _, nested -> (nested as DelegatingAdapter).writeBool(3, true) }, null)
    // Field 1 varint 1 (-1 zigzagged); group 2 start (tag 0x13), field 3 true, group 2 end (0x14).
    assertArrayEquals(byteArrayOf(0x08, 0x01, 0x13, 0x18, 0x01, 0x14), out.toByteArray())
    // Four 0xFF bytes read as unsigned give 2^32 - 1 rather than -1.
    assertEquals(4294967295L, DelegatingAdapter(ByteBuffer.wrap(byteArrayOf(-1, -1, -1, -1))).readUnsignedInt())
  }

  @Test
  fun optionsGetTheirTargetAndAKeysetGetsKeysOfFreshIds() {
    val options = DelegatingAdapter(10).getMutableConfig()
    assertEquals(ConfigTarget::class.java, options.retrieve(OptionKeys.TARGET_CLASS))
    // The generated target name is the target class name followed by a dash and a suffix.
    assertTrue((options.retrieve(OptionKeys.TARGET_NAME) as String).startsWith("app.usecase.ConfigTarget-"))
    val wrong = MutableOptions.create().apply { insertOptional(OptionKeys.TARGET_CLASS, String::class.java) }
    // Options that name a target class other than ConfigTarget are refused when the adapter is
    // built.
    assertThrows(IllegalArgumentException::class.java) { DelegatingAdapter(wrong) }

    val keysets = DelegatingAdapter(KeysetBuilder(Keyset()))
    keysets.appendKeyset(KeyTemplate("type.googleapis.com/google.crypto.tink.AesGcmKey", OutputPrefixType.TINK))
    keysets.appendKeyset(KeyTemplate("type.googleapis.com/google.crypto.tink.AesGcmKey", OutputPrefixType.TINK))
    val keys = keysets.keysetHandle.keyset.getKeyList()
    // Adding the same template twice still yields two keys, each with its own id.
    assertEquals(2, keys.map { it.getKeyId() }.toSet().size)
    assertTrue(keysets.hasKeyId(keys[0].getKeyId()))
    // An unknown output prefix type cannot be turned into key data and raises a
    // GeneralSecurityException.
    assertThrows(java.security.GeneralSecurityException::class.java) {
      keysets.buildKeyData(crypto.KeyFactory.newKeyData(KeyTemplate("t", OutputPrefixType.RAW)), OutputPrefixType.UNKNOWN_PREFIX)
    }
  }
}
