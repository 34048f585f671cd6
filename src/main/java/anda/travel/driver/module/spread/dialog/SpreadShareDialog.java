/*
 * Bottom share sheet for inviting friends. Calls must come in a fixed order: the constructor, then
 * buildDialog, which inflates the layout, creates the Dialog and wires six click targets. Then
 * setShareInfo, and then show, which fails if buildDialog has not run. A click on one of the four
 * share targets passes the stored title, content, url and image path to ShareUtil.share with a
 * target code, then closes the sheet. The copy target puts the url on the clipboard. If no image
 * path is given, a bundled picture is written to the cache and its path is used.
 */
package anda.travel.driver.module.spread.dialog;

import anda.travel.driver.R;
import anda.travel.driver.module.share.ShareUtil;
import anda.travel.utils.ToastUtil;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 邀请好友分享弹窗
 */
public class SpreadShareDialog implements View.OnClickListener {

    /**
     * Used for inflating the layout, reaching system services, sharing and saving the default
     * image.
     */
    private Context context;
    /**
     * Read once in the constructor. Its width sets the sheet's minimum width.
     */
    private Display display;
    private Dialog dialog;
    private LinearLayout spaceLayout;
    private LinearLayout circleLayout;

    /**
     * 分享标题
     */
    private String shareTitle;
    /**
     * 分享内容
     */
    private String shareContent;
    /**
     * 分享url
     */
    private String shareUrl;
    /**
     * 分享图片
     */
    private String shareImagePath;

    /**
     * Shows msg.obj as a toast. obj must be a String, or the cast throws.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String obj = (String) msg.obj;
            ToastUtil.getInstance().toast(obj);
        }

    };

    public SpreadShareDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * dialog is created only in buildDialog, so that call must come first.
     */
    public void show() {
        dialog.show();
    }

    public SpreadShareDialog buildDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.menu_invite, null);// 获取自定义布局
        // A minimum width equal to the display width makes the sheet span the screen.
        view.setMinimumWidth(display.getWidth());// 设置最小的窗口宽度

        dialog = new Dialog(context, R.style.alert_dialog);// 创建Dialog实例
        dialog.setContentView(view);// 加载布局到Dialog实例
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);//指定对话框位于底部左侧
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero offsets pin the window to the bottom-left corner chosen by setGravity.
        lp.x = 0;
        lp.y = 0; // 新位置Y坐标
        window.setAttributes(lp);
        // Tapping outside the sheet closes it.
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout wechatLayout = dialog.findViewById(R.id.ll_wechat);
        wechatLayout.setOnClickListener(this);
        circleLayout = dialog.findViewById(R.id.ll_circle);
        circleLayout.setOnClickListener(this);
        LinearLayout qqLayout = dialog.findViewById(R.id.ll_qq);
        qqLayout.setOnClickListener(this);
        spaceLayout = dialog.findViewById(R.id.ll_space);
        spaceLayout.setOnClickListener(this);
        TextView quxiao = dialog.findViewById(R.id.tv_cancel);
        quxiao.setOnClickListener(this);
        // The id ll_cpoy must match the layout's spelling exactly.
        LinearLayout copy = dialog.findViewById(R.id.ll_cpoy);
        copy.setOnClickListener(this);

        return this;
    }

    /**
     * 设置分享内容
     *
     * @param shareTitle     分享标题
     * @param shareContent   分享内容
     * @param shareUrl       分享url
     * @param shareImagePath 分享图片
     */
    public SpreadShareDialog setShareInfo(String shareTitle, String shareContent, String shareUrl, String shareImagePath) {
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        //未传分享图片时使用本地默认图片
        if (TextUtils.isEmpty(shareImagePath)) {
            // The default image path is null if writing it to the cache fails.
            this.shareImagePath = saveDrawableToCache(context, R.drawable.share_siji);
        } else {
            this.shareImagePath = shareImagePath;
        }
        return this;
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_wechat:
                // The four share targets differ only in the code "1" to "4" passed to ShareUtil.
                // Each one closes the sheet afterwards.
                ShareUtil.share(context, shareTitle, shareContent, shareUrl, shareImagePath, "1");
                dialog.dismiss();
                break;
            case R.id.ll_circle:
                ShareUtil.share(context, shareTitle, shareContent, shareUrl, shareImagePath, "2");
                dialog.dismiss();
                break;
            case R.id.ll_qq:
                ShareUtil.share(context, shareTitle, shareContent, shareUrl, shareImagePath, "3");
                dialog.dismiss();
                break;
            case R.id.ll_space:
                ShareUtil.share(context, shareTitle, shareContent, shareUrl, shareImagePath, "4");
                dialog.dismiss();
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.ll_cpoy:
                // With no url, the copy click returns at once: no toast, and the sheet stays open.
                if (TextUtils.isEmpty(shareUrl)) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) context.
                        getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    ClipData clipData = ClipData.newPlainText(null, shareUrl);
                    clipboard.setPrimaryClip(clipData);
                }
                // Unlike the share targets, copying leaves the sheet open.
                ToastUtil.getInstance().toast("复制成功");
                break;
            default:
                break;
        }
    }


    /**
     * 将本地资源图片保存到缓存目录
     *
     * @param ctx        context
     * @param drawableId 图片id
     * @return 图片路径，失败时为null
     */
    public static String saveDrawableToCache(Context ctx,
                                             @DrawableRes int drawableId) {
        String path = null;
        try {
            // The file name is the resource id plus ".png", added to the mob tools cache path. For
            // example, id 42 gives the cache path followed by "42.png".
            String filePath = com.mob.tools.utils.R.getCachePath(ctx, null)
                    + String.valueOf(drawableId) + ".png";
            File tmp = new File(filePath);
            // An existing file is reused without being rewritten, so each drawable is written at
            // most once.
            if (!tmp.exists()) {
                tmp.createNewFile();
                Bitmap bm = BitmapFactory.decodeResource(ctx.getResources(), drawableId);
                FileOutputStream fos = new FileOutputStream(tmp);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
            path = filePath;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return path;
    }

}
