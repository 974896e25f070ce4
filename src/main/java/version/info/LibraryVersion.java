/*
 * Abstract name-and-version pair. create builds AutoLibraryVersion, which throws
 * NullPointerException when either argument is null.
 */
package version.info;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/**
 * Represents the name and version of a library.
 */
@AutoValue
public abstract class LibraryVersion {
    public static LibraryVersion create(String libraryName, String version) {
        return new AutoLibraryVersion(libraryName, version);
    }

    @Nonnull
    public abstract String getLibraryName();

    @Nonnull
    public abstract String getVersion();
}
