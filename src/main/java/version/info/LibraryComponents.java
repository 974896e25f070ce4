package version.info;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** Component factory for version libraries. */
public class LibraryComponents {

    /**
     * A {@link Component} for the given library name and version.
     */
    public static Component<?> createVersionComponent(String libraryName, String version) {
        // The name and version are fixed at the moment this is called.
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    /**
     * A {@link Component} factory for {@link LibraryVersion} from the given {@link Context}.
     */
    public static Component<?> createContextComponent(
            String libraryName, Extractor<Context> versionExtractor) {
        Component.Builder<LibraryVersion> builder = Component.intoSetBuilder(LibraryVersion.class);
        builder.add(Dependency.required(Context.class));
        // The version is read from the Context only when this lambda runs, not when the factory is
        // built.
        builder.factory(container ->
                LibraryVersion.create(libraryName, versionExtractor.extract(container.get(Context.class))));
        return builder.build();
    }

    /** An object that contains a method for extracting a value given an object. */
    public interface Extractor<T> {
        String extract(T input);
    }
}
