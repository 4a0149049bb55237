/*
 * Builds and shows the app's pop-ups: loading and result overlays, an image-with-text notice, a
 * confirm/cancel prompt, a custom toast, and three share sheets. The link share sheet collects a
 * title, image URL, link and description and passes them to the map-based shredRequest, which
 * sends a web card through the Umeng ShareAction. The two poster sheets draw a QR code and other
 * content into a card view, turn that card into a bitmap when a button is pressed, and then either
 * share the bitmap as an image or save it with saveBitmap. All share calls report back to one
 * static shareListener. The static fields isclose, shareBitmap and tv_toast_text are the only
 * state shared between calls; every dialog method works on the main thread and returns the dialog
 * it has already shown.
 */
package com.calbenia.citywindow.local_utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.calbenia.citywindow.R;
import com.calbenia.citywindow.bzz_fenxiao.bean.StoreCommodityListBean;
import com.calbenia.citywindow.config.Type;
import com.calbenia.citywindow.local_utils.bzz.LogUtils;
import com.calbenia.citywindow.local_utils.bzz.SystemUtils;
import com.calbenia.citywindow.local_utils.bzz.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class DialogUtil {
    /**
     * Reset to false by createLoadingDialog, createOnSucceedDialog and createImgAndTextDialog. Set
     * to true by closeDialog only when it actually dismissed a showing dialog, so a dialog closed
     * by the user through the back key leaves it false.
     */
    public static boolean isclose = false;
    /**
     * Holds a value only during one makeText call, between inflating the toast layout and setting
     * its text, and is null at every other time.
     */
    private static TextView tv_toast_text;

    /**
     * Shows the dialog before returning it, so callers only keep the result to pass to
     * closeDialog. The view found by dialog_loading_view is set as the content, with match-parent
     * size.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        isclose = false;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = (TextView) v.findViewById(R.id.dialog_loading_tipTextView);
        tipTextView.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        // Back can cancel the dialog but a touch outside cannot, so a stray tap does not end the
        // loading state.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Uses the same view ids as the loading dialog but inflates the onsucceed layout. It also
     * stretches the window to full screen and gives it the PopWindowAnimStyle animation.
     */
    public static Dialog createOnSucceedDialog(Context context, String msg) {
        isclose = false;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.onsucceed, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = (TextView) v.findViewById(R.id.dialog_loading_tipTextView);
        tipTextView.setText(msg);
        final Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // The window attributes are changed after setContentView and before show(), so the
        // full-screen size and centred gravity apply from the first frame.
        final Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
        loadingDialog.show();

        return loadingDialog;
    }
    /**
     * Callback for showOrderDetailDialog, run only when the confirm button is pressed; cancel and
     * back never call it.
     */
    public  interface  OnOrderDetailDialogInterFace {
        void  onConfirm();
    }
    /**
     * Shows msg with cancel and confirm buttons in a full-width, centred AlertDialog. The window
     * is configured after show(), when the AlertDialog has its window set up, and the decor
     * padding is set to zero so the content reaches the screen edges.
     */
    public static Dialog showOrderDetailDialog(Activity activity,final OnOrderDetailDialogInterFace  interFace,String msg) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_order_details_delete, null);
        TextView  tv = view.findViewById(R.id.dialog_order_details_tv);
        Button btn_cancel = view.findViewById(R.id.dialog_order_details_cancel);
        Button   btn_confirm = view.findViewById(R.id.dialog_order_details_confirm);
        tv.setText(msg);
        final Dialog dialog = new AlertDialog.Builder(activity, R.style.ShareDialogStyle).setView(view).setCancelable(true).create();
        dialog.show();
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.animAlpha);  //添加渐变动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The callback runs before the dismiss, so it still runs while the dialog is
                 // showing. interFace must not be null, or the click throws before the dialog
                 // closes.
                 interFace.onConfirm();
                 dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * Shows imgId as a drawable resource next to msg. Unlike the loading dialogs, it closes on a
     * touch outside as well as on back.
     */
    public static Dialog createImgAndTextDialog(Context context, String msg,int imgId) {
        isclose = false;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_img_text, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);
        TextView  tv = v.findViewById(R.id.dialog_text);
        ImageView img = v.findViewById(R.id.dialog_img);
        tv.setText(msg);
        img.setImageResource(imgId);
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);  //添加动画
        dialog.show();
        // These flags are set after show(); this still works because they take effect on the next
        // touch or key event.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    /**
     * Safe to call with null or with a dialog that has already closed; in both cases nothing
     * happens and isclose keeps its value.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

            isclose = true;
        }
    }

    /**
     * Shared by both shredRequest overloads. Only errors are logged; start, success and cancel are
     * ignored, so the caller gets no feedback on success.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // getMessage() may be null, so the log entry can be empty.
            LogUtils.getInstance().e(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Reads activity, title, photoUrl, addressUrl and des from the map by those exact keys; a
     * missing key becomes null. The sheet sits at the bottom, full width, with dialogWindowAnim.
     */
    public static Dialog shareDialog(Map<String, Object> map) {
        final Activity activity = (Activity) map.get("activity");
        final String title = (String) map.get("title");
        final String photoUrl = (String) map.get("photoUrl");
        final String addressUrl = (String) map.get("addressUrl");
        final String des = (String) map.get("des");

        final View view = LayoutInflater.from(activity).inflate(R.layout.share_dialog_layout, null);
        final Dialog dialog = new AlertDialog.Builder(activity, R.style.ShareDialogStyle).setView(view).setCancelable(true).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh map on each click from the values captured when the dialog was
                // created, so changes to the caller's map after showing have no effect.
                Map<String, Object> maps = new HashMap<>();
                maps.put("title", title);
                maps.put("activity", activity);
                maps.put("photoUrl", photoUrl);
                maps.put("addressUrl", addressUrl);
                maps.put("des", des);
                switch (v.getId()) {
                    case R.id.shredCancel:
                        dialog.dismiss();
                        break;
                    case R.id.share_qq:
                        // When the client app is missing, break only leaves the switch. The toast
                        // shows and the dismiss after the switch still closes the sheet.
                        if (!SystemUtils.isAppInstall(activity, Type.QQPackage)) {
                            Toast.makeText(activity, "请先安装QQ客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(maps, SHARE_MEDIA.QQ);

                        break;
                    case R.id.share_qzone:
                        if (!SystemUtils.isAppInstall(activity, Type.QQPackage)) {
                            Toast.makeText(activity, "请先安装QQ客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(maps, SHARE_MEDIA.QZONE);

                        break;
                    case R.id.share_wx:
                        if (!SystemUtils.isAppInstall(activity, Type.WXPackage)) {
                            Toast.makeText(activity, "请先安装微信客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(maps, SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.share_wx_circle:

                        if (!SystemUtils.isAppInstall(activity, Type.WXPackage)) {
                            Toast.makeText(activity, "请先安装微信客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(maps, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case R.id.share_sina:
                        if (!SystemUtils.isAppInstall(activity, Type.WeiBoPackage)) {
                            Toast.makeText(activity, "请先安装微博客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(maps, SHARE_MEDIA.SINA);
                        break;
                    // Copies the link only, not the title or description, and reports when
                    // addressUrl is null or empty.
                    case R.id.share_copyurl:
                        if (!TextUtils.isEmpty(addressUrl)) {
                            Utils.copyText(addressUrl);
                            Toast.makeText(activity, "已复制到粘贴板！", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(activity, "没有链接！", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                // Runs for every button, including a failed install check, so each tap closes the
                // sheet.
                dialog.dismiss();
            }
        };

        view.findViewById(R.id.shredCancel).setOnClickListener(listener);
        view.findViewById(R.id.share_wx).setOnClickListener(listener);
        view.findViewById(R.id.share_wx_circle).setOnClickListener(listener);
        view.findViewById(R.id.share_qq).setOnClickListener(listener);
        view.findViewById(R.id.share_qzone).setOnClickListener(listener);
        view.findViewById(R.id.share_sina).setOnClickListener(listener);
        view.findViewById(R.id.share_copyurl).setOnClickListener(listener);
        // share_note has no case in the switch, so tapping it only dismisses the sheet.
        view.findViewById(R.id.share_note).setOnClickListener(listener);
        return dialog;
    }

    /**
     * Written by both poster dialogs on each button click and read right after, within the same
     * click.
     */
    private static Bitmap shareBitmap = null;

    /**
     * 一键分享弹窗
     */
    public static Dialog showShareDialog(final Activity activity, StoreCommodityListBean.DataBean.RecordsBean recordsBean,
                                         String path) {

        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_store_share, null);
        ImageView codeImageview = view.findViewById(R.id.store_share_code);
        ImageView CodeImage = view.findViewById(R.id.store_shape_img);
        TextView  title = view.findViewById(R.id.store_share_name);
        TextView  content = view.findViewById(R.id.store_shape_price);
        CardView cardView = view.findViewById(R.id.store_share_cardview);

        // Always two decimals, so the last three characters are the point and cents; for example,
        // 12.5 becomes "12.50" and the span covers indexes 2 to 5, ".50", drawn at 15dp because
        // the second argument marks the size as dip.
        DecimalFormat df = new DecimalFormat("0.00");
        String priceSale = df.format(recordsBean.getPriceMin());
        final SpannableString ss = new SpannableString(priceSale);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        ss.setSpan(ass, priceSale.length() - 3, priceSale.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        content.setText(ss);
        title.setText(recordsBean.getName());
        Bitmap bt = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.start_icon);//logo小图标
        codeImageview.setImageBitmap(CodeCreator.createQRCode(path, 400, 400, bt));


        final Dialog dialog = new AlertDialog.Builder(activity, R.style.ShareDialogStyle).setView(view).setCancelable(true).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.animAlpha);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Glide loads the product image asynchronously, so the image view stays blank until
        // onResourceReady runs. A click before then captures the card without the image.
        Glide.with(activity).asBitmap().load(recordsBean.getImage()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                CodeImage.setImageBitmap(resource);
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is drawn to a bitmap before the install check, so it is created even
                // for a button that then only shows a toast.
                shareBitmap = Utils.createViewBitmap(cardView);
                switch (v.getId()) {
                    case R.id.store_share_wcart_btn:
                        if (!SystemUtils.isAppInstall(activity, Type.WXPackage)) {
                            Toast.makeText(activity, "请先安装微信客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(activity, shareBitmap, SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.store_share_qq_btn:
                        if (!SystemUtils.isAppInstall(activity, Type.QQPackage)) {
                            Toast.makeText(activity, "请先安装QQ客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(activity, shareBitmap, SHARE_MEDIA.QQ);
                        break;
                    case R.id.store_share_sina_btn:
                        if (!SystemUtils.isAppInstall(activity, Type.WeiBoPackage)) {
                            Toast.makeText(activity, "请先安装微博客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(activity, shareBitmap, SHARE_MEDIA.SINA);
                        break;
                    case R.id.store_share_bendi_btn:
                        // Saving uses a fixed name, so each save replaces the previous file.
                        saveBitmap(activity, shareBitmap, "share_cszc.png");
                        break;
                }
                dialog.dismiss();
            }
        };

        view.findViewById(R.id.store_share_qq_btn).setOnClickListener(listener);
        view.findViewById(R.id.store_share_wcart_btn).setOnClickListener(listener);
        view.findViewById(R.id.store_share_sina_btn).setOnClickListener(listener);
        view.findViewById(R.id.store_share_bendi_btn).setOnClickListener(listener);
        return dialog;
    }

    /**
     * 邀请好友弹窗分享
     */
    public static Dialog showMineShareDialog(final Activity activity, String username,
                                             String userphootUrl,
                                             String path) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_mine_share, null);
        ImageView codeImageview = view.findViewById(R.id.dialog_mine_user_code);
        TextView name = view.findViewById(R.id.dialog_mine_user_name);
        ImageView user_img = view.findViewById(R.id.dialog_mine_user_img);
        CardView cardView = view.findViewById(R.id.mine_share_cardview);
        name.setText(username);
        // usrbt stays null unless the URL is non-empty. With an empty string the first branch
        // below still runs but passes a null logo, so the result equals the else branch; for
        // example, "" gives a QR code with no logo.
        Bitmap usrbt = null;
        if ((userphootUrl != null)&&(userphootUrl.length()>0)) {
            usrbt = returnBitMap(userphootUrl);
        }
        Bitmap bt = null;
        if (userphootUrl != null) {
            bt = CodeCreator.createQRCode(path, 400, 400, usrbt);//logo小图标
        } else {
            bt = CodeCreator.createQRCode(path, 400, 400, null);
        }

        final Dialog dialog = new AlertDialog.Builder(activity, R.style.ShareDialogStyle).setView(view).setCancelable(true).create();
        codeImageview.setImageBitmap(bt);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.animAlpha);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // circleCrop crops the avatar to a circle; with a null URL the avatar view is left as the
        // layout defines it.
        RequestOptions requestOptions = new RequestOptions().circleCrop();
        if (userphootUrl != null) {
            Glide.with(activity).asBitmap().apply(requestOptions).load(userphootUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    user_img.setImageBitmap(resource);
                }
            });
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is captured at click time, so an earlier dialog's card is never shared
                // and the round avatar appears once Glide has set it.
                shareBitmap = Utils.createViewBitmap2(cardView);
                switch (v.getId()) {
                    case R.id.mine_share_wcart_btn:
                        if (!SystemUtils.isAppInstall(activity, Type.WXPackage)) {
                            Toast.makeText(activity, "请先安装微信客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(activity, shareBitmap, SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.mine_share_qq_btn:
                        if (!SystemUtils.isAppInstall(activity, Type.QQPackage)) {
                            Toast.makeText(activity, "请先安装QQ客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(activity, shareBitmap, SHARE_MEDIA.QQ);
                        break;
                    case R.id.mine_share_sina_btn:
                        if (!SystemUtils.isAppInstall(activity, Type.WeiBoPackage)) {
                            Toast.makeText(activity, "请先安装微博客户端再分享", Toast.LENGTH_LONG).show();
                            break;
                        }
                        shredRequest(activity, shareBitmap, SHARE_MEDIA.SINA);
                        break;
                    case R.id.mine_share_bendi_btn:
                        saveBitmap(activity, shareBitmap, "share_invite_code.png");
                        break;
                }
                dialog.dismiss();
            }
        };

        view.findViewById(R.id.mine_share_qq_btn).setOnClickListener(listener);
        view.findViewById(R.id.mine_share_wcart_btn).setOnClickListener(listener);
        view.findViewById(R.id.mine_share_sina_btn).setOnClickListener(listener);
        view.findViewById(R.id.mine_share_bendi_btn).setOnClickListener(listener);
        return dialog;
    }

    /**
     * Downloads on a background thread and waits for it to finish, then returns the decoded
     * bitmap, or null if the download failed.
     */
    public static Bitmap returnBitMap(final String url) {
        // A one-slot array lets the worker thread hand its bitmap back, because the Runnable can
        // only capture final locals. join() below makes the write visible to the caller before it
        // reads the slot.
        final Bitmap[] result = new Bitmap[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    // A malformed URL is logged and the download is skipped.
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    Logger.e(e, "");

                    e.printStackTrace();
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // Written from the worker thread into a holder local to this call.
                    result[0] = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    Logger.e(e, "");

                    e.printStackTrace();
                }
            }
        });
        thread.start();
        try {
            // Blocks the calling thread until the download ends, so on the main thread the UI
            // waits for the whole request.
            thread.join();
        } catch (InterruptedException e) {
            // On interrupt, the flag is restored and the method returns whatever is in the slot at
            // that moment, which is null if the worker has not finished.
            Thread.currentThread().interrupt();
        }

        return result[0];
    }

    /**
     * Writes into the app's external files directory under bitName, so no storage permission is
     * needed for that folder. It shows a toast with the full path only after the compress call
     * returns.
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap, String bitName) {
        Logger.e("保存图片");

        File f = new File(activity.getExternalFilesDir(null).getPath(), bitName);
        // An existing file is removed first; FileOutputStream would truncate it anyway, so the
        // result is the same either way.
        if (f.exists()) {
            f.delete();
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value 90 is ignored and the bitmap is kept at full
            // detail.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            Logger.i("已经保存" + f.getAbsolutePath());
            Toast.makeText(activity, "已保存到" + f.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger.e(e, "");
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e(e, "");
        }
    }

    /**
     * Expects the map keys written by shareDialog; a missing activity makes the ShareAction fail.
     * Shares a web card whose link is addressUrl, with photoUrl loaded as the thumbnail.
     */
    public static void shredRequest(Map map, final SHARE_MEDIA shareMedia) {
        final String title = (String) map.get("title");
        Activity activity = (Activity) map.get("activity");
        String photoUrl = (String) map.get("photoUrl");
        String addressUrl = (String) map.get("addressUrl");
        String des = (String) map.get("des");
        // Fixed default title, used when title is null or empty.
        String mtitle = "城市之窗";
        if (!TextUtils.isEmpty(title)) {
            mtitle = title;
        }
        UMWeb web = new UMWeb(addressUrl);
        web.setTitle(mtitle);
        web.setThumb(new UMImage(activity, photoUrl));
        web.setDescription(des);
        new ShareAction(activity).withMedia(web).setPlatform(shareMedia).setCallback(shareListener).share();
    }

    /**
     * Used by the poster dialogs to share the rendered card as a plain image, with no link or
     * text.
     */
    private static void shredRequest(Activity activity, Bitmap bitmap, final SHARE_MEDIA shareMedia) {
        UMImage image = new UMImage(activity, bitmap);
        new ShareAction(activity).withMedia(image).setPlatform(shareMedia).setCallback(shareListener).share();
    }

    /**
     * Shows a custom-layout toast centred on the screen, with content as its only text. duration
     * is passed to Toast.setDuration, so it should be LENGTH_SHORT or LENGTH_LONG.
     */
    public static void makeText(Context context, String content, int duration) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast, null);
        // The static field refers to this toast's text view only while the toast is set up.
        tv_toast_text = (TextView) layout.findViewById(R.id.toast_text);
        toast.setView(layout);
        tv_toast_text.setText(content);
        toast.setDuration(duration);
        // A yOffset of -300 with CENTER gravity moves the toast 300 pixels up from the middle of
        // the screen.
        toast.setGravity(Gravity.CENTER, 0, -300);
        toast.show();
        // The toast keeps its own view after show(), so clearing the static field does not affect
        // the toast on screen.
        tv_toast_text = null;
    }

}
