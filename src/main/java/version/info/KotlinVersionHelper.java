package version.info;

import kotlin.KotlinVersion;

/**
 * Returns the Kotlin version, or null when the Kotlin standard library is missing.
 */
public final class KotlinVersionHelper {

    public static String getKotlinVersion() {
        try {
            // A missing class surfaces here as NoClassDefFoundError, which callers see as null.
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            // kotlin stdlib isn't on the classpath.
            return null;
        }
    }
}
