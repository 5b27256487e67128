package com.github.mikephil.charting.c;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.d.j;
import com.github.mikephil.charting.f.c;
import com.github.mikephil.charting.k.d;

/**
 * Stand-in for MPAndroidChart (not served by Maven Central): its chart marker view, under the
 * obfuscated name the first commit calls. It only lets view/chart compile; nothing draws it.
 */
public class h extends RelativeLayout {

    public h(Context context) {
        super(context);
    }

    /**
     * Refreshes the marker for an entry: measures and lays the view out at its own size.
     */
    public void a(j entry, c highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public d getOffset() {
        return new d(0f, 0f);
    }
}
