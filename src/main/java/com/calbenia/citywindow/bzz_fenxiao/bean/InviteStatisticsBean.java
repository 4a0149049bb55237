/*
 * Carries two invite counts under the usual code and msg: DataBean holds the overall count and the
 * day's count as ints.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * Invite totals (request 84): all invited users and those invited today.
 */
public class InviteStatisticsBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both counts are ints, so an absent value reads as 0 rather than as missing.
         */
        private int inviteCount;
        private int inviteCountDay;

        public int getInviteCount() {
            return inviteCount;
        }

        public int getInviteCountDay() {
            return inviteCountDay;
        }
    }
}
