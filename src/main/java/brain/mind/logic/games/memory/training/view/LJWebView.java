/*
 * A vertical layout that stacks a horizontal progress bar above a WebView filling the remaining
 * height. The WebChromeClient set in the constructor moves the bar with the page's load progress
 * and hides it at 100, and the setters pass settings straight to the WebView. The bar starts at
 * zero height until setBarHeight gives it one, and setEventCallback stores nothing.
 */
package brain.mind.logic.games.memory.training.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * A WebView under a thin loading bar. The setters apply to the inner WebView.
 */
public class LJWebView extends LinearLayout {
    public WebView innerWebView;
    private final ProgressBar progressBar;

    /**
     * Events of the page the host may take.
     */
    public interface WebEventCallback {
    }

    public LJWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Horizontal style draws a filled track, matching the 0 to 100 progress values the WebView
        // reports.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Height 0 leaves the bar invisible until setBarHeight sets a height.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        innerWebView = new WebView(context);
        // Height 0 with weight 1 makes the WebView take all the height left below the bar.
        addView(innerWebView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        innerWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 40 the bar shows 40 of its 100; at 100 GONE frees the bar's space for the
                // page.
                progressBar.setVisibility(newProgress < 100 ? VISIBLE : GONE);
            }
        });
    }

    /**
     * The loading bar's height in pixels.
     */
    public void setBarHeight(int height) {
        // Changing the existing params object takes effect only after requestLayout.
        progressBar.getLayoutParams().height = height;
        progressBar.requestLayout();
    }

    public void setUseWideViewPort(boolean use) {
        innerWebView.getSettings().setUseWideViewPort(use);
    }

    public void setSupportZoom(boolean support) {
        innerWebView.getSettings().setSupportZoom(support);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        innerWebView.getSettings().setBuiltInZoomControls(enabled);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        innerWebView.getSettings().setJavaScriptEnabled(enabled);
    }

    public void setCacheMode(int mode) {
        innerWebView.getSettings().setCacheMode(mode);
    }

    public void setWebViewClient(WebViewClient client) {
        innerWebView.setWebViewClient(client);
    }

    public void setEventCallback(WebEventCallback callback) {
    }
}
