package com.github.mikephil.charting.c;

/**
 * Stand-in for MPAndroidChart (not served by Maven Central): the x axis, under the obfuscated name
 * the first commit calls.
 */
public class i extends a_2 {
}
