/*
 * Builds an update prompt dialog that shows a version and release notes, with an update button
 * that opens the download address in whatever app handles a view intent. In forced mode the
 * dismiss button is hidden, back presses and outside touches do nothing, and the dialog stays open
 * after update is pressed. Otherwise any of these closes it. The caller shows the dialog through
 * getDialog.
 */
package com.calbenia.citywindow.views;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calbenia.citywindow.R;

/**
 * 版本更新弹窗：显示新版本号和更新说明，“立即更新”用浏览器打开下载地址。
 * 强制更新时没有“以后再说”，弹窗不能取消；否则可以关闭。
 */
public class VersionDialog {
    private final Dialog mDialog;

    /**
     * @param context 所在页面
     * @param isForce 是否强制更新
     * @param version 新版本号
     * @param brief   更新说明
     * @param url     下载地址
     */
    public VersionDialog(final Context context, final boolean isForce, String version, String brief, final String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version, null);
        TextView tvVersion = view.findViewById(R.id.version_dialog_version);
        TextView tvBrief = view.findViewById(R.id.version_dialog_brief);
        TextView tvCancel = view.findViewById(R.id.version_dialog_cancel);
        TextView tvUpdate = view.findViewById(R.id.version_dialog_update);
        tvVersion.setText("版本：" + version);
        tvBrief.setText(brief);

        mDialog = new Dialog(context, R.style.base_dialog);
        mDialog.setContentView(view);
        // Blocks the back key when forced; the next line does the same for touches outside the
        // window.
        mDialog.setCancelable(!isForce);
        mDialog.setCanceledOnTouchOutside(!isForce);

        tvCancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null url opens nothing, but the dialog still closes when the update
                // is not forced.
                if (!TextUtils.isEmpty(url)) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "没有可以打开下载地址的应用", Toast.LENGTH_SHORT).show();
                    }
                }
                // 强制更新时弹窗一直留着
                if (!isForce) {
                    mDialog.dismiss();
                }
            }
        });
    }

    public Dialog getDialog() {
        return mDialog;
    }
}
