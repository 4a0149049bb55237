/*
 * Holds a response code and a list of records. Each record carries names, time strings and two
 * code strings, all kept as plain text and read through getters.
 */
package com.calbenia.citywindow.top_right_homeadd;

import java.util.List;

public class For_RecordBean {
    private int code;
    /**
     * getData returns this list itself, not a copy, so callers share it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String settingName;
        private String organizationName;
        /**
         * Times are kept as raw strings; no parsing happens here.
         */
        private String activeTime;
        private String createTime;
        private String yckCode;
        private String kqCode;

        public String getSettingName() {
            return settingName;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getYckCode() {
            return yckCode;
        }

        public String getKqCode() {
            return kqCode;
        }
    }
}
