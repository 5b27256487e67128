package brain.mind.logic.games.memory.training.basesdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.standin.server.StandInServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import brain.mind.logic.games.memory.training.basesdk.analytics.ChannelAnalytics;
import brain.mind.logic.games.memory.training.basesdk.serverconfigparam.ServerParamManager;

/**
 * For tests of the server jobs: starts the stand-in server as the start command does, shows what
 * it was sent and waits for the replies, which come back on the main looper. Before each test it undoes what the
 * app's statics keep from an earlier test in this JVM (their in-flight flags, and the
 * params preferences of the application the class first saw).
 */
public final class StandInServerRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        // received is cleared after start, so lastPostTo sees only this test's posts.
        StandInServer.start();
        StandInServer.received.clear();
        set(ChannelAnalytics.class, "isPosting", false);
        set(ServerParamManager.class, "paramRequesting", false);
        set(ServerParamManager.class, "prefs", RuntimeEnvironment.getApplication()
                .getSharedPreferences("call_color_server_param", Context.MODE_PRIVATE));
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        // The null target is because all fields set here are static.
        field.set(null, value);
    }

    /**
     * The body of this test's last post to the host, or null.
     */
    public String lastPostTo(String host) {
        // The list is locked while scanned from newest to oldest.
        synchronized (StandInServer.received) {
            for (int i = StandInServer.received.size() - 1; i >= 0; i--) {
                // Entries are stored as "host body", so the host plus a space is stripped off.
                if (StandInServer.received.get(i).startsWith(host + " ")) {
                    return StandInServer.received.get(i).substring(host.length() + 1);
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds (at most 10 s).
     */
    public void await(BooleanSupplier done) throws InterruptedException {
        // Checks first, so a condition that already holds returns at once. waited counts only the
        // 10 ms sleeps, not time spent idling.
        for (int waited = 0; !done.getAsBoolean(); waited += 10, Thread.sleep(10)) {
            if (waited > 10_000) {
                throw new AssertionError("no reply in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
