package com.github.mikephil.charting.e;

import com.github.mikephil.charting.c.a_2;

/**
 * Stand-in for MPAndroidChart (not served by Maven Central): the value formatter, under the
 * obfuscated name the first commit calls (a(float) formats a value, a(float, axis) an axis label).
 */
public abstract class c {

    public String a(float value) {
        return String.valueOf(value);
    }

    public String a(float value, a_2 axis) {
        return a(value);
    }
}
