/*
 * Results DownLoadImageService reports: onFileSaved then onSuccess, or onLoadFailed alone.
 */
package anda.travel.driver.util.download;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {

    void onSuccess(Bitmap bitmap);

    void onFileSaved(File file);

    void onLoadFailed();
}
