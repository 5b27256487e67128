/*
 * Runs queued Runnables one at a time, in order, on its own thread.
 */
package brain.mind.logic.games.memory.training.base.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class SerialTaskThread extends Thread {
    private BlockingQueue<Object> queue = new LinkedBlockingQueue();

    public SerialTaskThread() {
    }

    public SerialTaskThread(String name) {
        this();
        setName(name);
    }

    /**
     * Blocks until an item arrives and runs it when it is a Runnable; any other object ends the
     * thread, and interrupts are ignored so the loop keeps waiting.
     */
    public final void run() {
        while (true) {
            try {
                Object obj = queue.take();
                if (obj instanceof Runnable) {
                    ((Runnable) obj).run();
                } else {
                    return;
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
