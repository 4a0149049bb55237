/*
 * Holds a response with overall in and out amounts, plus page info whose records each group a date
 * string and its totals with a list of log entries. Amounts are kept as strings, so any arithmetic
 * needs parsing by the caller. Only a record's date and its two totals have setters; everything
 * else is read-only once created.
 */
package com.calbenia.citywindow.home.annual_card.bean;

import java.util.List;

public class MothExpendBean {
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
         * Totals for the whole response, held as strings rather than numbers.
         */
        private String inAmount;
        private String outAmount;
        private PageInfoBean pageInfo;

        public String getInAmount() {
            return inAmount;
        }

        public String getOutAmount() {
            return outAmount;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public static class PageInfoBean {
            /**
             * getRecords returns this list itself, not a copy, so changes a caller makes to it
             * show up here.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            /**
             * One group of logs. Its in-total field is named intAmount here, while the outer total
             * is inAmount.
             */
            public static class RecordsBean {
                private String dateString;
                private String intAmount;
                private String outAmount;
                private List<LogListBean> logList;

                public String getDateString() {
                    return dateString;
                }

                /**
                 * The three setters let a caller rewrite a record's date and totals in place;
                 * logList has no setter and cannot be replaced.
                 */
                public void setDateString(String dateString) {
                    this.dateString = dateString;
                }

                public String getIntAmount() {
                    return intAmount;
                }

                public void setIntAmount(String intAmount) {
                    this.intAmount = intAmount;
                }

                public String getOutAmount() {
                    return outAmount;
                }

                public void setOutAmount(String outAmount) {
                    this.outAmount = outAmount;
                }

                public List<LogListBean> getLogList() {
                    return logList;
                }

                /**
                 * A single log entry. changeType and dealType are int codes whose meaning is not
                 * defined here, and changeAmount is a string.
                 */
                public static class LogListBean {
                    private int id;
                    private int changeType;
                    private int dealType;
                    private String changeAmount;
                    private String changeRemark;
                    private String comeSource;
                    private String createTime;

                    public int getId() {
                        return id;
                    }

                    public int getChangeType() {
                        return changeType;
                    }

                    public int getDealType() {
                        return dealType;
                    }

                    public String getChangeAmount() {
                        return changeAmount;
                    }

                    public String getChangeRemark() {
                        return changeRemark;
                    }

                    public String getComeSource() {
                        return comeSource;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }
                }
            }
        }
    }
}
