package com.github.mikephil.charting.f;

/**
 * Stand-in for MPAndroidChart (not served by Maven Central): a highlighted point, under the
 * obfuscated name the first commit calls.
 */
public class c {
}
