/*
 * Gives static entry points for running work on a pooled background executor, a scheduled executor
 * after a delay in milliseconds, or the main thread through a Handler, now or delayed. All calls
 * share one ThreadPools object created on first use.
 */
package brain.mind.logic.games.memory.training.base.executor;

import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

    private static volatile ThreadPools pools;

    /**
     * The volatile field and a second null check inside the lock make sure only one ThreadPools is
     * built even when threads race here.
     */
    private static ThreadPools getPools() {

        if (pools == null) {
            synchronized (AsyncExecutor.class) {
                if (pools == null) {
                    pools = new ThreadPools();
                }
            }
        }
        return pools;
    }

    public static void scheduleDelayed(long delay, Runnable r) {
        getPools().scheduler.schedule(r, delay, TimeUnit.MILLISECONDS);
    }

    public static void execute(final Runnable r) {
        getPools().executor.execute(r);
    }

    public static void postMainDelayed(long delay, final Runnable r) {
        getPools().mainHandler.postDelayed(r, delay);
    }

    public static void postMain(final Runnable r) {
        getPools().mainHandler.post(r);
    }
}
