package version.info;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of library versions.
 */
public class LibraryRegistry {
    public static volatile LibraryRegistry instance;

    /**
     * The volatile field makes a fully built instance visible to other threads. The local copy
     * reads it only once on the fast path.
     */
    public static LibraryRegistry getInstance() {
        LibraryRegistry result = instance;
        if (result == null) {
            synchronized (LibraryRegistry.class) {
                result = instance;
                if (result == null) {
                    instance = result = new LibraryRegistry();
                }
            }
        }
        return result;
    }

    public final Set<LibraryVersion> libraries = new HashSet<>();

    /**
     * Returns a non-modifiable set of library versions.
     */
    public Set<LibraryVersion> getLibraries() {
        // A read-only copy taken under the lock, so callers can iterate it while others add.
        synchronized (libraries) {
            return Collections.unmodifiableSet(new HashSet<>(libraries));
        }
    }
}
