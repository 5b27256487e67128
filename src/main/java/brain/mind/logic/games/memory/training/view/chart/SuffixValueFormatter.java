/*
 * Turns chart numbers into grouped whole-number strings and adds one fixed suffix chosen at
 * construction.
 */
package brain.mind.logic.games.memory.training.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Formats chart values and appends a suffix; x-axis labels and non-positive axis values get no suffix.
 */
public final class SuffixValueFormatter extends ValueFormatter {
    /**
     * No decimal places and thousands grouping, so 1234567.6 formats as "1,234,568" in a locale
     * that groups with commas.
     */
    private final DecimalFormat format = new DecimalFormat("###,###,###,##0");
    private String suffix;

    public SuffixValueFormatter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final String getFormattedValue(float value) {
        // Data values always get the suffix, zero and negatives included.
        return format.format(value) + suffix;
    }

    @Override
    public final String getAxisLabel(float f, AxisBase axis) {
        if (axis instanceof XAxis) {
            return format.format(f);
        }
        // On a non-x axis only positive labels get the suffix: with suffix "%", 50 gives "50%"
        // while 0 gives "0".
        if (f > 0) {
            return format.format(f) + suffix;
        }
        return format.format(f);
    }

}
