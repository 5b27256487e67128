package androidx.ads.identifier;

/**
 * Stand-in for androidx.ads:ads-identifier (not served by Maven Central).
 */
public final class AdvertisingIdInfo {
    private final String id;

    AdvertisingIdInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
