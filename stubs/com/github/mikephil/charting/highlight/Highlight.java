package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart (not served by Maven Central): a highlighted point.
 */
public class Highlight {
}
