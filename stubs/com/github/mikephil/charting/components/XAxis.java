package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served by Maven Central): the x axis.
 */
public class XAxis extends AxisBase {
}
