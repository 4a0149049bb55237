/*
 * Static helpers for login checks, phone and password validation, text formatting and image
 * loading, plus a search history kept in SpUtil as one comma-joined string with the newest entry
 * first. saveSearchHistory reads the list through getSearchHistory and splitToList, reorders and
 * trims it, then writes it back joined by commas. checkIsLoginAndJump uses the context stored by
 * the last getInstance call to open the login screen when no user is logged in.
 */
package com.calbenia.citywindow.local_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbenia.citywindow.base.BaseApplication;
import com.calbenia.citywindow.login.bean.UserInfoBean;
import com.calbenia.citywindow.login.db.UserDBManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 应用工具：登录状态、手机号和密码校验、搜索历史、图片和文字处理
 */
public class AppUtils {
    /**
     * 搜索历史在SpUtil中的key，多条记录用逗号分隔，最新的在前
     */
    private static final String SEARCH_HISTORY = "search_history";
    /**
     * Upper bound on stored history entries; older ones are dropped from the end.
     */
    private static final int SEARCH_HISTORY_MAX = 10;
    /**
     * 登录页
     */
    private static final String LOGIN_ACTIVITY = "com.calbenia.citywindow.login.ui.LoginActivity";

    /**
     * 手机号：1开头的11位数字，第二位3-9
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 密码：8-16位，只含数字和字母，且数字和字母都要有
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$");

    private static AppUtils instance;
    /**
     * Static and replaced on every getInstance call, so the context from the most recent caller is
     * the one used to start the login screen.
     */
    private static Context mContext;

    private AppUtils() {
    }

    /**
     * 保存调用方的context，用于跳转登录页
     */
    public static AppUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AppUtils();
        }
        mContext = context;
        return instance;
    }

    /**
     * 是否有用户登录
     */
    public static boolean checkIsLogin() {
        UserInfoBean user = UserDBManager.getInstance(BaseApplication.getAppContext()).getUser();
        // A missing user, or one whose islogin field is anything other than the exact string
        // "login", counts as logged out.
        return user != null && "login".equals(user.getIslogin());
    }

    /**
     * 有用户登录时返回true；没有时打开登录页并返回false
     */
    public boolean checkIsLoginAndJump() {
        if (checkIsLogin()) {
            return true;
        }
        // Falls back to the application context when getInstance has not supplied one.
        Context context = mContext != null ? mContext : BaseApplication.getAppContext();
        // 按类名打开登录页（login.ui.LoginActivity），工具类不直接依赖登录页面
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        // Needed when the context is not an Activity, for example the application-context fallback
        // above.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * 是否为手机号
     */
    public static boolean isPhone(String phone) {
        // "13812345678" matches; "12812345678" fails because the second digit must be 3-9; null
        // returns false.
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 密码是否符合规则：8-16位数字和字母组合
     */
    public static boolean dealPassword(String password) {
        // "abc12345" passes; "abcdefgh" fails with no digit, "12345678" with no letter, "abc_1234"
        // because of the underscore; null returns false.
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 是否由同一个字符组成（如支付密码111111）
     */
    public static boolean equalStr(String str) {
        // Empty or null gives false. A single character gives true, because the loop never runs.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 1; i < str.length(); i++) {
            if (str.charAt(i) != str.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 隐藏手机号中间四位，如138****5678；不是11位时原样返回
     */
    public String hideTelNumber(String phone) {
        // "13812345678" becomes "138****5678". Null, or any length other than 11, is returned
        // unchanged.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 城市名显示：去掉末尾的“市”
     */
    public String formatCityName(String city) {
        if (TextUtils.isEmpty(city)) {
            return "";
        }
        // Only names longer than two characters lose the trailing 市, so "上海市" becomes "上海" while a
        // two-character name keeps it.
        if (city.length() > 2 && city.endsWith("市")) {
            return city.substring(0, city.length() - 1);
        }
        return city;
    }

    /**
     * 保留两位小数，如12.5返回"12.50"
     */
    public static String keepTwoDecimalPlaces(double value) {
        // Uses DecimalFormat's default HALF_EVEN rounding, so a value such as 2.5 gives "2.50" and
        // 3 gives "3.00".
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * 把逗号分隔的字符串拆成集合，空串返回空集合
     */
    public static List<String> splitToList(String str) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // Each piece is trimmed and blank pieces are dropped, so "a, ,b" gives [a, b].
        for (String s : Arrays.asList(str.split(","))) {
            if (!TextUtils.isEmpty(s.trim())) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * 加载图片，宽度铺满ImageView，高度按图片比例
     */
    public static void loadPicsFitWidth(Context context, String url, final ImageView imageView) {
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Before layout the ImageView width is 0, and the height is then left as it was. A
                // view 1080 px wide showing a 500x250 bitmap gets a height of 1080 * 250 / 500 =
                // 540.
                int width = imageView.getWidth();
                if (width > 0 && resource.getWidth() > 0) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.height = (int) (width * (float) resource.getHeight() / resource.getWidth());
                    imageView.setLayoutParams(params);
                }
                imageView.setImageBitmap(resource);
            }
        });
    }

    /**
     * 读取搜索历史，最新的在前
     */
    public List<String> getSearchHistory() {
        return splitToList((String) SpUtil.getParam(SEARCH_HISTORY, ""));
    }

    /**
     * 保存一条搜索记录：已有的移到最前，最多保留10条
     */
    public void saveSearchHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // 逗号用作分隔符，关键字里的逗号换成空格
        keyword = keyword.replace(",", " ").trim();
        List<String> list = getSearchHistory();
        list.remove(keyword);
        list.add(0, keyword);
        // With at most one new entry per call, this drops a single trailing element once the list
        // is full.
        while (list.size() > SEARCH_HISTORY_MAX) {
            list.remove(list.size() - 1);
        }
        SpUtil.setParam(SEARCH_HISTORY, TextUtils.join(",", list));
    }

    /**
     * 清空搜索历史
     */
    public void clearHistory() {
        SpUtil.setParam(SEARCH_HISTORY, "");
    }
}
