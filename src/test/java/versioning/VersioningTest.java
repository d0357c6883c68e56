/*
 * Checks three parts of the versioning code. UserAgent joins name/version pairs with spaces.
 * TracedProvider either wraps a provided version or returns a factory's result, depending on its
 * first argument. RedactingSerializer writes maps as JSON and hides listed keys.
 */
package versioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import app.bridge.c3_2;
import app.core.c_2;
import com.bugsnag.android.f1;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersioningTest {

    @Test
    public void userAgentListsItsVersionsThenThoseRegisteredSince() {
        Set<LibraryVersion> libraries =
                new LinkedHashSet<>(List.of(new LibraryVersion("a", "1.0"), new LibraryVersion("b", "2")));
        RedactingSerializer registry = new RedactingSerializer(0);
        UserAgent agent = new UserAgent(libraries, registry);
        // Clearing the caller's set after construction leaves the output unchanged, so the agent
        // is expected to keep its own copy of the starting versions.
        libraries.clear();
        assertEquals("a/1.0 b/2", agent.buildUserAgent());
        // A version added to the registry later shows up on the next call, so the registry is read
        // each time buildUserAgent runs.
        registry.redactedKeys.add(new LibraryVersion("c", "3"));
        assertEquals("a/1.0 b/2 c/3", agent.buildUserAgent());
    }

    @Test
    public void tracedProviderMakesALibraryVersionOrRunsTheComponentFactory() {
        Context app = RuntimeEnvironment.getApplication();
        // The container answers only for Context and gives null for any other type.
        c3_2 container = type -> type == Context.class ? app : null;
        VersionProvider packageName = Context::getPackageName;
        assertEquals(new LibraryVersion("lib", app.getPackageName()),
                new TracedProvider(0, packageName, "lib").c(container));
        assertEquals("made", new TracedProvider(1, new c_2(c -> "made"), "section").c(container));
        VersionProvider none = context -> null;
        // A provider that yields null makes the lookup throw NullPointerException with the message
        // "Null version" instead of building a LibraryVersion.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new TracedProvider(0, none, "lib").c(container));
        assertEquals("Null version", e.getMessage());
    }

    @Test
    public void serializerRedactsMapKeysButNotMapsInLists() {
        Map<Object, Object> value = new LinkedHashMap<>();
        value.put("password", "secret");
        value.put("user", null);
        value.put(1, "skipped");
        value.put("list", List.of(Map.of("password", "kept"), true, 2));
        value.put("other", new Object());
        StringWriter out = new StringWriter();
        // In the expected output the top-level password value becomes [REDACTED] and the null
        // value stays null. The entry with the non-string key 1 is left out, the map inside the
        // list keeps its password, and the plain object is written as [OBJECT].
        new RedactingSerializer().writeValue(value, new f1(out), true);
        assertEquals("{\"password\":\"[REDACTED]\",\"user\":null,\"list\":[{\"password\":\"kept\"},true,2],"
                + "\"other\":\"[OBJECT]\"}", out.toString());
    }
}
