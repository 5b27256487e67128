package com.github.mikephil.charting.k;

/**
 * Stand-in for MPAndroidChart (not served by Maven Central): a float point, under the obfuscated
 * name the first commit calls.
 */
public class d {
    public float x;
    public float y;

    public d(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
