/*
 * Shows a fixed privacy policy page in the app's own web view, with wide viewport, zoom controls,
 * JavaScript and no cache. Tapping the top bar closes the screen. Every link the page opens goes
 * through the custom WebViewClient: mailto links become an email chooser filled with the address
 * and app name, and any other link loads in the same view.
 */
package brain.mind.logic.games.memory.training.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import brain.mind.logic.games.memory.training.ApplicationEx;
import brain.mind.logic.games.memory.training.R;
import brain.mind.logic.games.memory.training.base.util.ResourceUtils;
import brain.mind.logic.games.memory.training.base.util.StatusBarUtils;
import brain.mind.logic.games.memory.training.view.LJWebView;

public class BrowserActivity extends BaseActivity {

    private LJWebView webView = null;
    private String url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        /* 设置顶部栏和状态栏颜色为主题色 */
        StatusBarUtils.applyStatusBar(this,R.color.action_bar_color);
        /* 顶部栏 */
        View actionBar = this.findViewById(R.id.actionbar);

        this.url = "https://www.policy-host.example/privacy_policy.html";
        /* 点击顶部栏退出 */
        actionBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowserActivity.this.finish();
            }
        });

        this.webView = this.findViewById(R.id.webview);
        this.webView.setBarHeight(8);
        this.webView.setClickable(true);
        /* 设置网页在加载时使用宽视图端口 */
        this.webView.setUseWideViewPort(true);
        this.webView.setSupportZoom(true);
        // 设置显示缩放按钮
        this.webView.setBuiltInZoomControls(true);
        this.webView.setJavaScriptEnabled(true);
        this.webView.setCacheMode(WebSettings.LOAD_NO_CACHE); // don't use cache
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is decided here; returning true means the WebView never follows
                // a link on its own.
                Uri uri = Uri.parse(url);
                // 如果是mail则用邮件客户端打开
                if (uri.getScheme().equals("mailto")) {
                    // The 7 skips the length of "mailto:"; the rest, up to any query part,
                    // becomes the address.
                    int iStart = url.indexOf("mailto:") + 7;
                    // Only the text before the first "?" is kept, so "x?subject=y" gives "x".
                    String sMail = url.substring(iStart).split("\\?")[0];
                    try {
                        Intent intent = new Intent(
                                android.content.Intent.ACTION_SEND);
                        intent.putExtra(android.content.Intent.EXTRA_EMAIL,
                                sMail);
                        intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                ResourceUtils.getString(R.string.app_name));
                        intent.putExtra(android.content.Intent.EXTRA_CC,
                                new String[] { sMail });
                        // Putting EXTRA_EMAIL again replaces the plain string put above with this
                        // one-item array.
                        intent.putExtra(
                                android.content.Intent.EXTRA_EMAIL,
                                new String[] { sMail });
                        intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                        intent.setType("message/rfc822");
                        Intent it = Intent.createChooser(intent, "");
                        // The chooser is started from the application object, not an activity,
                        // which requires a new task flag.
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // If starting the chooser throws, the exception is dropped and the page
                        // stays as it was.
                        ApplicationEx.getInstance().startActivity(it);
                    } catch (Exception e) {
                    }
                } else {
                    // Non-mail links load in the same view instead of an outside browser.
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // An empty implementation, so only the interface's own defaults handle web events.
        this.webView.setEventCallback(new LJWebView.WebEventCallback() { });
        // The first page loads through the inner view directly, and later links go through the
        // client above.
        this.webView.innerWebView.loadUrl(url);
    }

}
