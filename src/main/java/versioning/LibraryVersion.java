/*
 * Immutable pair of a library name and version, both required non-null, with value equality;
 * UserAgent renders each as name/version.
 */
package versioning;

import app.camera.i1_2;

/** Library version information. */
public final class LibraryVersion {
  public final String libraryName;

  public final String version;

  /** Creates a new {@code LibraryVersion} of the specified library and version. */
  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return libraryName.equals(that.libraryName) && version.equals(that.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The name hash is XORed with 0xf4243 (1000003), multiplied by 1000003, then XORed with the
    // version hash, so equal pairs always hash equally.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return i1_2.p(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}
