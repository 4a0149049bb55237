/*
 * Holds one page of users invited in a month, together with that month's sales amount, as a
 * read-only tree. The outer code and msg sit above DataBean, which carries the amount and a list
 * of RecordsBean with one entry per invited user. Nothing here sets a field, so each value keeps
 * what was read in or the Java default.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * Users invited in a month (request 85), paged in data.records, with the month's sales amount.
 */
public class InviteMonthBean {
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
         * saleAmount is text, not a number, so any sum or comparison needs parsing first.
         */
        private String saleAmount;
        private List<RecordsBean> records;

        public String getSaleAmount() {
            return saleAmount;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * userId is a long and reads as 0 when never set.
             */
            private long userId;
            private String userName;
            private String photoUrl;
            private String inviteCode;
            private String auditDate;
            private String levelName;

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public String getAuditDate() {
                return auditDate;
            }

            public String getLevelName() {
                return levelName;
            }
        }
    }
}
