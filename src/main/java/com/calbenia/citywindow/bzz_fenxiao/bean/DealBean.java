/*
 * Read-only reply holder: code and msg report the outcome and data.records carries one page of
 * entries. There are only getters over private fields, so values come in by reflection, and a
 * missing list stays null.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

import java.util.List;

/**
 * One day's wallet changes (request 80), paged in data.records.
 */
public class DealBean {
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
         * Null when the reply has no records, so callers should check it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int id;
            private String changeRemark;
            /**
             * The amount is kept as the server's string; changeType and dealType are numeric codes
             * kept as received.
             */
            private String changeAmount;
            private String createTime;
            private int changeType;
            private int dealType;

            public int getId() {
                return id;
            }

            public String getChangeRemark() {
                return changeRemark;
            }

            public String getChangeAmount() {
                return changeAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getChangeType() {
                return changeType;
            }

            public int getDealType() {
                return dealType;
            }
        }
    }
}
