/*
 * Builds a User-Agent string: the constructor formats a fixed set of LibraryVersion entries once
 * into prefix, and buildUserAgent appends whatever the serializer's redactedKeys set holds at call
 * time.
 */
package versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Builds a User-Agent string from library versions. */
public final class UserAgent {

  public final String prefix;

  public final RedactingSerializer info;

  /** Constructs a new {@link UserAgent} from the given library versions and version registry. */
  public UserAgent(Set<LibraryVersion> libraryInfo, RedactingSerializer redactingSerializer) {
    this.prefix = formatLibraryVersions(libraryInfo);
    this.info = redactingSerializer;
  }

  /** Builds the user-agent string, appending the currently registered library versions. */
  public final String buildUserAgent() {
    RedactingSerializer registry = info;
    Set registered;
    // The elements of this set are later cast to LibraryVersion by formatLibraryVersions.
    synchronized (registry.redactedKeys) {
      registered = Collections.unmodifiableSet(registry.redactedKeys);
    }
    // With nothing registered the prefix is returned alone, without a trailing space.
    if (registered.isEmpty()) {
      return prefix;
    }
    Set current;
    synchronized (registry.redactedKeys) {
      current = Collections.unmodifiableSet(registry.redactedKeys);
    }
    return prefix + ' ' + formatLibraryVersions(current);
  }

  /**
   * Joins entries in the set's iteration order as name/version with single spaces between them;
   * e.g. a 1.0 and b 2.1 give "a/1.0 b/2.1", and an empty set gives "".
   */
  public static String formatLibraryVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder userAgent = new StringBuilder();
    Iterator<LibraryVersion> iter = libraryVersions.iterator();
    while (iter.hasNext()) {
      LibraryVersion lv = iter.next();
      String libraryName = lv.libraryName;
      String libraryVersion = lv.version;
      userAgent.append(libraryName);
      userAgent.append('/');
      userAgent.append(libraryVersion);
      if (iter.hasNext()) {
        userAgent.append(' ');
      }
    }
    return userAgent.toString();
  }
}
