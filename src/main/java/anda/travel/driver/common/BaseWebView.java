package anda.travel.driver.common;

import anda.travel.driver.R;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A screen around a web page: the layout's WebView (id web_view) loads url, and message 0 goes to
 * the handler once the page has finished loading.
 */
public abstract class BaseWebView extends BaseActivity {

    protected WebView webView;
    protected String url;
    private Handler handler;

    protected void initWebView() {
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    protected void setHandler(Handler handler) {
        this.handler = handler;
    }

    protected void loadPage() {
        webView.loadUrl(url);
    }

    /**
     * Whether the page may be shared from this screen.
     */
    public abstract boolean isShareEnabled();
}
