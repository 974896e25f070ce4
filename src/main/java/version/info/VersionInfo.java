package version.info;

/**
 * Interface for getting a user agent.
 */
public interface VersionInfo {
    /**
     * Returns a user agent.
     */
    String getUserAgent();
}
