/*
 * Models the response for the front of an ID card: a code and message, plus data. The data holds
 * the card's name, birthdate, address, nation, sex and number as strings, and a list of image file
 * URLs.
 */
package com.calbenia.citywindow.mine.bean;

import java.util.List;

public class IDCardFrontBean {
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
     * cardInfo and fileInfo are read independently, and either may be absent from the response.
     */
    public static class DataBean {
        private CardInfoBean cardInfo;
        private List<FileInfoBean> fileInfo;

        public CardInfoBean getCardInfo() {
            return cardInfo;
        }

        public List<FileInfoBean> getFileInfo() {
            return fileInfo;
        }

        public static class CardInfoBean {
            private String realName;
            private String birthdate;
            private String address;
            private String nation;
            private String sex;
            private String licenseNum;

            public String getRealName() {
                return realName;
            }

            public String getBirthdate() {
                return birthdate;
            }

            public String getAddress() {
                return address;
            }

            public String getNation() {
                return nation;
            }

            public String getSex() {
                return sex;
            }

            public String getLicenseNum() {
                return licenseNum;
            }
        }

        /**
         * A single uploaded file entry that carries only its URL.
         */
        public static class FileInfoBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
