package androidx.ads.identifier;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Stand-in for androidx.ads:ads-identifier (not served by Maven Central): no advertising id
 * provider is available here.
 */
public final class AdvertisingIdClient {

    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        // Always false in this stub; the library returns true when an advertising id provider is
        // installed.
        return false;
    }

    /**
     * Fails, as the library does without a provider.
     */
    public static Future<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        CompletableFuture<AdvertisingIdInfo> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException("No advertising id provider"));
        return future;
    }
}
