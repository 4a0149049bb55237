/*
 * Stand-in for TakePhoto's implementation (com.jph.takephoto.app.TakePhotoImpl). The camera and
 * gallery are devices that are not rebuilt: no screen opens. A pick takes the photo file a test or
 * try hands in through the static nextResult (used once), writes it to the crop output file the
 * caller names and reports that file (as the compressed path too) to takeSuccess; with nothing
 * handed in, or when the file cannot be written, it reports takeFail.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    /**
     * Path of the photo the next pick returns, set by a test or try; cleared when a pick uses it.
     */
    public static String nextResult;

    private final TakeResultListener listener;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        deliver(outPutUri);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        deliver(outPutUri);
    }

    /**
     * The handed-in file is returned as it is, so there is nothing to compress.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    /**
     * No picker screen is started, so there is no state to restore or keep.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * No picker screen is started, so no result of its own ever arrives here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void deliver(Uri outPutUri) {
        String photo = nextResult;
        nextResult = null;
        if (photo == null || !new File(photo).isFile()) {
            listener.takeFail(TResult.of(null), "未获取到图片");
            return;
        }
        String path = photo;
        if (outPutUri != null && outPutUri.getPath() != null) {
            File target = new File(outPutUri.getPath());
            try {
                copy(new File(photo), target);
            } catch (IOException e) {
                listener.takeFail(TResult.of(null), e.getMessage());
                return;
            }
            path = target.getAbsolutePath();
        }
        listener.takeSuccess(TResult.of(new TImage(path)));
    }

    private static void copy(File source, File target) throws IOException {
        if (source.getAbsolutePath().equals(target.getAbsolutePath())) {
            return;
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
        }
    }
}
