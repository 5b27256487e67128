package com.standin.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (not any ad network's code): the plain full-screen placeholder that the interstitial
 * stand-ins of Google Mobile Ads, Facebook Audience Network and AppLovin put up. Closing it fires
 * the closed callback of the ad that opened it.
 */
public class PlaceholderAdActivity extends Activity {
    private static final Map<Integer, Callbacks> shows = new HashMap<>();
    private static int lastShowId;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Callbacks callbacks;

    /**
     * What the ad that opened the screen is told.
     */
    public interface Callbacks {
        void onShown();

        void onClosed();
    }

    /**
     * Posts a load result to the main looper, as the networks deliver their callbacks.
     */
    public static void post(Runnable result) {
        mainHandler.post(result);
    }

    public static void show(Context context, Callbacks callbacks) {
        shows.put(++lastShowId, callbacks);
        context.startActivity(new Intent(context, PlaceholderAdActivity.class)
                .putExtra("show_id", lastShowId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(this);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        root.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(this);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setTextSize(20);
        close.setPadding(40, 40, 40, 40);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        callbacks = shows.remove(getIntent().getIntExtra("show_id", 0));
        if (callbacks != null) {
            callbacks.onShown();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callbacks != null && isFinishing()) {
            callbacks.onClosed();
        }
    }
}
