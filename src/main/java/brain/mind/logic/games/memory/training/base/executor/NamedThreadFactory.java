/*
 * Creates worker threads in the caller's thread group, named with a per-factory pool number and a
 * per-thread counter, always non-daemon and at minimum priority.
 */
package brain.mind.logic.games.memory.training.base.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;
    private int priority = Thread.NORM_PRIORITY;

    public NamedThreadFactory() {
        this.priority = Thread.MIN_PRIORITY;
        SecurityManager s = System.getSecurityManager();
        this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // Each new factory takes the next pool number, so the first factory names threads
        // "optimize-master-pool-1-thread-1", "optimize-master-pool-1-thread-2", and so on.
        this.namePrefix = "optimize-master-pool-" + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override
    public final Thread newThread(Runnable r) {
        // A stack size of 0 leaves the thread's stack size to the runtime default.
        Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
        // Daemon status is copied from the creating thread, so it is cleared to keep workers
        // non-daemon.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        t.setPriority(this.priority);
        return t;
    }
}
