/*
 * Collects unrelated static helpers: URL query lookup, clipboard copy, view snapshots, image
 * loading and downscaled decoding, date parsing and shifting, the version code, a mobile number
 * check and immersive full screen. No state is kept between calls besides the fixed date pattern.
 * Clipboard access goes through the application context from BaseApplication, so it needs no
 * caller context.
 */
package com.calbenia.citywindow.local_utils.bzz;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbenia.citywindow.base.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 分销模块的通用工具：链接参数、剪贴板、截图、图片、日期、版本
 */
public class Utils {
    private static final String DATE = "yyyy-MM-dd";

    /**
     * 取链接中指定参数的值，没有时返回空串
     */
    public static String getValueByName(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return "";
        }
        // Uri.parse decodes the query value. A missing parameter gives an empty string rather than
        // null, as does an empty url or name.
        String value = Uri.parse(url).getQueryParameter(name);
        return value == null ? "" : value;
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 把已经显示出来的控件画成图片
     */
    public static Bitmap createViewBitmap(View view) {
        // Each side is raised to at least 1 px because Bitmap.createBitmap rejects zero sizes,
        // which a view that has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first makes transparent parts of the view come out white in the
        // image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 把控件画成图片：控件还没有布局时先按屏幕宽度测量、布局
     */
    public static Bitmap createViewBitmap2(View view) {
        // A view with no size yet is measured up to the screen width with unbounded height, then
        // laid out at its measured size. The snapshot then shows its full content height.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(getScreenWidth(view.getContext()), View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return createViewBitmap(view);
    }

    /**
     * 本地应用的版本号（versionCode）
     */
    public static String getLocalAppVersion(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup returns the text 0.
            return "0";
        }
    }

    /**
     * 加载图片，path可以是网络地址或资源id
     */
    public static void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * 屏幕宽度，单位px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 按pattern解析时间字符串，返回毫秒数；解析失败返回0
     */
    public static long getStringToDate(String dateString, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 按路径读取图片并按比例缩小：type为1（商品图）最长边不超过800px，其他（详情图）不超过1280px
     */
    public static Bitmap getimage(String srcPath, int type) {
        // Example: a 3000 by 2000 image with type 1 has a longest side of 3000. The rounded-up
        // side over the sample size is 3000, then 1500, then 750, so the loop stops at 4, within
        // 800. Sample sizes stay powers of two.
        int maxSize = type == 1 ? 800 : 1280;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while ((longest + sampleSize - 1) / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(srcPath, options);
    }

    /**
     * 隐藏底部虚拟按键，全屏显示
     */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * 是否为手机号：1开头的11位数字
     */
    public static boolean isMobile(String mobile) {
        // Exactly eleven digits: a 1, then a digit from 3 to 9, then nine more digits. Any other
        // text returns false.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 当前日期按pattern格式化
     */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 指定日期（yyyy-MM-dd，空串表示今天）之前day天的日期，yyyy-MM-dd
     */
    public static String getDateBefore(String date, int day) {
        SimpleDateFormat format = new SimpleDateFormat(DATE, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // An empty or unparseable date leaves the Calendar at today.
        if (!TextUtils.isEmpty(date)) {
            try {
                calendar.setTime(format.parse(date));
            } catch (ParseException e) {
                // 解析失败时从今天算起
            }
        }
        // A negative day moves the date forward. Month and year boundaries roll over through
        // Calendar.
        calendar.add(Calendar.DAY_OF_MONTH, -day);
        return format.format(calendar.getTime());
    }
}
