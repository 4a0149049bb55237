/*
 * Writes a Bitmap as a PNG into an out_photo folder under the external storage root and reports
 * the result through a callback. savePhoto first asks getSDPath for the root, which is null unless
 * storage is mounted; on null it shows a Toast and returns without calling the callback. Otherwise
 * a new thread creates the folder, names the file after the current time, writes the image, calls
 * onSavedSuccess or onSavedFailed, then broadcasts a media-scan request for the file.
 */
package com.calbenia.citywindow.local_utils.webviewutils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {

    /**
     * 用户保存图片到sd卡
     *
     * @param context 传入上下文
     * @param bmp     传入bitmap对象
     */
    public static void savePhoto(final Context context, final Bitmap bmp, final SaveResultCallback saveResultCallback) {
        final File sdDir = getSDPath();
        if (sdDir == null) {
            Toast.makeText(context, "设备自带的存储不可用", Toast.LENGTH_LONG).show();
            return;
        }
        // The callback methods run on this worker thread, not the main thread, so a callback that
        // updates views has to post back to the main thread itself.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                File file = new File(sdDir, "out_photo");
                if (!file.exists()) {
                    file.mkdir();
                }
                // The pattern gives fourteen digits, from year down to second, so two saves within
                // the same second share one name and the later write replaces the earlier file.
                String format = new SimpleDateFormat("yyyyMMddHHmmss")
                        .format(new Date());
                File jpegfile = new File(file, format
                        + ".png");
                try {
                    fos = new FileOutputStream(jpegfile);
                    // Quality 100 has no effect here because PNG is lossless and Android ignores
                    // the quality value for this format.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    saveResultCallback.onSavedSuccess();
                } catch (FileNotFoundException e) {
                    saveResultCallback.onSavedFailed();
                    e.printStackTrace();
                } catch (IOException e) {
                    saveResultCallback.onSavedFailed();
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                Uri uri = Uri.fromFile(jpegfile);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)); //然后在文件管理中就能看到保存的图片
            }
        });
        thread.start();
    }

    public interface SaveResultCallback {
        void onSavedSuccess();

        void onSavedFailed();
    }

    /**
     * 获取sd卡路径
     *
     * @return 外部存储根目录，未挂载时为null
     */
    public static File getSDPath() {
        // Only MEDIA_MOUNTED counts; read-only, removed or other states fall through to null.
        boolean state = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (state) {
            File sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
            return sdDir;
        }
        return null;

    }
}
