package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served by Maven Central): the axis base type.
 */
public abstract class AxisBase {
}
