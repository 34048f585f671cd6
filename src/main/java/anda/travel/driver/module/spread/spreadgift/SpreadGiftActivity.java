/*
 * Shows a web page for a spread promotion and lets the driver share it or open a barcode screen.
 * onCreate injects sp and the presenter, binds the views, loads the page URL from the intent and
 * registers a JavaScript bridge. When message 0 reaches the handler, loadShareInfo reads the
 * title, URL and content from the page's scripts one after another and then reveals the bottom
 * bar. onResume asks the presenter to refresh the share pass id kept in SP, which the barcode
 * button needs. onShareEvent opens the share dialog for ShareEvent posts that arrive on the bus.
 */
package anda.travel.driver.module.spread.spreadgift;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseWebView;
import anda.travel.driver.event.ShareEvent;
import anda.travel.driver.module.spread.barcode.SpreadBarcodeActivity;
import anda.travel.driver.module.spread.dialog.SpreadShareDialog;
import anda.travel.driver.module.web.ShareNativeObject;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SP;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpreadGiftActivity extends BaseWebView implements SpreadGiftContract.View{

    private static final String URL_KEY = "URL";
    private static final String H5_TYPE_KEY = "H5_TYPE";


    @Inject
    SP sp;
    @Inject
    SpreadGiftPresenter presenter;
    Unbinder unbinder;
    @BindView(R.id.head_view)
    HeadView head_view;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * 收到消息0后从网页获取分享参数
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if ( msg.what == 0 ){
                loadShareInfo();
            }
        }
    };

    private String shareTitle;
    private String shareUrl;
    private String shareContent;



    /**
     * The URL goes under URL_KEY and the title under the literal key "title", the same keys that
     * onCreate reads back.
     */
    public static void start(Context context,String url, String titleString) {
        Intent intent = new Intent(context, SpreadGiftActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra("title", titleString);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_gift);

        // Injection runs before ShareNativeObject.init below, so sp is already set when it is
        // handed over.
        DaggerSpreadGiftComponent
                .builder()
                .appComponent(getAppComponent())
                .module(new SpreadGiftModule(this))
                .build()
                .inject(this);
        // Registering lets onShareEvent receive ShareEvent posts on the main thread; onDestroy
        // undoes this.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        url = getIntent().getStringExtra(URL_KEY);
        head_view.setTitle(getIntent().getStringExtra("title"));

        initWebView();
        webView.addJavascriptInterface(new ShareNativeObject(), "NativeObject");
        // The handler is registered before loadPage, so it is in place before the page starts
        // loading.
        setHandler(handler);
        loadPage();
        ShareNativeObject.init(this, sp);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the share pass id in SP is requested again each time the screen
        // returns to the foreground.
        presenter.loadSharePassId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the state set up by ShareNativeObject.init in onCreate, stops event delivery,
        // then clears the view bindings.
        ShareNativeObject.release();
        EventBus.getDefault().unregister(this);
        if ( unbinder != null ){
            unbinder.unbind();
        }
    }

    /**
     * The three script calls are nested so they run strictly in order: each result is saved before
     * the next script is evaluated. ll_bottom is made visible only after the content arrives.
     * Below API 19 nothing runs, so the share fields stay null and the share button keeps showing
     * its waiting toast.
     */
    private void loadShareInfo(){
        /**
         * 4.4系统以上执行js
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //JS 方法调用 获取分享标题数据
            webView.evaluateJavascript("getShareTitle()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // evaluateJavascript delivers the result JSON-encoded, so a string comes back
                    // wrapped in quotes, which saveShareField strips.
                    saveShareField(value,1);

                    webView.evaluateJavascript("getShareUrl()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            saveShareField(value,2);
                            webView.evaluateJavascript("getShareContent()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    saveShareField(value,3);
                                    ll_bottom.setVisibility(View.VISIBLE);
                                }
                            });

                        }
                    });

                }
            });
        }
    }

    /**
     * 去掉网页返回值的引号后保存：1 标题，2 地址，其他 内容
     */
    private void saveShareField(String value,int type){
        // A value counts as quoted if either end has a quote. In that case all quotes are removed,
        // the field is set, and the call repeats with the stripped text, which then fails this
        // test and stops. For example, "\"Ride\"" with type 1 sets shareTitle to Ride. A value
        // with no quote at either end leaves the field unchanged, and a null value throws
        // NullPointerException.
        if (value.startsWith("\"") || value.endsWith("\"")){
            if (type == 1){
                shareTitle = value.replace("\"","");
                saveShareField(shareTitle,1);
            }  else if (type == 2){
                shareUrl = value.replace("\"","");
                saveShareField(shareUrl,2);
            } else {
                shareContent = value.replace("\"","");
                saveShareField(shareContent,3);
            }
        }

    }



    @OnClick({R.id.btn_spread_barcode, R.id.btn_spread_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_spread_barcode:
                // The presenter stores the share pass id in SP only after loadSharePassId
                // succeeds, so until then this button just shows a toast.
                if (TextUtils.isEmpty(RetrofitRequestTool.getSharePassId(sp))){
                    toast("未获取到分享id，请稍后重试");
                    return;
                }
                SpreadBarcodeActivity.start(this,"https://share.example/share/qr?id="+ RetrofitRequestTool.getSharePassId(sp));
                break;
            case R.id.btn_spread_now:
                // All three fields must be non-empty, which happens only after loadShareInfo has
                // finished its whole chain.
                if (TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareContent)){
                    toast("正在获取分享信息，请稍后...");
                    return;
                }
                new SpreadShareDialog(this).buildDialog().setShareInfo(shareTitle,shareContent,shareUrl,null).show();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        // Only type 1 events open the dialog. A missing or empty title, URL or content becomes an
        // empty string. These locals shadow the fields, so the stored share info is not changed.
        if (event.type == 1) {
            String shareTitle = "";
            String shareUrl = "";
            String content = "";

            if (!TextUtils.isEmpty(event.title)) {
                shareTitle = event.title;
            }
            if (!TextUtils.isEmpty(event.url)) {
                shareUrl = event.url;
            }
            if (!TextUtils.isEmpty(event.content)) {
                content = event.content;
            }
            new SpreadShareDialog(this).buildDialog().setShareInfo(shareTitle, content, shareUrl,null).show();
        }
    }

    @Override
    public SP getSp() {
        // Returns the injected SP, which is null only before injection in onCreate.
        if (sp != null)
            return sp;
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isShareEnabled() {
        return false;
    }


}
