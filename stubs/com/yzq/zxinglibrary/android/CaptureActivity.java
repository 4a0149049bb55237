/*
 * Stand-in for the zxinglibrary camera scanner screen (com.yzq.zxinglibrary.android.CaptureActivity).
 * The camera is a device that is not rebuilt: the screen shows nothing and closes at once. The
 * scanned text is the one handed to it, either in the starting intent's "codedContent" extra or,
 * failing that, in the static nextResult (used once); it comes back with RESULT_OK in the
 * "codedContent" extra, the key the callers read. With no text handed in, the scan is cancelled.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    private static final String CODED_CONTENT = "codedContent";

    /**
     * The text the next scan reads, set by a test or try; cleared when a scan uses it.
     */
    public static String nextResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = getIntent().getStringExtra(CODED_CONTENT);
        if (content == null) {
            content = nextResult;
            nextResult = null;
        }
        if (content != null) {
            Intent data = new Intent();
            data.putExtra(CODED_CONTENT, content);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
