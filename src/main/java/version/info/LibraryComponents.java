package version.info;

import android.content.Context;

import c.b.d.k.n;
import c.b.d.k.u;

/** Component factory for version libraries. */
public class LibraryComponents {

    /**
     * A {@link n} for the given library name and version.
     */
    public static n<?> createVersionComponent(String libraryName, String version) {
        // The name and version are fixed at the moment this is called.
        return n.g(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    /**
     * A {@link n} factory for {@link LibraryVersion} from the given {@link Context}.
     */
    public static n<?> createContextComponent(
            String libraryName, Extractor<Context> versionExtractor) {
        n.b_2 builder = n.h(LibraryVersion.class);
        builder.b(u.j(Context.class));
        // The version is read from the Context only when this lambda runs, not when the factory is
        // built.
        builder.f(container ->
                LibraryVersion.create(libraryName, versionExtractor.extract(container.a(Context.class))));
        return builder.d();
    }

    /** An object that contains a method for extracting a value given an object. */
    public interface Extractor<T> {
        String extract(T input);
    }
}
