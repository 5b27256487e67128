/*
 * Creates and owns the shared execution resources AsyncExecutor hands work to: a general worker
 * pool, a scheduled pool, a main-thread Handler, and a serial task thread that is started as soon
 * as the object is built.
 */
package brain.mind.logic.games.memory.training.base.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    private static final Long KEEP_ALIVE_SECONDS = 60L;
    private Map<Integer, Object> cache = new HashMap<>();
    private Object cacheLock = new Object();
    /**
     * The work queue is unbounded, so ThreadPoolExecutor never grows past its 4 core threads;
     * extra tasks wait in the queue instead of reaching the maximum of 8.
     */
    ExecutorService executor = new ThreadPoolExecutor(4, 8, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory());
    /**
     * Delayed tasks run on up to six scheduler threads.
     */
    ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(6);
    /**
     * Binding to the main looper lets posts from any thread run on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private SerialTaskThread taskThread = new SerialTaskThread(AsyncExecutor.class.getName());

    public ThreadPools() {
        taskThread.start();
    }
}
