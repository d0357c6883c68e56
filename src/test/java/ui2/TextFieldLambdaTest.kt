package ui2

import androidx.compose.ui.text.AnnotatedString
import app.input.EditorValue
import app.support2.SharedUtils
import app.textfield.TextFieldState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextFieldLambdaTest {
  @Test
  fun settingTextActsOnlyWhenEnabledAndEditableAndThroughASessionReplacesAllText() {
    val seen = ArrayList<EditorValue>()
    val state = TextFieldState { seen.add(it) }
    assertFalse(TextFieldLambda(true, true, state, null).invoke(AnnotatedString("x")))
    assertTrue(seen.isEmpty())

    // Without a session the value goes straight out, the cursor at its end.
    val setText = TextFieldLambda(true, false, state, null)
    assertTrue(setText.invoke(AnnotatedString("abc")))
    assertEquals("abc", seen.last().text)
    assertEquals(SharedUtils.packRange(3, 3), seen.last().selection)

    // With a session the old text is reset before the new one goes in.
    state.inputSession = Any()
    state.editProcessor.value = EditorValue("old text", SharedUtils.packRange(2, 2))
    setText.invoke(AnnotatedString("new"))
    assertEquals("new", seen.last().text)
    assertEquals(SharedUtils.packRange(3, 3), seen.last().selection)
  }
}
