/*
 * Wraps the licence upload reply as code, msg and a DataBean of ten text fields: the photo's url
 * plus nine values read off the licence. Every field is a String with only a getter, so dates,
 * capital and term arrive as text and are neither checked nor parsed here.
 */
package com.calbenia.citywindow.bzz_fenxiao.bean;

/**
 * Reply of the business licence recognition upload (request 29): the stored photo's url and the
 * licence details read from it, under the same names as ShopMsgBean's licence fields.
 */
public class LicensePhotoBean {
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
         * licenseUrl points to the stored photo, and the other fields are what was recognised on
         * it. Any of them reads as null when never set.
         */
        private String licenseUrl;
        private String licenseType;
        private String licenseAddress;
        private String licenseNumber;
        private String licenseScope;
        private String licenseTerm;
        private String licenseCompanyName;
        /**
         * Kept as text, so its format is whatever the reply holds.
         */
        private String licenseDateOfEstablishment;
        private String licenseUserName;
        private String licenseRegisteredCapital;

        public String getLicenseUrl() {
            return licenseUrl;
        }

        public String getLicenseType() {
            return licenseType;
        }

        public String getLicenseAddress() {
            return licenseAddress;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getLicenseScope() {
            return licenseScope;
        }

        public String getLicenseTerm() {
            return licenseTerm;
        }

        public String getLicenseCompanyName() {
            return licenseCompanyName;
        }

        public String getLicenseDateOfEstablishment() {
            return licenseDateOfEstablishment;
        }

        public String getLicenseUserName() {
            return licenseUserName;
        }

        public String getLicenseRegisteredCapital() {
            return licenseRegisteredCapital;
        }
    }
}
