/*
 * Stand-in for the Baidu OCR camera screen (com.baidu.ocr.ui.camera.CameraActivity). The camera is
 * a device that is not rebuilt: the screen shows nothing and closes at once. The picture is the
 * file a test or try hands in through the static nextPhoto (used once): it is copied to the
 * caller's "outputFilePath", its bitmap is put in DataHolder, and the screen returns RESULT_OK
 * with the caller's "contentType" and the written file's path under "photo_path". With no picture
 * handed in (or a copy that fails), the capture is cancelled.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraActivity extends Activity {

    /**
     * Path of the picture the next capture takes, set by a test or try; cleared when used.
     */
    public static String nextPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String photo = nextPhoto;
        nextPhoto = null;
        String outputFilePath = getIntent().getStringExtra("outputFilePath");
        String contentType = getIntent().getStringExtra("contentType");
        String path = photo == null ? null : take(photo, outputFilePath);
        if (path != null) {
            DataHolder.getInstance().setBitmap(BitmapFactory.decodeFile(path));
            Intent data = new Intent();
            data.putExtra("contentType", contentType);
            data.putExtra("photo_path", path);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Writes the picture to the output path and returns the path the picture is at, or null.
     */
    private String take(String photo, String outputFilePath) {
        File source = new File(photo);
        if (!source.isFile()) {
            return null;
        }
        if (outputFilePath == null) {
            return source.getAbsolutePath();
        }
        File target = new File(outputFilePath);
        if (target.getAbsolutePath().equals(source.getAbsolutePath())) {
            return target.getAbsolutePath();
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return target.getAbsolutePath();
    }
}
