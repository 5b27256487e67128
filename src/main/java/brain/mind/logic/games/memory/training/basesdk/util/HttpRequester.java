package brain.mind.logic.games.memory.training.basesdk.util;

import brain.mind.logic.games.memory.training.base.executor.AsyncExecutor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Posts JSON to the app's servers.
 */
public final class HttpRequester {
    /**
     * The system property that points the requests at another server: when it holds a URL, a post
     * for https://host/path goes to that URL + /host/path.
     */
    public static final String SERVER_PROPERTY = "standin.server";
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static HttpRequester instance;

    public interface ResultCallback {
        /**
         * success is false on any failure; response is then null.
         */
        void onResult(boolean success, String response);
    }

    private HttpRequester() {
    }

    public static synchronized HttpRequester getInstance() {
        if (instance == null) {
            instance = new HttpRequester();
        }
        return instance;
    }

    /**
     * Posts off the main thread and calls back on the main thread.
     */
    public void postAsync(final JSONObject body, final String url, final ResultCallback callback) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String response = null;
                try {
                    // Any exception, including a timeout or a malformed URL, leaves response null.
                    response = post(body.toString(), url);
                } catch (Exception e) {
                    // No answer: response stays null and the callback reports a failure.
                }
                final String result = response;
                AsyncExecutor.postMain(new Runnable() {
                    @Override
                    public void run() {
                        // The callback must be non-null. It runs on the main thread in every case,
                        // including failure.
                        callback.onResult(result != null, result);
                    }
                });
            }
        });
    }

    /**
     * Returns the reply body, or null when the server does not answer 200.
     */
    private static String post(String body, String url) throws Exception {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            URL written = new URL(url);
            url = server + "/" + written.getHost() + written.getFile();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting and each read are limited to 15 seconds. When either limit expires, it
            // throws and postAsync reports a failure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The output stream is closed before getResponseCode, which finishes sending the body.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, including other 2xx codes, counts as no answer.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream. Only the n bytes actually read from
                // each chunk are copied.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
            }
            // The reply is always decoded as UTF-8, whatever charset the server declares.
            return new String(reply.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // disconnect runs on every path, including the early return for a status other than
            // 200.
            connection.disconnect();
        }
    }
}
