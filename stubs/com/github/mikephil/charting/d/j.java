package com.github.mikephil.charting.d;

/**
 * Stand-in for MPAndroidChart (not served by Maven Central): a chart entry, under the obfuscated
 * name the first commit calls (a() is the y value, b() the x value).
 */
public class j {
    private final float x;
    private final float y;

    public j(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float a() {
        return y;
    }

    public float b() {
        return x;
    }
}
