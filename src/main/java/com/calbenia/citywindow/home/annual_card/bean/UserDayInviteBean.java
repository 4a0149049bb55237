/*
 * Holds a response whose data carries an int total and a list of records. Each record describes
 * one user by id, name, photo address, level name, audit date and invite code.
 */
package com.calbenia.citywindow.home.annual_card.bean;

import java.util.List;

public class UserDayInviteBean {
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
         * total is a separate field, not counted from records, so the two need not agree.
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Every field is a String, userId included.
         */
        public static class RecordsBean {
            private String userId;
            private String userName;
            private String photoUrl;
            private String levelName;
            private String auditDate;
            private String inviteCode;

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getAuditDate() {
                return auditDate;
            }

            public String getInviteCode() {
                return inviteCode;
            }
        }
    }
}
