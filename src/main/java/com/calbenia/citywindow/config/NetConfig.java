/*
 * Derives every endpoint from one SERVER string, which is read from a system property once, when
 * the class is initialised.
 */
package com.calbenia.citywindow.config;

/**
 * 服务器地址。所有地址都由系统属性 citywindow.server 得来（默认本机 8080），
 * 每个服务是其下的一段路径，以 "/" 结尾。
 */
public class NetConfig {
    /**
     * Each constant below appends its path directly, so a value given through the property must
     * end with "/", or "base/" would run into its last path segment.
     */
    public static final String SERVER = System.getProperty("citywindow.server", "http://127.0.0.1:8080/");

    /**
     * For example, with SERVER set to a root ending in "/", BASEURL is that root followed by
     * "base/".
     */
    public static final String BASEURL = SERVER + "base/";
    public static final String CARDURL = SERVER + "card/";
    public static final String SHUAIURL = SERVER + "shuai/";
    public static final String RZURL = SERVER + "rz/";
    public static final String FXSURL = SERVER + "fxs/";
    public static final String PLURL = SERVER + "pl/";
    public static final String WANGSAIURL = SERVER + "wangsai/";
    public static final String FULIURL = SERVER + "fuli/";
    public static final String NEWS_HOST_PRO = SERVER + "news/";
    public static final String MINE_MESSAGEURl = SERVER + "mine/";
    public static final String FORMERURL = SERVER + "former/";
    public static final String TESTGARDENURL = SERVER + "garden/";
    public static final String WSURL = SERVER + "ws/";
    public static final String MALLBANNERURL = SERVER + "mallbanner/";
    public static final String LYJURL = SERVER + "lyj/";

    //用户协议、隐私政策
    public static final String USER_AGREEMENT = SERVER + "page/agreement.html";
    public static final String PRIVATE_POLICY = SERVER + "page/privacy.html";
}
