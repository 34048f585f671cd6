/*
 * Shows a URL under a caller-given title. start packs the url, title and two flags into the
 * Intent. onCreate reads them back, sets the head title and stores the url in the inherited field
 * before initWebView and loadPage.
 */
package anda.travel.driver.module.web;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseWebView;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A web page under its title.
 */
public class WebActivity extends BaseWebView {

    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_SHARE = "share";
    /**
     * The caller's second flag, kept as given; nothing on this page reads it.
     */
    private static final String KEY_FLAG = "flag";

    public static void start(Context context, String url, String title, boolean share, boolean flag) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SHARE, share);
        intent.putExtra(KEY_FLAG, flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((HeadView) findViewById(R.id.head_view)).setTitle(getIntent().getStringExtra(KEY_TITLE));
        url = getIntent().getStringExtra(KEY_URL);
        initWebView();
        loadPage();
    }

    @Override
    public boolean isShareEnabled() {
        // A missing share extra counts as false, so an Intent not made by start disables sharing.
        return getIntent().getBooleanExtra(KEY_SHARE, false);
    }
}
