package com.calbenia.citywindow.mall;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calbenia.citywindow.R;

import org.robolectric.shadows.ShadowDialog;

/** What only the mall tests use: lists laid out whole, the app's image-and-text tips. */
final class MallKit {
    private MallKit() {
    }

    /** Lays a list out large enough that all its rows exist. */
    static <V extends View> V laid(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, Math.max(v.getMeasuredHeight(), 4000));
        return v;
    }

    /** Text of the latest image-and-text tip (DialogUtil.createImgAndTextDialog), or null. */
    static String tip() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d == null ? null : d.findViewById(R.id.dialog_text);
        return tv == null ? null : tv.getText().toString();
    }
}
