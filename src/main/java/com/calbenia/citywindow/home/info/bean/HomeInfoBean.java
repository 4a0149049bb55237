/*
 * Home-screen info response with a string status code and message. data holds two banner lists and
 * a list of top channels.
 */
package com.calbenia.citywindow.home.info.bean;

import java.util.List;

public class HomeInfoBean {
    /**
     * A String, unlike the int codes in the other response beans, so compare it as text.
     */
    private String respCode;
    private String respMessage;
    private DataBean data;

    public String getRespCode() {
        return respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Any of the three lists is null when the payload omits it; check before iterating.
         */
        private List<BannerFirstsBean> bannerFirsts;
        private List<BannerSecondsBean> bannerSeconds;
        private List<TopChannelBean> topChannel;

        public List<BannerFirstsBean> getBannerFirsts() {
            return bannerFirsts;
        }

        public List<BannerSecondsBean> getBannerSeconds() {
            return bannerSeconds;
        }

        public List<TopChannelBean> getTopChannel() {
            return topChannel;
        }

        /**
         * First banner list entry: an image URL only.
         */
        public static class BannerFirstsBean {
            private String bannerImgUrl;

            public String getBannerImgUrl() {
                return bannerImgUrl;
            }
        }

        /**
         * Same shape as BannerFirstsBean but a separate type, so the two lists cannot be mixed.
         */
        public static class BannerSecondsBean {
            private String bannerImgUrl;

            public String getBannerImgUrl() {
                return bannerImgUrl;
            }
        }

        public static class TopChannelBean {
            private String channelName;

            public String getChannelName() {
                return channelName;
            }
        }
    }
}
