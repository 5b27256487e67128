/*
 * Bundles one ad's server response, its ad JSON object and the AppLovinAdBase with a list of
 * cached resources and a creation timestamp. buildAdZone derives the ad's zone from three fields
 * of the ad object. The resource list starts empty and is shared by reference, not copied.
 */
package com.applovin.impl.cache;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppSdk;
import com.applovin.impl.sdk.ad.AdZone;
import com.applovin.impl.sdk.utils.CachedResource;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class CachedAd {
    /**
     * Fixed-size list from Arrays.asList, so adding or removing entries throws.
     */
    static final List<String> videoMimeTypes = Arrays.asList("video/mp4", "video/webm", "video/3gpp", "video/x-matroska");
    private final AppSdk sdk;
    protected List<CachedResource> resources;
    public final AppLovinAdBase adBase;
    public final JSONObject adObject;
    /**
     * Set from the wall clock when the object is built, before the constructor body runs.
     */
    public final long createdAtMillis = System.currentTimeMillis();
    public final JSONObject response;

    public CachedAd(JSONObject response, JSONObject adObject, AppLovinAdBase ad, AppSdk sdk) {
        this.sdk = sdk;
        this.response = response;
        this.adObject = adObject;
        this.adBase = ad;
        this.resources = new ArrayList<>();
    }

    public final int getResourceCount() {
        return this.resources.size();
    }

    public final List<CachedResource> getResources() {
        // Returns the live list, so changes made through it show up in getResourceCount.
        return this.resources;
    }

    public final AdZone buildAdZone() {
        // A missing key yields the null default, which is then passed on to fromString or
        // AdZone.create.
        String zoneId = JsonUtils.getString(this.adObject, "zone_id", null, this.sdk);
        AppLovinAdType adType = AppLovinAdType.fromString(JsonUtils.getString(this.adObject, "ad_type", null, this.sdk));
        AppLovinAdSize adSize = AppLovinAdSize.fromString(JsonUtils.getString(this.adObject, "ad_size", null, this.sdk));
        return AdZone.create(adSize, adType, zoneId, this.sdk);
    }
}
