/*
 * Holds the reply's status code and the four counters the mine page shows, each returned unchanged
 * by a plain getter.
 */
package com.calbenia.citywindow.mall.mine.bean;

/**
 * Counts for the mall "mine" page (request 521).
 */
public class MineInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int mallCount;
        private int shopCount;
        /**
         * An int count despite its name, returned as it stands by getList.
         */
        private int list;
        private int historyCount;

        public int getMallCount() {
            return mallCount;
        }

        public int getShopCount() {
            return shopCount;
        }

        public int getList() {
            return list;
        }

        public int getHistoryCount() {
            return historyCount;
        }
    }
}
