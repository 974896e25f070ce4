/*
 * Builds VersionInfo through firebase-components' ComponentRuntime from hand-picked components and
 * checks the user agent it assembles. It also checks that LibraryRegistry hands out a snapshot,
 * that LibraryVersion is equal by name and version, and the Kotlin version helper. LibraryRegistry
 * is a process-wide singleton, so the @After hook empties its set after every test. Without that,
 * one test's entries would leak into the next test's user agent.
 */
package version.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Collections;
import java.util.Set;

import kotlin.KotlinVersion;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 21: library versions and the user agent, through firebase-components' own container. */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoTest {

    @After
    public void clearRegistry() {
        LibraryRegistry.getInstance().libraries.clear();
    }

    /**
     * Runs each task inline through an executor that calls it on the caller's thread, passes no
     * registrars, and then asks the container for VersionInfo.
     */
    static VersionInfo versionInfo(Component<?>... components) {
        return new ComponentRuntime(Runnable::run, Collections.emptyList(), components).get(VersionInfo.class);
    }

    @Test
    public void userAgentJoinsRegisteredVersionsThenTheRegistry() {
        Context context = RuntimeEnvironment.getApplication();
        LibraryRegistry.getInstance().libraries.add(LibraryVersion.create("registry", "3"));
        String userAgent = versionInfo(
                Component.of(context, Context.class),
                LibraryComponents.createVersionComponent("app", "1.0"),
                LibraryComponents.createContextComponent("pkg", Context::getPackageName),
                UserAgentVersionInfo.createComponent()).getUserAgent();
        // Registered version components may come out in either order, so both orders are accepted.
        // The registry's "registry/3" must come last, after a space, and the package name is read
        // from the application context.
        assertTrue(userAgent, userAgent.equals("app/1.0 pkg/com.SelraLio registry/3")
                || userAgent.equals("pkg/com.SelraLio app/1.0 registry/3"));
    }

    @Test
    public void emptyRegistryAddsNoTrailingSpace() {
        // With nothing in the registry, the agent is just "app/1.0" with no trailing space.
        assertEquals("app/1.0", versionInfo(LibraryComponents.createVersionComponent("app", "1.0"),
                UserAgentVersionInfo.createComponent()).getUserAgent());
    }

    @Test
    public void registryHandsOutACopyThatLaterAdditionsLeaveAlone() {
        LibraryRegistry registry = LibraryRegistry.getInstance();
        registry.libraries.add(LibraryVersion.create("a", "1"));
        // getLibraries must return a snapshot, so adding "b" afterwards leaves it holding only
        // "a".
        Set<LibraryVersion> seen = registry.getLibraries();
        registry.libraries.add(LibraryVersion.create("b", "2"));
        assertEquals(Collections.singleton(LibraryVersion.create("a", "1")), seen);
    }

    @Test
    public void libraryVersionsAreEqualByNameAndVersion() {
        // Equality and hashCode depend on both parts: a different version or a different name
        // makes the versions unequal.
        LibraryVersion version = LibraryVersion.create("a", "1");
        assertEquals(version, LibraryVersion.create("a", "1"));
        assertEquals(version.hashCode(), LibraryVersion.create("a", "1").hashCode());
        assertNotEquals(version, LibraryVersion.create("a", "2"));
        assertNotEquals(version, LibraryVersion.create("b", "1"));
    }

    @Test
    public void kotlinVersionIsTheOneOnTheClassPath() {
        // The helper must report the Kotlin runtime found on the class path, written as
        // KotlinVersion.CURRENT prints it.
        assertEquals(KotlinVersion.CURRENT.toString(), KotlinVersionHelper.getKotlinVersion());
    }
}
