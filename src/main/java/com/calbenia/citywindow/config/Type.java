/*
 * Holds only compile-time constants grouped by feature; int constants in different groups reuse
 * the same small values, so a value means something only within its own group.
 */
package com.calbenia.citywindow.config;

/**
 * 全局常量：页面类型、排序、卡类型、第三方平台包名和key
 */
public class Type {

    /*---------------- 商城 ----------------*/
    /**
     * 商城主页购物车tab的下标（首页0、分类1、购物车2、我的3）
     */
    public static final int MALL_TAB_CART = 2;

    /**
     * 商品搜索页的类型：商城搜索、店铺内搜索、按分类搜索
     */
    public static final int MALL_SEARCH = 1;
    public static final int SHOP_SEARCH = 2;
    /**
     * Type_SEARCH uses 3, so a new search type needs a value this group does not already use.
     */
    public static final int Type_SEARCH = 3;

    /**
     * 店铺分类结果页：一级分类、二级分类
     */
    public static final int SHOP_FENLEI_SEARCH_ONE = 1;
    /**
     * These share the values 1 and 2 with the search types above, so code must compare them only
     * against this group.
     */
    public static final int SHOP_FENLEI_SEARCH_TWO = 2;

    /**
     * 排序：升序、降序
     */
    public static final String ASC = "asc";
    public static final String DESC = "desc";

    /*---------------- 卡类型 ----------------*/
    /**
     * 年卡
     */
    public static final int ANNUAL_CARDTYPE = 1;
    /**
     * 预存卡
     */
    public static final int PRECHARGE_CARDTYPE = 2;

    /*---------------- 入园核验 ----------------*/
    /**
     * 核验信息页读取核验方式的key
     */
    public static final String CHECK_TO_MSG_TYPE = "check_to_msg_type";
    /**
     * 核验方式：二维码、身份证、人脸
     */
    public static final int CHECK_TYPE_QR = 1;
    /**
     * Together with CHECK_TYPE_QR these give 1, 2 and 3, the values read under the
     * CHECK_TO_MSG_TYPE key.
     */
    public static final int CHECK_TYPE_ID = 2;
    public static final int CHECK_TYPE_FACE = 3;

    /*---------------- 设置密码 ----------------*/
    /**
     * 设置密码页读取类型的key
     */
    public static final String SET_PSW_TYPE = "set_psw_type";
    /**
     * 设置密码、忘记密码后重新设置
     */
    public static final int SET_PSW = 1;
    /**
     * SET_PSW_TYPE carries either this value or SET_PSW.
     */
    public static final int SET_PSW_FORGET = 2;

    /*---------------- 第三方平台 ----------------*/
    public static final String QQPackage = "com.tencent.mobileqq";
    /**
     * Android application IDs of three third-party apps.
     */
    public static final String WXPackage = "com.tencent.mm";
    public static final String WeiBoPackage = "com.sina.weibo";

    /**
     * 友盟分享/登录的平台key（占位值）
     */
    public static final String WX_APPKEY = "YOUR_WX_APPKEY";
    public static final String WX_SECRET = "YOUR_WX_SECRET";
    public static final String WEIBO_APPKEY = "YOUR_WEIBO_APPKEY";
    public static final String WEIBO_SECRET = "YOUR_WEIBO_SECRET";
    public static final String QQ_APPKEY = "YOUR_QQ_APPKEY";
    public static final String QQ_SECRET = "YOUR_QQ_SECRET";
}
