package com.applovin.impl.adview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AppLovin SDK internals (not available here): a centred progress spinner.
 */
public class LoadingSpinnerView extends FrameLayout {
    private final ProgressBar progressBar;

    public LoadingSpinnerView(Context context, int size, int styleAttr) {
        super(context);
        progressBar = new ProgressBar(context, null, styleAttr);
        addView(progressBar, new LayoutParams(size, size, android.view.Gravity.CENTER));
    }

    public void setColor(int color) {
        progressBar.getIndeterminateDrawable().setTint(color);
    }
}
