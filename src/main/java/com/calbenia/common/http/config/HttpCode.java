/*
 * Defines the string result codes carried in a response envelope, plus local codes 9000–9002 and
 * 999999. HttpCallBack compares the envelope's code to SUCCESS with equals, so only the exact text
 * "200" counts as success. Every other value, including each code listed here, reaches onFailure
 * as reason text only. Because the values are strings, compare them with equals rather than ==;
 * "200" and "0200" are different codes. Several names share one value: 100002, 130008 and 130009
 * each appear twice.
 */
package com.calbenia.common.http.config;

/**
 * http状态码
 */
public class HttpCode {
    /**
     * 网络异常
     */
    public static final String NO_NET_WORK = "9000";
    /**
     * 请求超时
     */
    public static final String TIME_OUT = "9001";
    /**
     * 未知异常
     */
    public static final String UNKNOWN = "9002";
    /**
     * 系统异常
     */
    public static final String SYS_FAILED = "999999";
    /**
     * 成功
     */
    public static final String SUCCESS = "200";

    /**
     * 未实名认证,验证失败
     */
    public static final String AUTHOR_NO_PASS = "100002";

    /**
     * Holds the same value as AUTHOR_NO_PASS, so a comparison against either name matches the same
     * response. The two cannot both be case labels in one switch, because Java rejects duplicate
     * constant labels. The CAR_RETURN_ and RETURN_ pairs for 130008 and 130009 have the same
     * limit.
     */
    public static final String RENTER_IDENTITY_NO = "100002";

    /**
     * 证件与录入不符合
     */
    public static final String AUTHOR_NO_COMPLETE = "100008";

    /**
     * 请先通过实名认证
     */
    public static final String AUTHOR_MUST = "100009";

    /**
     * 用户信息标示不符,该操作不被允许
     */
    public static final String TOKEN_INVALID = "100001";

    /**
     * 证件未通过证件号与姓名认证
     */
    public static final String ID_CARD_NOT_BE_IDENTITY = "100100";

    /**
     * 身份证与手机号不一致
     */
    public static final String ID_CARD_MOBILE_NOT_SAME = "100101";

    /**
     * 驾驶证未通过认证
     */
    public static final String DIC_LIC_NOT_BE_IDENTITY = "100200";
    /**
     * 驾驶证与身份证不一致
     */
    public static final String DIC_LIC_ID_CARD_NOT_SAME = "100201";

    /**
     * 订单生成失败
     */
    public static final String CAR_ORDERED_BY_OTHER = "110001";


    /**
     * 您的订单已提交,预定失败
     */
    public static final String BOOKING_TRABS_IS_EXIST = "120001";
    /**
     * 存在使用中的订单,预定失败
     */
    public static final String USING_TRABS_IS_EXIST = "120002";
    /**
     * 有未支付的订单，请您支付后再进行下单
     */
    public static final String UNPAY_ORDER_FOR_SHORT_LONG = "120026";
    /**
     * 有未支付的订单，请您支付后再进行下单
     */
    public static final String UNPAY_ORDER = "120003";
    /**
     * 存在多余的自动结单的订单,需要跳转到待结单的界面
     */
    public static final String UNPAY_PECCANCY_ORDER = "200020";
    /**
     * 您的订单已取车,无法退回车辆
     */
    public static final String TRANS_IS_NOT_RETURN = "120010";
    /**
     * 您有正在使用中的本月或下月订单,预定失败
     */
    public static final String TRANS_IS_PAYED = "120011";

    /**
     * 您的一月内违章订单数量>3,预定失败
     */
    public static final String PECCANCY_ORDER = "120014";
    /**
     * 您有一笔订单距离还车点>10KM,预定失败
     */
    public static final String DISTANCE_MORE_THAN_MAX = "120016";
    /**
     * 您的3个月内取消订单数量>3,预定失败
     */
    public static final String ORDER_COUNT_MORE_THAN_MAX = "120006";
    /**
     * 您有一笔不easy支付订单，预定失败
     */
    public static final String DANGER_ORDER = "120017";
    /**
     * 租车押金欠费,预定失败
     */
    public static final String RENT_CAR_DEPOSIT_BUCKLE = "100004";
    /**
     * 租车押金未缴，预定失败
     */
    public static final String RENT_CAR_DEPOSIT_NO_PAY = "100003";

    /**
     * 预订已超时,预定失败
     */
    public static final String RENT_CAR_ANT = "100006";

    /**
     * 您的账户未通过风控,预定失败
     */
    public static final String DISCREDIT_OR_BLACK_ORDER = "190003";
    /**
     * 您的账户未通过，预定失败
     */
    public static final String RENTER_ID_CARD_NOT_PASS_BLACK_LIST = "190004";


    //===========预约取车alert==========
    /**
     * 车辆无信号
     */
    public static final String CAR_NO_SIGNAL = "500001";

    /**
     * 车辆发动机运行条件不符合
     */
    public static final String CAR_ENGINE_OPERATION_CONDITIONS_NOT = "500002";
    // ===============预约取车alert====================

    /**
     * 车辆信号不好，还车失败
     */
    public static final String CAR_RETURN_SIGNAL_NOT_GOOD = "130009";

    /**
     * 当前车辆未熄火,不能结单
     */
    public static final String CAR_RETURN_UN_FLAME_OUT = "130008";


    /**
     * 轻奢车租用续租补差价
     */
    public static final String LUXURY_SHORT_RENT_CAR_SUPPLEMENTARY_DEPOSIT = "100011";

    /**
     * 短租租用续租补差价
     */
    public static final String SHORT_RENT_CAR_SUPPLEMENTARY_DEPOSIT = "100010";

    /**
     * 短日租车续租补押金
     */
    public static final String SHORT_DAY_RENT_CAR_DEPOSIT = "100012";

    /**
     * 长租车续租补押金
     */
    public static final String LONG_DAY_RENT_CAR_DEPOSIT = "100013";

    /**
     * 特殊车型续租补押金
     */
    public static final String SPECIAL_CAR_RENT_DEPOSIT = "100014";

    /**
     * 您的押金不足
     */
    public static final String NO_THIRD_DEPOSIT = "100015";

    /**
     * 租和租车第三押金未付
     */
    public static final String SUPPLEMENTARY_THIRD_DEPOSIT = "100016";

    /**
     * 租和租车第二押金未付
     */
    public static final String SUPPLEMENTARY_SECOND_DEPOSIT = "100017";

    /**
     * 租和需要第二押金
     */
    public static final String NO_SECOND_DEPOSIT = "100018";
    /**
     * 人脸没有通过
     */
    public static final String THE_EQUIPMENT_IS_NOT_FACE = "100019";


    /**
     * 轨迹跟踪查询车辆还车位置的结果:不在待还车区域，还车失败
     */
    public static final String RETURN_CAR_IS_NOT_RAIL = "130001";

    /**
     * 轨迹跟踪查询车辆还车位置的结果:不在\"非租赁区域\"，还车失败
     */
    public static final String RETURN_CAR_IS_NOT_FIXCAMPUS = "130004";

    /**
     * 轨迹跟踪查询车辆还车位置的结果:不在\"报废还车\"，还车失败
     */
    public static final String RETURN_CAR_IS_NOT_REPORT_ADDRESS = "130005";


    /**
     * 不满足还车条件，还车失败
     */
    public static final String RETURN_CONDITION_IS_NOT = "130006";

    /**
     * 您的车门没有关闭，请检车后再进行还车
     */
    public static final String RETURN_OPEN_UNCLOSE = "130007";

    /**
     * 您的车辆没有熄火，请熄火后进行还车
     */
    public static final String RETURN_UN_FLAME_OUT = "130008";

    /**
     * 车辆信号不好，还车失败
     */
    public static final String RETURN_SIGNAL_NOT_GOOD = "130009";


    /**
     * 您的车辆使用已超过24小时，请到车辆集结点或者充电点才可还车
     */
    public static final String RETURN_CAR_DISTANCE_OVER = "130010";

    /**
     * Matched, like the rest, by exact string comparison. HttpCallBack hands subclasses only the
     * reason text, so reacting to this code requires reading the envelope's result code before
     * that point.
     */
    public static final String TIST_AUTH_NOT_PASS = "420808";

}
