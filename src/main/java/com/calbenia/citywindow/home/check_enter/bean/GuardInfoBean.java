/*
 * Response for a guard lookup: a status code, a message and a nested object holding three integer
 * ids.
 */
package com.calbenia.citywindow.home.check_enter.bean;

public class GuardInfoBean {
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

    /**
     * The ids are primitive ints, so any id the payload leaves out reads as 0, not null.
     */
    public static class DataBean {
        private int id;
        private int setting_id;
        private int scene_id;

        public int getId() {
            return id;
        }

        public int getSetting_id() {
            return setting_id;
        }

        public int getScene_id() {
            return scene_id;
        }
    }
}
