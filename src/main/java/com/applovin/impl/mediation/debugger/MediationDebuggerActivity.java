/*
 * Shows a debugger adapter's rows in a list and covers the screen with a centered spinner until
 * that adapter reports a data change. setListAdapter has to run before onStart and onDestroy,
 * because both use the adapter without a null check. The observer it registers links the adapter
 * to the activity, so a change notification removes the spinner.
 */
package com.applovin.impl.mediation.debugger;

import android.app.Activity;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import com.applovin.impl.adview.LoadingSpinnerView;
import com.applovin.sdk.R;

public class MediationDebuggerActivity
        extends Activity {
    private FrameLayout container;
    private LoadingSpinnerView loadingIndicator;
    private ListView listView;
    private DebuggerListAdapter adapter;
    private DataSetObserver dataSetObserver;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTitle("MAX Mediation Debugger");
        this.setContentView(R.layout.mediation_debugger_activity);

        container = findViewById(android.R.id.content);
        listView = findViewById(R.id.listView);
    }

    /**
     * Clears the field after removal, so repeated calls do nothing.
     */
    private void removeLoadingIndicator() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
            container.removeView(loadingIndicator);
            loadingIndicator = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the observer from setListAdapter so the adapter stops calling back into this
        // finished activity.
        adapter.unregisterDataSetObserver(dataSetObserver);
    }

    @Override
    protected void onStart() {
        super.onStart();

        listView.setAdapter(adapter);

        // Show a spinner until the adapter reports that its data is ready
        if (!adapter.isInitialized.get()) {
            // Drops any spinner left from an earlier start so a restart does not stack two
            // overlays.
            removeLoadingIndicator();

            loadingIndicator = new LoadingSpinnerView(this, 50, android.R.attr.progressBarStyleLarge);
            loadingIndicator.setColor(0xFFCCCCCC);

            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            container.addView(loadingIndicator, layoutParams);
            container.bringChildToFront(loadingIndicator);
            loadingIndicator.setVisibility(View.VISIBLE);
        }
    }

    public void setListAdapter(DebuggerListAdapter adapter) {
        // Swapping adapters first detaches the old observer, so the previous adapter cannot remove
        // the spinner shown for the new one.
        if (this.adapter != null && dataSetObserver != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }

        this.adapter = adapter;

        // Any onChanged notification from the adapter removes the spinner.
        this.dataSetObserver = new DataSetObserver() {
            @Override
            public final void onChanged() {
                removeLoadingIndicator();
            }
        };
        this.adapter.registerDataSetObserver(dataSetObserver);
    }
}
