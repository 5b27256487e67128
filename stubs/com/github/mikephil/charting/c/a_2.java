package com.github.mikephil.charting.c;

/**
 * Stand-in for MPAndroidChart (not served by Maven Central): the axis base type, under the
 * obfuscated name the first commit calls.
 */
public abstract class a_2 {
}
