/*
 * Builds a user-agent string of name/version tokens from the libraries supplied when the component
 * is created. Each request also appends whatever the process-wide LibraryRegistry holds at that
 * moment.
 */
package version.info;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Creates a combined user agent string.
 */
public class UserAgentVersionInfo implements VersionInfo {
    public final String userAgent;
    public final LibraryRegistry registry;

    /**
     * A {@link Component} factory for {@link VersionInfo} from the given libraries.
     *
     * @return the {@link Component}.
     */
    public static Component<VersionInfo> createComponent() {
        Component.Builder<VersionInfo> builder = Component.builder(VersionInfo.class);
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(
                container -> {
                    return new UserAgentVersionInfo(
                            container.setOf(LibraryVersion.class), LibraryRegistry.getInstance());
                });
        return builder.build();
    }

    public UserAgentVersionInfo(Set<LibraryVersion> libraries, LibraryRegistry registry) {
        userAgent = joinVersions(libraries);
        this.registry = registry;
    }

    /**
     * Joins each entry as name/version in the set's iteration order, with single spaces between
     * and none trailing. For example, {a 1, b 2} gives "a/1 b/2", and an empty set gives an empty
     * string.
     */
    public static String joinVersions(Set<LibraryVersion> libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion library = iterator.next();
            builder.append(library.getLibraryName()).append('/').append(library.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getUserAgent() {
        Set<LibraryVersion> registered = registry.getLibraries();
        if (registered.isEmpty()) {
            return userAgent;
        } else {
            // The joining space is added only when the fixed part is non-empty. For example,
            // "core/1" plus registry {x/2} gives "core/1 x/2", while an empty fixed part gives
            // just "x/2".
            return (userAgent.isEmpty() ? "" : userAgent + " ") + joinVersions(registered);
        }
    }
}
