package anda.travel.driver.util.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes an image to a picture file of the app (run it on a thread of its own), then reports
 * onFileSaved and onSuccess, or onLoadFailed. imgUrl names where the image came from; the bitmap
 * given is what is written.
 */
public class DownLoadImageService implements Runnable {

    private final Context context;
    private final Bitmap bitmap;
    private final ImageDownLoadCallBack callBack;

    public DownLoadImageService(Context context, String imgUrl, Bitmap bitmap, ImageDownLoadCallBack callBack) {
        this.context = context;
        this.bitmap = bitmap;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        boolean saved = false;
        if (bitmap != null && (dir.isDirectory() || dir.mkdirs())) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (saved) {
            callBack.onFileSaved(file);
            callBack.onSuccess(bitmap);
        } else {
            callBack.onLoadFailed();
        }
    }
}
