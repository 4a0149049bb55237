/*
 * Offers a bottom popup with three map-app choices for the address in a GDSearchBean, then asks
 * for confirmation in an AlertDialog before opening another app. Each choice calls showDialog with
 * type 0, 1 or 2 and closes the popup. In the dialog, confirm passes the bean to gaodeMap for type
 * 0 or baiduMap for type 1, and for type 2 it only closes the dialog. While the popup shows, the
 * caller's address_main_rl is tinted to dim the page, and dismiss clears the tint.
 */
package com.calbenia.citywindow.mall.popwindows;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calbenia.citywindow.R;
import com.calbenia.citywindow.local_utils.bzz.SystemUtils;
import com.calbenia.citywindow.mall.goods.bean.GDSearchBean;

import java.net.URISyntaxException;

public class SelectMappop extends PopupWindow {
    private Activity context;
    private GDSearchBean gdSearchBean;
    private AlertDialog dialog;
    /**
     * Supplied by the caller and recoloured by showAtLocation and dismiss, so it must be non-null
     * before the popup is shown.
     */
    private RelativeLayout address_main_rl;


    public static SelectMappop getInstance(Activity context, GDSearchBean gdSearchBean, RelativeLayout address_main_rl) {
        SelectMappop pop = new SelectMappop(context, gdSearchBean, address_main_rl);
        return pop;
    }

    public SelectMappop(Activity context, GDSearchBean gdSearchBean, RelativeLayout address_main_rl) {
        super(context);
        this.context = context;
        this.gdSearchBean = gdSearchBean;
        this.address_main_rl = address_main_rl;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_goods_select_map, null);

        view.findViewById(R.id.to_gd_map).setOnClickListener(v -> {
            // The dialog opens before this popup is dismissed, so the confirmation appears as the
            // sheet slides away.
            showDialog(0);
            dismiss();
        });
        view.findViewById(R.id.to_baidu_map).setOnClickListener(v -> {
            showDialog(1);
            dismiss();
        });
        view.findViewById(R.id.to_tx_map).setOnClickListener(v -> {
            showDialog(2);
            dismiss();
        });
        // Cancel only closes the popup, which also clears the background tint.
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        setContentView(view);

        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.pop_from_bottom);
        setBackgroundDrawable(new ColorDrawable(0X7F));
    }

    public void show(View view) {
        setOutsideTouchable(true); //触摸popupwindow外部，popupwindow消失。这个要求你的popupwindow要有背景图片才可以成功。
        setFocusable(true);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Tints the caller's layout half-transparent black while the popup is up; dismiss sets it
        // back to fully transparent.
        address_main_rl.setBackgroundColor(Color.parseColor("#80000000"));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        address_main_rl.setBackgroundColor(Color.parseColor("#00000000"));
    }

    private void showDialog(int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_open_map, null);
        // Every call builds a new dialog and replaces the dialog field, which the two click
        // handlers below then dismiss.
        dialog = new AlertDialog
                .Builder(context, R.style.ShareDialogStyle)
                .setView(view)
                .setCancelable(true)
                .create();
        dialog.show();


        TextView open_title_tv = view.findViewById(R.id.open_title_tv);
        // The type only picks the title text; a type outside 0 to 2 keeps the layout's default
        // title.
        if (type == 0) {
            open_title_tv.setText("“城市之窗”想要打开“高德地图”");
        } else if (type == 1) {
            open_title_tv.setText("“城市之窗”想要打开“百度地图”");
        } else if (type == 2) {
            open_title_tv.setText("“城市之窗”想要打开“腾讯地图”");
        }

        view.findViewById(R.id.open_ok_tv).setOnClickListener(v -> {
            // Only types 0 and 1 launch an app; any other type goes straight to closing the
            // dialog.
            if (type == 0) {
                gaodeMap(gdSearchBean);
            } else if (type == 1) {
                baiduMap(gdSearchBean);
            }
            dialog.dismiss();

        });
        view.findViewById(R.id.open_cancle_tv).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * 打开高德地图
     * @param gdSearchBean
     */
    private void gaodeMap(GDSearchBean gdSearchBean) {
        // Checks by package name that the app is installed; if not, only a toast is shown.
        if (SystemUtils.isAppInstall(context, "com.autonavi.minimap")) {
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.VIEW");
            intent2.addCategory("android.intent.category.DEFAULT");
            intent2.setPackage("com.autonavi.minimap");
            try {
                // Intent.getIntent parses the whole URI string into the intent that is started,
                // with the detail address inserted as the keywords value exactly as it is. A
                // malformed string raises URISyntaxException, which is only printed.
                Intent intent = Intent.getIntent("androidamap://poi?sourceApplication=softname&keywords=" + gdSearchBean.getDetailAddress() +"&dev=0");
                context.startActivity(intent);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "未安装高德地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开百度地图
     * @param gdSearchBean
     */
    private void baiduMap(GDSearchBean gdSearchBean) {
        if (SystemUtils.isAppInstall(context, "com.baidu.BaiduMap")) {
            try {
                Intent intent = new Intent();

                // Builds a marker URI from latitude and longitude joined by a comma, with the
                // detail address as title; for example, latitude 30.5 and longitude 114.3 give
                // location=30.5,114.3. Any failure, including having no activity to handle the
                // intent, is caught and printed.
                intent.setData(Uri.parse("baidumap://map/marker?location=" + gdSearchBean.getLatitude() + "," + gdSearchBean.getLongitude() + "&title=" + gdSearchBean.getDetailAddress() + "&content=makeamarker&traffic=on" + "&src=andr.baidu.openAPIdemo"));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "未安装百度地图", Toast.LENGTH_SHORT).show();
        }
    }
}
