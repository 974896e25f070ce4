/*
 * A process-wide scheduled executor with one core thread. Tasks it rejects, such as those
 * submitted after shutdown, are dropped silently instead of throwing.
 */
package app.ui.state;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardingScheduler extends ScheduledThreadPoolExecutor {
    public DiscardingScheduler() {
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }

    public static DiscardingScheduler getInstance() {
        return Holder.getInstance();
    }

    /**
     * Util class. Guarantees safe, lazy initialization without synchronization.
     */
    public static final class Holder {
        /**
         * This is created when the JVM first initializes Holder, normally through the first
         * getInstance call.
         */
        public static final DiscardingScheduler INSTANCE = new DiscardingScheduler();

        /**
         * Do not call. Call {@link DiscardingScheduler#getInstance()}.
         */
        public static DiscardingScheduler getInstance() {
            return INSTANCE;
        }
    }
}
