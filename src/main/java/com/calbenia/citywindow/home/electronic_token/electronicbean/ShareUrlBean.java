/*
 * Response with the pieces for a share action. Only data is mapped: a title, an image URL, a
 * content URL and the text to share.
 */
package com.calbenia.citywindow.home.electronic_token.electronicbean;

public class ShareUrlBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any of the four strings is null when the payload leaves it out.
     */
    public static class DataBean {
        private String shareTitle;
        private String shareImgUrl;
        private String shareContentUrl;
        private String shareContent;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareImgUrl() {
            return shareImgUrl;
        }

        public String getShareContentUrl() {
            return shareContentUrl;
        }

        public String getShareContent() {
            return shareContent;
        }
    }
}
