/*
 * Shows a QR code made from the string given to start, drawn at 180dp with the app logo in the
 * middle. The code is built in an Rx chain, and the resulting bitmap is both shown and kept for
 * saving. Saving hands that bitmap to DownLoadImageService on a new thread. The result comes back
 * as a DownloadEvent through EventBus and is shown as a toast by onDownloadEvent. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package anda.travel.driver.module.spread.barcode;

import anda.travel.driver.R;
import anda.travel.driver.event.DownloadEvent;
import anda.travel.driver.util.QRCodeUtil;
import anda.travel.driver.util.download.DownLoadImageService;
import anda.travel.driver.util.download.ImageDownLoadCallBack;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.RxUtil;
import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

/**
 * Page showing a QR code built from the string passed to start, with a button to save it and one
 * to close.
 */
public class SpreadBarcodeActivity extends FragmentActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_barcode)
    AppCompatImageView ivBarcode;
    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    Unbinder unbinder;

    /**
     * Stays null until the code has been shown, and the save button does nothing while it is null.
     */
    private Bitmap barcodeBitmap;
    /**
     * Holds the code-generation chain so onDestroy can end it.
     */
    private Subscription barcodeSubscription;


    /**
     * The string is stored under the same key that showBarcode reads back.
     */
    public static void start(Context context, String barcodeInfo) {
        Intent intent = new Intent(context, SpreadBarcodeActivity.class);
        intent.putExtra("KEY_BARCODE_INFO", barcodeInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_barcode);
        // Registration lets onDownloadEvent receive save results while the page exists.
        EventBus.getDefault().register(this);
        // Binding must come before showBarcode, because onNext writes into ivBarcode.
        unbinder = ButterKnife.bind(this);
        showBarcode();
    }

    private void showBarcode() {
        // The intent string is turned into a bitmap by createBarcodeObservable. onError is empty,
        // so if encoding throws, the image stays blank and barcodeBitmap stays null.
        barcodeSubscription = Observable.just(getIntent().getStringExtra("KEY_BARCODE_INFO"))
                .flatMap(this::createBarcodeObservable)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Bitmap barcodeBitmap) {
                        setBarcodeImage(barcodeBitmap);
                    }

                    // Both the view and the field are set here. The field is what the save button
                    // uses.
                    public void setBarcodeImage(Bitmap barcodeBitmap) {
                        ivBarcode.setImageBitmap(barcodeBitmap);
                        SpreadBarcodeActivity.this.barcodeBitmap = barcodeBitmap;
                    }
                });
    }

    private Observable<Bitmap> createBarcodeObservable(String barcodeInfo) {
        // The side length is 180dp converted to pixels by DisplayUtil.dp2px. The logo is decoded
        // from app_logo each time a code is made.
        return Observable.just(QRCodeUtil.encodeQRCodeWithLogo(barcodeInfo,
                DisplayUtil.dp2px(this, 180.0F),
                BitmapFactory.decodeResource(getResources(), R.drawable.app_logo)));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A code still being made is dropped, before the view it would be shown in is unbound.
        barcodeSubscription.unsubscribe();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.iv_close,R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_save:
                // Clicking save before a code exists is ignored.
                if(barcodeBitmap!=null){
                    // The bitmap is handed over directly, with an empty string as the image
                    // address.
                    saveBarcode("", barcodeBitmap);
                }
                break;
        }
    }

    /**
     * 保存二维码图片到本地
     *
     * @param imgUrl        图片地址
     * @param barcodeBitmap 二维码图片
     */
    public void saveBarcode(String imgUrl, Bitmap barcodeBitmap) {
        // The callbacks post events rather than touching views. onDownloadEvent then shows the
        // result on the main thread.
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
                imgUrl, barcodeBitmap, new ImageDownLoadCallBack() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // Type 1 means success and type 2 means failure. These values must match the cases
                // in onDownloadEvent.
                EventBus.getDefault().post(new DownloadEvent(1));
            }

            @Override
            public void onFileSaved(File file) {

            }

            @Override
            public void onLoadFailed() {
                EventBus.getDefault().post(new DownloadEvent(2));
            }
        });
        // Each click starts its own thread, so repeated clicks run separate saves.
        new Thread(service).start();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so a toast can be shown. Event types
     * other than 1 and 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent event) {
        switch (event.type) {
            case 1:
                ToastUtil.getInstance().toast("下载成功，请到系统查看查看！");
                break;
            case 2:
                ToastUtil.getInstance().toast("下载失败！");
                break;
        }
    }
}
