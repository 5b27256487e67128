package brain.mind.logic.games.memory.training.view.chart;

import com.github.mikephil.charting.c.i;

import java.text.DecimalFormat;

/**
 * Formats chart values and appends a suffix; axis labels of type {@code i} and non-positive axis values get no suffix.
 */
public final class SuffixValueFormatter extends com.github.mikephil.charting.e.c {
    /**
     * The pattern has no decimal places, so fractions are rounded away and thousands are grouped,
     * e.g. 1234567.6 becomes "1,234,568".
     */
    private final DecimalFormat format = new DecimalFormat("###,###,###,##0");
    private String suffix;

    public SuffixValueFormatter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final String a(float value) {
        return format.format(value) + suffix;
    }

    @Override
    public final String a(float f, com.github.mikephil.charting.c.a_2 axis) {
        if (axis instanceof i) {
            return format.format(f);
        }
        // Only positive values get the suffix, so a zero baseline label reads "0" and not "0"
        // followed by the suffix.
        if (f > 0) {
            return format.format(f) + suffix;
        }
        return format.format(f);
    }

}
