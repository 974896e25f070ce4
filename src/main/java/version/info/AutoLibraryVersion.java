/*
 * Immutable LibraryVersion implementation holding a library name and version, each required
 * non-null at construction. Equality and hashing use exactly those two fields.
 */
package version.info;

import javax.annotation.Nonnull;

public final class AutoLibraryVersion extends LibraryVersion {

    public final String libraryName;
    public final String version;

    public AutoLibraryVersion(String libraryName, String version) {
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
    @Nonnull
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any LibraryVersion, not only this class, checking name and then version
        // through the getters.
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return this.libraryName.equals(other.getLibraryName())
                && this.version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds both hash codes in a fixed order with the 1000003 multiplier, so an equal name and
        // version give the same hash.
        int h = 1;
        h *= 1000003;
        h ^= libraryName.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LibraryVersion{"
            + "libraryName=" + libraryName + ", "
            + "version=" + version
            + "}";
    }

}
