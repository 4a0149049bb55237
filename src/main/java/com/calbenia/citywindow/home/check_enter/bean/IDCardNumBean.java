/*
 * Response carrying a license number inside data, with the usual status code and message.
 */
package com.calbenia.citywindow.home.check_enter.bean;

public class IDCardNumBean {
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
     * getData returns null when no payload was set, so check it before calling getLicenseNum.
     */
    public static class DataBean {
        private String licenseNum;

        public String getLicenseNum() {
            return licenseNum;
        }
    }
}
