/*
 * Models the response for the back of an ID card: a code, a message and data. The data pairs the
 * card info (issuing authority and a date string) with a list of file entries, each holding a URL.
 */
package com.calbenia.citywindow.mine.bean;

import java.util.List;

public class IDCardBackBean {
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
     * Either part can be null if the response leaves it out.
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
            private String lincensingAuthority;
            private String idCardDelayTime;

            public String getLincensingAuthority() {
                return lincensingAuthority;
            }

            public String getIdCardDelayTime() {
                return idCardDelayTime;
            }
        }

        public static class FileInfoBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
